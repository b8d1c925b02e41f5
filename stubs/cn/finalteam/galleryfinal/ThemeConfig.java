// Replacement of GalleryFinal's ThemeConfig (not served): the picker's look, stored as set; the picker screen
// shows the first drawable as its background.
package cn.finalteam.galleryfinal;

import android.graphics.drawable.Drawable;

public class ThemeConfig {
    final Drawable background;
    final Drawable secondBackground;
    final int[] colors;

    private ThemeConfig(Builder builder) {
        background = builder.background;
        secondBackground = builder.secondBackground;
        colors = builder.colors.clone();
    }

    public static class Builder {
        private Drawable background;
        private Drawable secondBackground;
        private final int[] colors = new int[5];

        public Builder a(Drawable drawable) {
            background = drawable;
            return this;
        }

        public Builder b(Drawable drawable) {
            secondBackground = drawable;
            return this;
        }

        public Builder a(int color) {
            colors[0] = color;
            return this;
        }

        public Builder b(int color) {
            colors[1] = color;
            return this;
        }

        public Builder e(int color) {
            colors[2] = color;
            return this;
        }

        public Builder f(int color) {
            colors[3] = color;
            return this;
        }

        public Builder g(int color) {
            colors[4] = color;
            return this;
        }

        public ThemeConfig a() {
            return new ThemeConfig(this);
        }
    }
}
