/* Stand-in for the Google Mobile Ads SDK, which no registry serves here: no ads are fetched or shown. */
package c.d.b.a.e.a;

import android.content.Context;

/** Request mapper. */
public class aq {
    public static final aq a = new aq();

    public nt a(Context context, nt request) {
        return request;
    }
}
