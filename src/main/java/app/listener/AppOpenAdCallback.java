package app.listener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import dailydate.time.hindicalendar.AppOpenManager;

public class AppOpenAdCallback extends FullScreenContentCallback
{
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void a()
    {
        // Set the ad reference to null so you don't show the ad a second time.
        this.manager.appOpenAd = null;
        // adShowing is static, so every AppOpenManager shares it. It is reset here before the next
        // load is requested.
        AppOpenManager.adShowing = false;
        this.manager.loadAd();
    }

    /**
     * Does nothing, so appOpenAd and adShowing keep their current values.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) { } //empty method

    @Override
    public void c()
    {
        AppOpenManager.adShowing = true;
    }
}
