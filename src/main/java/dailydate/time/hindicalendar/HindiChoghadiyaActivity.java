/*
 * Shows a screen with two banner ads: one declared in the layout and loaded as soon as the view is
 * set, and one built in code inside a container whose placeholder shimmer runs until that banner's
 * listener hides it. The coded banner's width comes from the screen width in density-independent
 * pixels, and both ads are released in onDestroy before the superclass teardown.
 */
package dailydate.time.hindicalendar;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class HindiChoghadiyaActivity extends AppCompatActivity {

    public ShimmerFrameLayout shimmerLayout;
    public LinearLayout bannerContainer;
    public AdView adViews, mAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hindi_choghdiya_activity);

        // The layout banner gets no listener and is loaded straight away with a default request.
        adViews = (AdView) findViewById(R.id.adViews);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adViews.loadAd(adRequest1);

        shimmerLayout = findViewById(R.id.shimmer_smart_container);
        bannerContainer = findViewById(R.id.smart_banner_container);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
        // Built in code so its size can be set from the measured screen width before it loads.
        mAdView = new AdView(HindiChoghadiyaActivity.this);
        mAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        bannerContainer.addView(mAdView);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On failure the container and the shimmer are both hidden, so no blank strip
                // stays on screen.
                bannerContainer.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
            }

            @Override
            public void f() {
                // This callback swaps the placeholder for the banner: the shimmer stops and hides,
                // and the container becomes visible.
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.VISIBLE);
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels divided by density gives the width in dp, truncated toward zero; for example 1080
        // px at density 2.75 gives 392.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.a(this, adWidth);
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onDestroy() {
        // Both ad views were loaded in onCreate, so both are destroyed here before the superclass
        // teardown.
        adViews.destroy();
        mAdView.destroy();
        super.onDestroy();
    }
}
