// Stand-in for the maker's indicator config builder (its library is not to be had): stores the values it is given.
package com.garnomex.circularindicator.config;

public class IndicatorConfigBuilder {
    int unselectedSize;
    int selectedSize;
    int strokeSize;
    int animator;
    int animatorReverse;
    int selectedDrawable;
    int unselectedDrawable;

    public IndicatorConfigBuilder unselectedSize(int px) {
        unselectedSize = px;
        return this;
    }

    public IndicatorConfigBuilder selectedSize(int px) {
        selectedSize = px;
        return this;
    }

    public IndicatorConfigBuilder strokeSize(int px) {
        strokeSize = px;
        return this;
    }

    public IndicatorConfigBuilder animator(int animatorRes) {
        animator = animatorRes;
        return this;
    }

    public IndicatorConfigBuilder animatorReverse(int animatorRes) {
        animatorReverse = animatorRes;
        return this;
    }

    public IndicatorConfigBuilder selectedDrawable(int drawableRes) {
        selectedDrawable = drawableRes;
        return this;
    }

    public IndicatorConfigBuilder unselectedDrawable(int drawableRes) {
        unselectedDrawable = drawableRes;
        return this;
    }

    public IndicatorConfig build() {
        return new IndicatorConfig(this);
    }
}
