/* Stand-in for the Google Mobile Ads SDK, which no registry serves here: no ads are fetched or shown. */
package c.d.b.a.a.u;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** An app-open ad. */
public class a_2 {
    private FullScreenContentCallback callback;

    public void a(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Reports the ad shown, then closed. */
    public void b(Activity activity) {
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }

    /** The app-open load callback. */
    public abstract static class a_3 {
        /** Called with the loaded ad. */
        public abstract void b(Object loaded);

        public abstract void a(LoadAdError loadAdError);
    }
}
