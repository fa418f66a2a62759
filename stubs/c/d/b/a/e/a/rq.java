/* Stand-in for the Google Mobile Ads SDK, which no registry serves here: no ads are fetched or shown. */
package c.d.b.a.e.a;

import android.content.Context;

/** Builds the app-open ad loader. */
public class rq {
    public rq(zq clientFactory, Context context, bq adConfig, String adUnitId, j50 adapterFactory) {
    }

    public wr d(Context context, boolean flag) {
        return new wr();
    }
}
