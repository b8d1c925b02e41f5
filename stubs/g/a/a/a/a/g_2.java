// Stand-in for picasso-transformations' SepiaFilterTransformation (needs OpenGL, can't run here): unchanged copy.
package g.a.a.a.a;

import android.content.Context;

public class g_2 extends CopyFilter {
    public g_2(Context context) {
    }
}
