// Thin class handing on to picasso-transformations 2.4.0's blur: its BlurTransformation's RenderScript pass leaves
// the image unchanged under Robolectric, so this scales down by `sampling` and hands on to the library's FastBlur.
package g.a.a.a;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

import jp.wasabeef.picasso.transformations.internal.FastBlur;

public class a_2 implements Transformation {
    private final int radius;
    private final int sampling;

    public a_2(Context context, int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap scaled = Bitmap.createScaledBitmap(source, source.getWidth() / sampling, source.getHeight() / sampling, true);
        Bitmap blurred = FastBlur.blur(scaled, radius, false);
        if (scaled != source) {
            scaled.recycle();
        }
        source.recycle();
        return blurred;
    }

    @Override
    public String key() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }
}
