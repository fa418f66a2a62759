/* Stand-in for the Google Mobile Ads SDK, which no registry serves here: no ads are fetched or shown. */
package c.d.b.a.e.a;

import java.util.HashSet;
import java.util.Set;

/** Request builder: d holds the test device ids. */
public class mt {
    public final Set<String> d = new HashSet<>();
}
