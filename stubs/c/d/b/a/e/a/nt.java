/* Stand-in for the Google Mobile Ads SDK, which no registry serves here: no ads are fetched or shown. */
package c.d.b.a.e.a;

/** An ad request. */
public class nt {
    public nt(mt builder) {
    }
}
