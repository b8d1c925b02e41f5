package com.garnomex.crazy.instasquare.photo.editor.data;

import android.content.Context;
import android.widget.AbsListView;

import cn.finalteam.galleryfinal.PauseOnScrollListener;

import com.squareup.picasso.Picasso;

/**
 * The picker's scroll listener: pauses Picasso's loads for the picker screen while its list
 * scrolls and resumes them when it stops. GalleryFactory tags those loads with that screen.
 */
public class PhotoOptions extends PauseOnScrollListener {
    private Context context;

    public PhotoOptions(boolean pauseOnScroll, boolean pauseOnFling) {
        super(pauseOnScroll, pauseOnFling);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        context = view.getContext();
        super.onScrollStateChanged(view, scrollState);
    }

    @Override
    public void resume() {
        if (context != null) {
            Picasso.with(context).resumeTag(context);
        }
    }

    @Override
    public void pause() {
        if (context != null) {
            Picasso.with(context).pauseTag(context);
        }
    }
}
