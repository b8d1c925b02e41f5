// Stand-in for picasso-transformations' PixelationFilterTransformation (needs OpenGL, can't run here): unchanged copy.
package g.a.a.a.a;

import android.content.Context;

public class f_2 extends CopyFilter {
    public f_2(Context context, float pixel) {
        super(pixel);
    }
}
