/*
 * Feeds a list of TemplateItem objects to an AdapterView. Count and item lookups read straight
 * from the list. getView inflates template_item only when no recycled cell is passed in, then
 * fills that cell from the item at its position.
 */
package com.garnomex.crazy.instasquare.photo.editor.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnomex.crazy.instasquare.photo.editor.R;

import java.util.ArrayList;

/**
 * Category grid of an editor panel. Each cell holds the icon and the name in IDText, which the
 * category click listeners read back.
 */
public class TemplateAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<TemplateItem> items;

    /**
     * The list reference is stored without a copy, so getCount and getView always see the caller's
     * current list contents.
     */
    public TemplateAdapter(Context context, ArrayList<TemplateItem> items) {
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
        // The position doubles as the id, so an id names the same item only while the list order
        // stays unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is; both the image and the text are set below on every
        // call, so no icon or name from an earlier position stays behind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.template_item, parent, false);
        }
        TemplateItem item = items.get(position);
        ((ImageView) convertView.findViewById(R.id.templateImage)).setImageResource(item.getImageRes());
        ((TextView) convertView.findViewById(R.id.IDText)).setText(item.getName());
        return convertView;
    }
}
