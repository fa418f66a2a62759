/* Stand-in for the Google Mobile Ads SDK, which no registry serves here: no ads are fetched or shown. */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /** Called when the ad is closed. */
    public void a() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    /** Called when the ad is shown. */
    public void c() {
    }
}
