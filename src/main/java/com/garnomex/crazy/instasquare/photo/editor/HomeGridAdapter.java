package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Home screen tiles: titles[i] under icons[i].
 */
public class HomeGridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private String[] titles;
    private Integer[] icons;

    public HomeGridAdapter(Context context, String[] titles, Integer[] icons) {
        this.inflater = LayoutInflater.from(context);
        this.titles = titles;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.home_grid_item, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.homeItemIcon)).setImageResource(icons[position]);
        ((TextView) convertView.findViewById(R.id.homeItemTitle)).setText(titles[position]);
        return convertView;
    }
}
