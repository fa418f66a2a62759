/* Stand-in for the Google Mobile Ads SDK, which no registry serves here: no ads are fetched or shown. */
package c.d.b.a.e.a;

/** App-open ad options. */
public class hq {
    public hq(int orientation) {
    }
}
