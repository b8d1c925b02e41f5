// Thin enum handing on to Picasso 2.5.2's MemoryPolicy.
package d.d.a;

import com.squareup.picasso.MemoryPolicy;

public enum x {
    NO_CACHE(MemoryPolicy.NO_CACHE),
    NO_STORE(MemoryPolicy.NO_STORE);

    final MemoryPolicy policy;

    x(MemoryPolicy policy) {
        this.policy = policy;
    }
}
