// Thin class handing on to a Glide 3.7.0 request: a_8 = diskCacheStrategy, a_12 = skipMemoryCache,
// f = fitCenter, a(ImageView) = into.
package d.a.a;

import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class f_2 {
    private DrawableRequestBuilder<?> request;

    f_2(DrawableRequestBuilder<?> request) {
        this.request = request;
    }

    public f_2 a_8(d.a.a.d.b.b_2 strategy) {
        request = request.diskCacheStrategy(DiskCacheStrategy.valueOf(strategy.name()));
        return this;
    }

    public f_2 a_12(boolean skip) {
        request = request.skipMemoryCache(skip);
        return this;
    }

    public f_2 f() {
        request = request.fitCenter();
        return this;
    }

    public void a(ImageView target) {
        request.into(target);
    }
}
