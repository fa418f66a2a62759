package app.listener;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import dailydate.time.hindicalendar.CalendarActivity;
import dailydate.time.hindicalendar.HindiChoghadiyaActivity;

public class ChoghadiyaClickListener implements View.OnClickListener
{
    public final CalendarActivity activity;

    public ChoghadiyaClickListener(CalendarActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // With an interstitial loaded, the activity is opened from the ad callback, in a() or
        // onAdFailedToShowFullScreenContent(). Without one it opens at once.
        if (this.activity.interstitialAd != null)
        {
            this.activity.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback()
            {
                @Override
                public void a()
                {
                    // a() and onAdFailedToShowFullScreenContent() both open the same activity, so
                    // navigation happens whichever of the two is called.
                    Intent intent = new Intent(
                            ChoghadiyaClickListener.this.activity, HindiChoghadiyaActivity.class);
                    ChoghadiyaClickListener.this.activity.startActivity(intent);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError)
                {
                    Intent intent = new Intent(
                            ChoghadiyaClickListener.this.activity, HindiChoghadiyaActivity.class);
                    ChoghadiyaClickListener.this.activity.startActivity(intent);
                }

                // Nulling interstitialAd here means the next click takes the else branch instead
                // of reusing this ad.
                @Override
                public void c()
                {
                    // Called when ad is shown.
                    ChoghadiyaClickListener.this.activity.interstitialAd = null;
                    Log.d("TAG", "The ad was shown.");
                }
            });
            this.activity.interstitialAd.show(this.activity);
        } else
        {
            Intent intent = new Intent(this.activity, HindiChoghadiyaActivity.class);
            this.activity.startActivity(intent);
        }
    }
}
