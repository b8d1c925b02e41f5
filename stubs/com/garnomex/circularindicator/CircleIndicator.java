// Stand-in for the maker's page indicator (its library is not to be had): one view per ViewPager page, the
// current one with the selected drawable and size, the others unselected, played with the config's animators.
package com.garnomex.circularindicator;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garnomex.circularindicator.config.IndicatorConfig;
import com.garnomex.circularindicator.config.IndicatorConfigBuilder;

public class CircleIndicator extends LinearLayout {
    private IndicatorConfig config = new IndicatorConfigBuilder().build();
    private ViewPager pager;
    private int selected = -1;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void applyConfig(IndicatorConfig config) {
        this.config = config;
        rebuild();
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        if (pager.getAdapter() != null) {
            pager.getAdapter().registerDataSetObserver(observer);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position, true);
            }
        });
        pager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
                if (oldAdapter != null) {
                    oldAdapter.unregisterDataSetObserver(observer);
                }
                if (newAdapter != null) {
                    newAdapter.registerDataSetObserver(observer);
                }
                rebuild();
            }
        });
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        selected = -1;
        int count = pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            addView(new View(getContext()));
            style(i, false);
        }
        if (count > 0) {
            select(pager.getCurrentItem(), false);
        }
    }

    private void select(int position, boolean animate) {
        if (position == selected || position < 0 || position >= getChildCount()) {
            return;
        }
        int previous = selected;
        selected = position;
        if (previous >= 0 && previous < getChildCount()) {
            style(previous, false);
            if (animate) {
                play(config.animatorReverse, getChildAt(previous));
            }
        }
        style(position, true);
        if (animate) {
            play(config.animator, getChildAt(position));
        }
    }

    private void style(int index, boolean isSelected) {
        View dot = getChildAt(index);
        int size = isSelected ? config.selectedSize : config.unselectedSize;
        LayoutParams params = new LayoutParams(size, size);
        params.setMargins(config.strokeSize, config.strokeSize, config.strokeSize, config.strokeSize);
        dot.setLayoutParams(params);
        int drawable = isSelected ? config.selectedDrawable : config.unselectedDrawable;
        if (drawable != 0) {
            dot.setBackgroundResource(drawable);
        }
    }

    private void play(int animatorRes, View target) {
        if (animatorRes != 0) {
            Animator animator = AnimatorInflater.loadAnimator(getContext(), animatorRes);
            animator.setTarget(target);
            animator.start();
        }
    }
}
