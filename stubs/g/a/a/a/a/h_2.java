// Stand-in for picasso-transformations' SketchFilterTransformation (needs OpenGL, can't run here): unchanged copy.
package g.a.a.a.a;

import android.content.Context;

public class h_2 extends CopyFilter {
    public h_2(Context context) {
    }
}
