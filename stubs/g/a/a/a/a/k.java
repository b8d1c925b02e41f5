// Stand-in for picasso-transformations' VignetteFilterTransformation (needs OpenGL, can't run here): unchanged copy.
package g.a.a.a.a;

import android.content.Context;
import android.graphics.PointF;

public class k extends CopyFilter {
    public k(Context context, PointF center, float[] color, float start, float end) {
        super(center, color, start, end);
    }
}
