// Stand-in for picasso-transformations' SwirlFilterTransformation (needs OpenGL, can't run here): unchanged copy.
package g.a.a.a.a;

import android.content.Context;
import android.graphics.PointF;

public class i_2 extends CopyFilter {
    public i_2(Context context, float radius, float angle, PointF center) {
        super(radius, angle, center);
    }
}
