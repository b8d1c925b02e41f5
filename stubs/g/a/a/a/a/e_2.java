// Stand-in for picasso-transformations' KuwaharaFilterTransformation (needs OpenGL, can't run here): unchanged copy.
package g.a.a.a.a;

import android.content.Context;

public class e_2 extends CopyFilter {
    public e_2(Context context, int radius) {
        super(radius);
    }
}
