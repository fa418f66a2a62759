/*
 * Robolectric tests of the main calendar screen: twelve month images in a flipper that opens on
 * the current month, Hindi-formatted dates, a gradient and status-bar theme for each month,
 * wrap-around month navigation, and the buttons that open the detail, holiday, choghadiya, share
 * and rate flows. GRADIENTS, COLOURS and gradientOf are shared with the other screens' test
 * classes. Each test builds a fresh activity in setUp, and tearDown stops Glide so image loads do
 * not outlive the test.
 */
package dailydate.time.hindicalendar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.animation.DampedCosineInterpolator;
import app.calendar.ui.holiday.HolidayImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {

    /**
     * Indexed by month with January at 0, as Calendar.MONTH is, so a month number picks its
     * gradient directly.
     */
    static final int[] GRADIENTS = {R.drawable.first_gradient, R.drawable.second_gradient,
            R.drawable.third_gradient, R.drawable.fourth_gradient, R.drawable.fifth_gradient,
            R.drawable.six_gradient, R.drawable.seven_gradient, R.drawable.eight_gradient,
            R.drawable.nine_gradient, R.drawable.ten_gradient, R.drawable.eleven_gradient,
            R.drawable.twelve_gradient};
    /**
     * Colour resource ids in the same order; assertThemeOf turns them into colour values with
     * ContextCompat.getColor before comparing.
     */
    static final int[] COLOURS = {R.color.first, R.color.second, R.color.third, R.color.fourth,
            R.color.fifth, R.color.sixth, R.color.seventh, R.color.eighth, R.color.nineth,
            R.color.tenth, R.color.eleventh, R.color.twelveth};

    private CalendarActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /** The gradient resource that a view's background was made from. */
    static int gradientOf(View view) {
        // Robolectric's drawable shadow records the resource a drawable was created from, so views
        // are compared by resource id rather than by drawable.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private int shown() {
        // Index of the displayed child, which the tests take as the month number.
        return activity.flipperView.indexOfChild(activity.flipperView.getCurrentView());
    }

    private void assertThemeOf(int month) {
        // The month's gradient must reach all five themed views, and its colour must reach the
        // status bar.
        for (View view : new View[] {activity.nextButton, activity.preButton, activity.infoButton,
                activity.toolbarLayout, activity.imageLayoutBg}) {
            assertEquals(GRADIENTS[month], gradientOf(view));
        }
        assertEquals(ContextCompat.getColor(activity, COLOURS[month]), activity.getWindow().getStatusBarColor());
    }

    private Intent nextStarted() {
        // Robolectric hands out each started intent once, so a second call returns the next one,
        // or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensOnCurrentMonthWithHindiDateAndItsTheme() throws Exception {
        int month = Calendar.getInstance().get(Calendar.MONTH);
        assertEquals(12, activity.flipperView.getChildCount());
        for (int i = 0; i < 12; i++) {
            assertTrue(activity.flipperView.getChildAt(i) instanceof HolidayImageView);
        }
        assertEquals(month, shown());
        ImageView image = (ImageView) activity.flipperView.getCurrentView();
        // Glide decodes off the main thread, so the loop sleeps and idles up to 100 times, five
        // seconds in all, until the image gets a drawable.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());
        Locale hindi = new Locale("hi");
        // Each text is compared with the same pattern formatted now in the hi locale, so the check
        // holds on any day.
        assertEquals(new SimpleDateFormat("dd-MMMM-yyyy, EEEE", hindi).format(new Date()), activity.toolbarText.getText().toString());
        assertEquals(new SimpleDateFormat("dd", hindi).format(new Date()), activity.detailDate.getText().toString());
        assertEquals(new SimpleDateFormat("EEEE", hindi).format(new Date()), activity.detailFullDay.getText().toString());
        assertEquals(new SimpleDateFormat("MMMM-yyyy", hindi).format(new Date()), activity.detailFullMonth.getText().toString());
        assertThemeOf(month);
    }

    @Test
    public void nextAndPreviousMoveOneMonthWrappingAndTheThemeFollows() {
        // Starting at November, next reaches December and then wraps to January; previous walks
        // back across the same wrap.
        activity.flipperView.setDisplayedChild(10);
        activity.nextClickButton.performClick();
        assertEquals(11, shown());
        assertThemeOf(11);
        activity.nextClickButton.performClick();
        assertEquals(0, shown());
        assertThemeOf(0);
        activity.previousButton.performClick();
        assertEquals(11, shown());
        assertThemeOf(11);
        activity.previousButton.performClick();
        assertEquals(10, shown());
        assertThemeOf(10);
    }

    @Test
    public void infoOpensMonthDetailOnShownMonth() {
        // The month reaches MonthDetailActivity through its static monthIndex, which is read here
        // after the click.
        activity.flipperView.setDisplayedChild(4);
        activity.informationButton.performClick();
        Intent intent = nextStarted();
        assertEquals(MonthDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, MonthDetailActivity.monthIndex);
    }

    @Test
    public void holidayOpensHolidayListWithShownMonthsGradient() {
        activity.flipperView.setDisplayedChild(7);
        activity.holidayButton.performClick();
        assertEquals(AllHindiHolidayActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The holiday list takes the shown month's index as its gradient index.
        assertEquals(7, AllHindiHolidayActivity.gradientIndex);
    }

    @Test
    public void swastikaOpensChoghadiyaThroughLoadedInterstitialThenDirectly() {
        // setup loaded an interstitial; the first tap consumes it, clearing the field, and still
        // leads on to the choghadiya screen.
        assertNotNull(activity.interstitialAd);
        activity.swastikaButton.performClick();
        assertNull(activity.interstitialAd);
        Intent intent = nextStarted();
        assertEquals(HindiChoghadiyaActivity.class.getName(), intent.getComponent().getClassName());
        // With no interstitial left, the second tap starts the screen straight away.
        activity.swastikaButton.performClick();
        assertEquals(HindiChoghadiyaActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The started intent is replayed to build the choghadiya screen, whose banner container
        // must hold an AdView.
        HindiChoghadiyaActivity choghadiya = Robolectric.buildActivity(HindiChoghadiyaActivity.class, intent).setup().get();
        assertTrue(choghadiya.findViewById(R.id.adViews) instanceof AdView);
        assertTrue(choghadiya.bannerContainer.getChildAt(0) instanceof AdView);
    }

    @Test
    public void shareOffersStoreLinkOfThisPackage() {
        activity.shareButton.performClick();
        // The chooser check is shared with SplashActivityTest, so both share buttons must build
        // the same intent.
        SplashActivityTest.assertShareChooser(nextStarted(), activity.getPackageName());
    }

    @Test
    public void rateAsksThenOpensStoreListingOrOnlyDismisses() {
        activity.rateButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Only the start of the message is matched.
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("If You Enjoy"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), intent.getDataString());
        // Flags are compared for equality, so any extra flag fails the check.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK, intent.getFlags());

        activity.rateButton.performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
        // The first nextStarted call emptied the intent queue, so null here means the negative
        // button started nothing.
        assertNull(nextStarted());
    }

    @Test
    public void bounceInterpolatorStartsAtZeroAndOvershoots() {
        DampedCosineInterpolator interpolator = new DampedCosineInterpolator(0.2, 20);
        assertEquals(0f, interpolator.getInterpolation(0f), 1e-6f);
        assertTrue(interpolator.getInterpolation((float) (Math.PI / 20)) > 1f);
        assertEquals(1f, interpolator.getInterpolation(1f), 0.01f);
    }
}
