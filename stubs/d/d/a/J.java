// Thin class handing on to Picasso 2.5.2's RequestCreator: transform, memoryPolicy, placeholder, into.
package d.d.a;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

public class J {
    private final RequestCreator request;

    J(RequestCreator request) {
        this.request = request;
    }

    public J a(Transformation transformation) {
        request.transform(transformation);
        return this;
    }

    public J a(x policy, x... more) {
        MemoryPolicy[] others = new MemoryPolicy[more.length];
        for (int i = 0; i < more.length; i++) {
            others[i] = more[i].policy;
        }
        request.memoryPolicy(policy.policy, others);
        return this;
    }

    public J a(int placeholderResId) {
        request.placeholder(placeholderResId);
        return this;
    }

    public void a(ImageView target) {
        request.into(target);
    }

    public void a(ImageView target, final l callback) {
        request.into(target, callback == null ? null : new Callback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError() {
                callback.a();
            }
        });
    }
}
