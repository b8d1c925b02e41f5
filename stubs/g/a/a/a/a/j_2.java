// Stand-in for picasso-transformations' ToonFilterTransformation (needs OpenGL, can't run here): unchanged copy.
package g.a.a.a.a;

import android.content.Context;

public class j_2 extends CopyFilter {
    public j_2(Context context) {
    }
}
