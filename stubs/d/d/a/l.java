// Picasso 2.5.2's Callback under the name the code uses (a() = onError()); J hands it on to Picasso.
package d.d.a;

public interface l {
    void onSuccess();

    void a();
}
