package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Font grid of the text tool: each cell shows the layout's sample text drawn in its asset font,
 * and the selected cell is highlighted.
 */
public class FontGridAdapter extends ArrayAdapter<String> {
    private int resource;
    private int selectedPosition = -1;

    public FontGridAdapter(Context context, int resource, String[] fontFiles) {
        super(context, resource, fontFiles);
        this.resource = resource;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        TextView cell = (TextView) convertView;
        cell.setTypeface(FontCache.getTypeface(getContext(), getItem(position)));
        // The selected font gets the green highlight the text tool's tabs use.
        cell.setBackgroundResource(position == selectedPosition ? R.drawable.selector_collage_green : R.drawable.panel_background);
        return cell;
    }
}
