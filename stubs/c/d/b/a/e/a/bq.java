/* Stand-in for the Google Mobile Ads SDK, which no registry serves here: no ads are fetched or shown. */
package c.d.b.a.e.a;

/** Ad configuration. */
public class bq {
    public static bq c() {
        return new bq();
    }
}
