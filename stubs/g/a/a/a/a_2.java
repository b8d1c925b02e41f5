// Thin class handing on to picasso-transformations 2.4.0's BlurTransformation(Context, radius, sampling).
package g.a.a.a;

import android.content.Context;

import jp.wasabeef.picasso.transformations.BlurTransformation;

public class a_2 extends BlurTransformation {
    public a_2(Context context, int radius, int sampling) {
        super(context, radius, sampling);
    }
}
