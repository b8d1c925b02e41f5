// Glide 3.7.0's DiskCacheStrategy under the name the code uses; f_2 hands it on by name.
package d.a.a.d.b;

public enum b_2 {
    NONE
}
