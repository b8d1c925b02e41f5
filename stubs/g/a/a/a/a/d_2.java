// Stand-in for picasso-transformations' InvertFilterTransformation (needs OpenGL, can't run here): unchanged copy.
package g.a.a.a.a;

import android.content.Context;

public class d_2 extends CopyFilter {
    public d_2(Context context) {
    }
}
