package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Font grid of the text tool: each cell shows a sample drawn in its asset font, and the selected
 * cell is highlighted.
 */
public class FontGridAdapter extends ArrayAdapter<String> {
    private Context context;
    private int selectedPosition = -1;

    public FontGridAdapter(Context context, int resource, String[] fontFiles) {
        super(context, resource, fontFiles);
        this.context = context;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = (TextView) super.getView(position, convertView, parent);
        cell.setText("Abc");
        cell.setTypeface(FontCache.getTypeface(context, getItem(position)));
        cell.setBackgroundColor(position == selectedPosition ? Color.parseColor("#80FFFFFF") : Color.TRANSPARENT);
        return cell;
    }
}
