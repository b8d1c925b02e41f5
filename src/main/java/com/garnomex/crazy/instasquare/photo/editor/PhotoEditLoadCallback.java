package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class PhotoEditLoadCallback implements d.d.a.l {
    PhotoEditLoadCallback(BackgroundSeekListener backgroundSeekListener) {
        this.host = backgroundSeekListener;
    }

    final BackgroundSeekListener host;

    @Override
    public void a() {
        host.activity.bigGear.clearAnimation();
        host.activity.smallGear.clearAnimation();
        host.activity.processLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess() {
        host.activity.bigGear.clearAnimation();
        host.activity.smallGear.clearAnimation();
        host.activity.processLayout.setVisibility(View.GONE);
    }
}
