// Base of the GPU filter stand-ins (OpenGL, which the real filters need, can't run here): an unchanged copy.
package g.a.a.a.a;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

import java.util.Arrays;

abstract class CopyFilter implements Transformation {
    private final String key;

    CopyFilter(Object... params) {
        key = getClass().getName() + Arrays.deepToString(params);
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap copy = source.copy(source.getConfig() == null ? Bitmap.Config.ARGB_8888 : source.getConfig(), true);
        source.recycle();
        return copy;
    }

    @Override
    public String key() {
        return key;
    }
}
