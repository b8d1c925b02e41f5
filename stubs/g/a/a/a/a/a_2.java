// Stand-in for picasso-transformations' BrightnessFilterTransformation (needs OpenGL, can't run here): unchanged copy.
package g.a.a.a.a;

import android.content.Context;

public class a_2 extends CopyFilter {
    public a_2(Context context, float brightness) {
        super(brightness);
    }
}
