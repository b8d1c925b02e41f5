// Thin class handing on to Glide 3.7.0: b(Context) = Glide.with, a(..) = RequestManager.load.
package d.a.a;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class k {
    private final RequestManager requestManager;

    private k(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public static k b(Context context) {
        return new k(Glide.with(context));
    }

    public f_2 a(byte[] model) {
        return new f_2(requestManager.load(model));
    }

    public f_2 a(String model) {
        return new f_2(requestManager.load(model));
    }
}
