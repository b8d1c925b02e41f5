/*
 * Grid adapter that shows one circle-cropped thumbnail per drawable resource ID in the given
 * array, loading each with Picasso into a freshly inflated cell.
 */
package com.garnomex.crazy.instasquare.photo.editor.edit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.garnomex.crazy.instasquare.photo.editor.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

public class ThemeAdapter extends BaseAdapter {
    /**
     * Overwritten on every getView call, so it only ever refers to the most recently built cell.
     */
    private ViewHolder holder;
    private Context context;
    private final Integer[] themeIds;

    public ThemeAdapter(Context context, Integer[] themeIds) {
        this.context = context;
        this.themeIds = themeIds;
    }

    @Override
    public int getCount() {
        return this.themeIds.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * A new cell is inflated on every call and convertView is not reused; the holder is set as the
     * cell's tag but is not read back in this class.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        new View(this.context);
        this.holder = new ViewHolder();
        convertView = inflater.inflate(R.layout.edit_grid_item, null);
        this.holder.thumbnail = (ImageView) convertView.findViewById(R.id.img_theme);
        convertView.setTag(this.holder);
        // Picasso loads the resource ID at this position, crops it to a circle and shows the round
        // placeholder until the image is ready.
        RequestCreator request=Picasso.with(this.context).load(this.themeIds[position].intValue());
        request.transform(new CropCircleTransformation());
        request.placeholder(R.drawable.round_placeholder);
        request.into(this.holder.thumbnail);
        return convertView;
    }

    static class ViewHolder {
        ImageView thumbnail;

        ViewHolder() {
        }
    }
}
