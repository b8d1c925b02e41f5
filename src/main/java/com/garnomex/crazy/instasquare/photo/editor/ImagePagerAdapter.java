/*
 * Backs a ViewPager with one page per entry in the given path list. Each page inflates pager_item
 * and sets its image view from the entry parsed as a URI. The adapter keeps the caller's list
 * reference, so a caller that changes the list calls refresh to make the pager recount.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

class ImagePagerAdapter extends PagerAdapter {

    private List<String> imagePaths;
    private Context context;
    private LayoutInflater inflater;

    public ImagePagerAdapter(Context context, List<String> imagePaths) {
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        // Read from the shared list on every call, so removing an entry changes the count
        // immediately.
        return this.imagePaths.size();
    }

    void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = inflater.inflate(R.layout.pager_item, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);

        imageView.setImageURI(Uri.parse(imagePaths.get(position)));

        // The page must be added to the container here. The returned view is the key that
        // destroyItem and isViewFromObject receive later.
        container.addView(view);

        return view;

    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The cast requires the root of pager_item to be a RelativeLayout, and isViewFromObject
        // relies on the same cast.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view == ((RelativeLayout) object);
    }
}
