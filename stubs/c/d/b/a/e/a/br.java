/* Stand-in for the Google Mobile Ads SDK, which no registry serves here: no ads are fetched or shown. */
package c.d.b.a.e.a;

/** Holds the client factory. */
public class br {
    public static final br f = new br();
    public final zq b = new zq();
}
