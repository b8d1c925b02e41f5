package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class PhotoEditLoadCallback implements d.d.a.l {
    PhotoEditLoadCallback(BackgroundSeekListener backgroundSeekListener) {
        this.host = backgroundSeekListener;
    }

    final BackgroundSeekListener host;

    @Override
    public void a() {
        host.activity.spinnerOne.clearAnimation();
        host.activity.spinnerTwo.clearAnimation();
        host.activity.spinnerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess() {
        host.activity.spinnerOne.clearAnimation();
        host.activity.spinnerTwo.clearAnimation();
        host.activity.spinnerLayout.setVisibility(View.GONE);
    }
}
