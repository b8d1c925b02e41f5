// Stand-in for picasso-transformations' ContrastFilterTransformation (needs OpenGL, can't run here): unchanged copy.
package g.a.a.a.a;

import android.content.Context;

public class b_2 extends CopyFilter {
    public b_2(Context context, float contrast) {
        super(contrast);
    }
}
