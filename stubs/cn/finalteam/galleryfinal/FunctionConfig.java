// Replacement of GalleryFinal's FunctionConfig (not served): the picker's on/off options, stored as set.
package cn.finalteam.galleryfinal;

public class FunctionConfig {
    final boolean[] options;

    private FunctionConfig(boolean[] options) {
        this.options = options.clone();
    }

    public static class Builder {
        private final boolean[] options = new boolean[8];

        public Builder a(boolean on) {
            options[0] = on;
            return this;
        }

        public Builder b(boolean on) {
            options[1] = on;
            return this;
        }

        public Builder c(boolean on) {
            options[2] = on;
            return this;
        }

        public Builder d(boolean on) {
            options[3] = on;
            return this;
        }

        public Builder e(boolean on) {
            options[4] = on;
            return this;
        }

        public Builder f(boolean on) {
            options[5] = on;
            return this;
        }

        public Builder g(boolean on) {
            options[6] = on;
            return this;
        }

        public Builder h(boolean on) {
            options[7] = on;
            return this;
        }

        public FunctionConfig a() {
            return new FunctionConfig(options);
        }
    }
}
