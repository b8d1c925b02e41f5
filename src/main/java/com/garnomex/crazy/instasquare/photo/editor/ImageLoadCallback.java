package com.garnomex.crazy.instasquare.photo.editor;

/**
 * a() and onSuccess() run the same steps. Either one stops both tab animations and hides
 * unselectTab1.
 */
class ImageLoadCallback implements d.d.a.l {
    final ShapeSeekBarListener seekListener;
    
    ImageLoadCallback(ShapeSeekBarListener seekListener)
    {
        this.seekListener = seekListener;
    }
    
    public void a() {
        this.seekListener.activity.unselectTab2.clearAnimation();
        this.seekListener.activity.unselectTab3.clearAnimation();
        this.seekListener.activity.unselectTab1.setVisibility(8);
    }

    public void onSuccess() {
        this.seekListener.activity.unselectTab2.clearAnimation();
        this.seekListener.activity.unselectTab3.clearAnimation();
        this.seekListener.activity.unselectTab1.setVisibility(8);
    }
}
