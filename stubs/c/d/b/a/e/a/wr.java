/* Stand-in for the Google Mobile Ads SDK, which no registry serves here: no ads are fetched or shown. */
package c.d.b.a.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c.d.b.a.a.u.a_2;
import com.google.android.gms.ads.LoadAdError;

/** The app-open ad loader. */
public class wr {
    private kk listener;

    public void d1(hq options) throws RemoteException {
    }

    public void F1(kk listener) throws RemoteException {
        this.listener = listener;
    }

    /** Answers on the main thread: an ad with an ad unit id, a LoadAdError without. */
    public void X(nt request) throws RemoteException {
        final kk listener = this.listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener.adUnitId != null && !listener.adUnitId.isEmpty()) {
                    listener.callback.b(new a_2());
                } else {
                    listener.callback.a(new LoadAdError());
                }
            }
        });
    }
}
