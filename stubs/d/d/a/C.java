// Thin class handing on to Picasso 2.5.2 (com.squareup.picasso.Picasso): a(Context) = with, a(..) = load.
package d.d.a;

import android.content.Context;

import com.squareup.picasso.Picasso;

import java.io.File;

public class C {
    private final Picasso picasso;

    private C(Picasso picasso) {
        this.picasso = picasso;
    }

    public static C a(Context context) {
        return new C(Picasso.with(context));
    }

    public J a(int resourceId) {
        return new J(picasso.load(resourceId));
    }

    public J a(File file) {
        return new J(picasso.load(file));
    }
}
