/*
 * Runs once per process before any activity: it initializes the Google Mobile Ads SDK with a
 * completion callback that does nothing, then constructs an AppOpenManager with this application
 * without keeping a reference.
 */
package dailydate.time.hindicalendar;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class CalendarApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });

        new AppOpenManager(this);
    }
}
