/*
 * Page listener that keeps the share activity's currentIndex equal to the page the pager last
 * selected. Scroll offsets and scroll-state changes are ignored; the share handlers also refresh
 * the index from getCurrentItem before acting.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import androidx.viewpager.widget.ViewPager;

class SharePageChangeListener implements ViewPager.OnPageChangeListener {
    final ShareActivity activity;

    SharePageChangeListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
