/*
 * Tests the banner placeholder on the choghadiya screen: after create, the shimmer runs and the
 * banner container is hidden; once the banner's load answers, the shimmer stops and hides and the
 * container appears.
 */
package dailydate.time.hindicalendar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Test
    public void shimmerRunsUntilBannerAnswersThenContainerShowsOrHides() {
        // Only create() runs and the looper is not idled, so the banner's load is still pending
        // here.
        HindiChoghadiyaActivity activity = Robolectric.buildActivity(HindiChoghadiyaActivity.class).create().get();
        assertTrue(activity.shimmerLayout.isShimmerStarted());
        assertEquals(View.VISIBLE, activity.shimmerLayout.getVisibility());
        assertEquals(View.GONE, activity.bannerContainer.getVisibility());

        shadowOf(getMainLooper()).idle();
        assertFalse(activity.shimmerLayout.isShimmerStarted());
        assertEquals(View.GONE, activity.shimmerLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.bannerContainer.getVisibility());

        // Without an ad unit id the load fails: the banner area goes too.
        AdView banner = (AdView) activity.bannerContainer.getChildAt(0);
        banner.setAdUnitId("");
        // A failed second load on the already shown banner must hide the container again, with the
        // shimmer still gone.
        banner.loadAd(new AdRequest.Builder().build());
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, activity.bannerContainer.getVisibility());
        assertEquals(View.GONE, activity.shimmerLayout.getVisibility());
    }
}
