/*
 * Adapts a list of ShapeItem objects to a grid, inflating a cell layout for each item and setting
 * its image from the item's preview resource.
 */
package com.garnomex.crazy.instasquare.photo.editor.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.garnomex.crazy.instasquare.photo.editor.R;

import java.util.List;

/**
 * Item grid of an editor panel: one cell per item, showing its thumbnail.
 */
public class GridItemAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ShapeItem> items;

    public GridItemAdapter(Context context, List<ShapeItem> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused as they are, and only their image is reset, so every cell must
        // get its resource below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_item, parent, false);
        }
        ImageView thumbnail = (ImageView) convertView.findViewById(R.id.gridItemImage);
        // getPreview supplies a drawable resource id, which is shown through setImageResource.
        thumbnail.setImageResource(items.get(position).getPreview());
        return convertView;
    }
}
