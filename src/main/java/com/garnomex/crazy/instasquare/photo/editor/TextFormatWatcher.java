/*
 * Mirrors what is typed in previewEdit into previewText, showing the placeholder "Add text here"
 * while the field is empty, and keeps the cursor at the end of previewEdit after each change.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.text.Editable;
import android.text.TextWatcher;

class TextFormatWatcher implements TextWatcher {
    final TextFormatActivity activity;
    TextFormatWatcher(TextFormatActivity activity){this.activity=activity;}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try
        {
            // Any non-empty text, even a single space, replaces the placeholder.
            if(s.toString().compareToIgnoreCase("")!=0)
            {
                activity.previewText.setText(s.toString());
            }
            else
            {
                activity.previewText.setText("Add text here");
            }
            activity.previewEdit.setSelection(activity.previewEdit.getText().length());
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    @Override
    public void afterTextChanged(Editable s) {
        try
        {
            // Moves the cursor to the end again once the edit is applied; errors are printed and
            // ignored.
            activity.previewEdit.setSelection(activity.previewEdit.getText().length());
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
