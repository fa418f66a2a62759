/* Stand-in for the Google Mobile Ads SDK, which no registry serves here: no ads are fetched or shown. */
package b.u;

import android.util.Log;

/** Checks and logging used by the ad loader. */
public class a_2 {
    public static <T> T f(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void Q1(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
