/*
 * Opens TextFormatActivity and works its controls directly: the edit field and preview, the
 * gradient, colour and pattern panels, the colour dialog and the font grid. The first test saves
 * through the menu and decodes the PNG bytes returned as the result. The fill test taps one panel
 * after another and checks that the preview paint's shader, its colour and each panel's done mark
 * follow the latest choice. The font test checks a grid cell's background colour. The panels are
 * RecyclerViews, so taps and marks wait until the holder for a position exists.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The text tool: typed text comes back as a PNG; one fill style at a time; the chosen font is marked. */
@RunWith(RobolectricTestRunner.class)
public class TextFormatTest {

    private static TextFormatActivity open() {
        // as the editors start it for request 1
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextFormatActivity.class);
        return Robolectric.buildActivity(TextFormatActivity.class, intent).setup().get();
    }

    /** Shows a panel through its tab and taps an item's card once the panel has laid it out. */
    private static void tap(TextFormatActivity text, int tab, RecyclerView panel, int position, int card) {
        text.findViewById(tab).performClick();
        // A holder exists only once the panel is shown and laid out, and tapping earlier would
        // find null.
        Waits.until(text, () -> panel.findViewHolderForAdapterPosition(position) != null, 5_000);
        panel.findViewHolderForAdapterPosition(position).itemView.findViewById(card).performClick();
    }

    /**
     * Returns false when the item has no holder yet. A wait for a mark to disappear therefore has
     * to check that the holder exists, as the gradient wait below does.
     */
    private static boolean ticked(RecyclerView panel, int position) {
        RecyclerView.ViewHolder h = panel.findViewHolderForAdapterPosition(position);
        return h != null && ((ImageView) h.itemView.findViewById(R.id.doneMark)).getVisibility() == View.VISIBLE;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void typedTextIsSavedAsPngBitmapResult() {
        TextFormatActivity text = open();
        // An empty field falls back to the placeholder text in the preview.
        text.previewEdit.setText("");
        assertEquals("Add text here", text.previewText.getText().toString());
        text.previewEdit.setText("Hello");
        assertEquals("Hello", text.previewText.getText().toString());
        // The saved bitmap takes the preview's size, so the preview must be laid out before
        // saving.
        Waits.until(text, () -> text.previewText.getWidth() > 0, 5_000);

        shadowOf(text).clickMenuItem(R.id.action_save);
        assertTrue(text.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(text).getResultCode());
        byte[] png = shadowOf(text).getResultIntent().getByteArrayExtra("Bitmap");
        // These are the first two bytes of the PNG signature: 0x89, then 'P'.
        assertEquals(0x89, png[0] & 0xFF);
        assertEquals('P', png[1]);
        Bitmap b = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(text.previewText.getWidth(), b.getWidth());
        assertEquals(text.previewText.getHeight(), b.getHeight());
        boolean inked = false;
        // Scans the middle row for any pixel that is not fully transparent; one such pixel counts
        // as drawn text.
        for (int x = 0; x < b.getWidth() && !inked; x++) {
            inked = Color.alpha(b.getPixel(x, b.getHeight() / 2)) > 0;
        }
        assertTrue("the text is drawn", inked);
    }

    @Test
    public void eachFillChoiceClearsTheOthers() {
        TextFormatActivity text = open();
        tap(text, R.id.setTextGradient, text.gradientPanel, 2, R.id.recyclerGradientColorCardView);
        Waits.until(text, () -> ticked(text.gradientPanel, 2), 5_000);
        assertTrue(text.previewText.getPaint().getShader() instanceof LinearGradient);

        tap(text, R.id.setTextColor, text.colorsRecycler, 5, R.id.recyclerColorCardView);
        assertNull(text.previewText.getPaint().getShader());
        // Position 5 of the colour panel is #ff8080, and choosing it removes the gradient shader.
        assertEquals(Color.parseColor("#ff8080"), text.previewText.getCurrentTextColor());
        Waits.until(text, () -> ticked(text.colorsRecycler, 5), 5_000);
        text.findViewById(R.id.setTextGradient).performClick();
        Waits.until(text, () -> text.gradientPanel.findViewHolderForAdapterPosition(2) != null
                && !ticked(text.gradientPanel, 2), 5_000);

        tap(text, R.id.bitmapCardView, text.bitmapRecycler, 1, R.id.textBitmapCardView);
        assertTrue(text.previewText.getPaint().getShader() instanceof BitmapShader);
        // The colour selection index drops to -1 once a pattern is picked.
        assertEquals(-1, text.selectedColorIndex);
        Waits.until(text, () -> ticked(text.bitmapRecycler, 1), 5_000);

        // the colour dialog's OK: its colour (black to start with) replaces the pattern
        shadowOf(text).clickMenuItem(R.id.action_color);
        Waits.until(text, () -> text.getFragmentManager().findFragmentByTag("d") != null, 5_000);
        ViewGroup dialog = (ViewGroup) ((DialogFragment) text.getFragmentManager().findFragmentByTag("d")).getView();
        // The last child of the dialog's view is taken as its OK button.
        dialog.getChildAt(dialog.getChildCount() - 1).performClick();
        assertNull(text.previewText.getPaint().getShader());
        assertEquals(Color.BLACK, text.previewText.getCurrentTextColor());
        Waits.until(text, () -> !ticked(text.bitmapRecycler, 1), 5_000);
    }

    @Test
    public void chosenFontIsMarkedAndApplied() {
        TextFormatActivity text = open();
        // Six cells must be laid out before clicking, so that getChildAt(2) returns a real cell.
        Waits.until(text, () -> text.fontGrid.getChildCount() == 6, 5_000);
        Typeface before = text.previewText.getTypeface();
        text.fontGrid.performItemClick(text.fontGrid.getChildAt(2), 2, 2);
        int green = text.getResources().getColor(R.color.selected_green);

        // The chosen cell's background turns selected_green and its neighbour's does not.
        Waits.until(text, () -> fill(text.fontGrid.getChildAt(2)) == green, 5_000);
        assertNotEquals(green, fill(text.fontGrid.getChildAt(1)));
        assertNotEquals(before, text.previewText.getTypeface());
    }

    /**
     * Throws ClassCastException if a cell's background is not a GradientDrawable.
     */
    private static int fill(View cell) {
        return ((GradientDrawable) cell.getBackground()).getColor().getDefaultColor();
    }
}
