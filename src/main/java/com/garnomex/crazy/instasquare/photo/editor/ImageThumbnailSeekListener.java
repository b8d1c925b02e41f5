/*
 * Reloads the picked photo from path into the activity's backgroundImage whenever the seek bar
 * moves, passing a value derived from progress to the a_2 transformation.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.widget.SeekBar;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import g.a.a.a.a_2;

import java.io.File;

// 이미지 썸네일 시크 리스너 클래스
class ImageThumbnailSeekListener implements SeekBar.OnSeekBarChangeListener {

    final PhotoSelectCallback owner;
    final String path;

    // 생성자
    ImageThumbnailSeekListener(PhotoSelectCallback photoSelectCallback, String path) {
        this.owner = photoSelectCallback;
        this.path = path;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Picasso picasso;
        RequestCreator request;
        // Progress is divided by ten with a floor of one: 55 gives 5 and 10 gives 1. Values 0 to 9
        // would give 0, so those take the fixed value 1 below.
        if (progress > 10) {
            picasso = Picasso.with(owner.activity.getApplicationContext());
            request = picasso.load(new File(path));
            request.transform(new a_2(owner.activity.getApplicationContext(), progress / 10, progress / 10));
            // NO_CACHE skips Picasso's memory-cache lookup, so a result cached at another progress
            // value is not reused.
            request.memoryPolicy(MemoryPolicy.NO_CACHE);
            request.into(owner.activity.backgroundImage);
            return;
        }
        picasso = Picasso.with(owner.activity.getApplicationContext());
        request = picasso.load(new File(path));
        request.transform(new a_2(owner.activity.getApplicationContext(), 1, 1));
        request.memoryPolicy(MemoryPolicy.NO_CACHE);
        request.into(owner.activity.backgroundImage);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
