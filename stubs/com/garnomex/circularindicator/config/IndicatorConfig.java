// Stand-in for the maker's indicator config (its library is not to be had): sizes in px, animator and
// drawable resource ids, as IndicatorConfigBuilder sets them.
package com.garnomex.circularindicator.config;

public class IndicatorConfig {
    public final int unselectedSize;
    public final int selectedSize;
    public final int strokeSize;
    public final int animator;
    public final int animatorReverse;
    public final int selectedDrawable;
    public final int unselectedDrawable;

    IndicatorConfig(IndicatorConfigBuilder builder) {
        unselectedSize = builder.unselectedSize;
        selectedSize = builder.selectedSize;
        strokeSize = builder.strokeSize;
        animator = builder.animator;
        animatorReverse = builder.animatorReverse;
        selectedDrawable = builder.selectedDrawable;
        unselectedDrawable = builder.unselectedDrawable;
    }
}
