// Thin class handing on to picasso-transformations 2.4.0's CropCircleTransformation.
package g.a.a.a;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

public class b_2 extends CropCircleTransformation {
}
