/* Stand-in for the Google Mobile Ads SDK, which no registry serves here: no ads are fetched or shown. */
package c.d.b.a.e.a;

import c.d.b.a.a.u.a_2;

/** Pairs the app-open load callback with its ad unit id. */
public class kk {
    public final a_2.a_3 callback;
    public final String adUnitId;

    public kk(a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}
