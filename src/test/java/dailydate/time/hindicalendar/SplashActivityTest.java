/*
 * Exercises SplashActivity under Robolectric through its buttons and the back key, checking the
 * intents it starts and the dialogs it shows. setUp builds and resumes a fresh activity, then
 * drains the main looper so callbacks posted there, such as ad load results, have already run.
 * Launches are read through nextStarted, which takes each intent off the shadow's queue, so one
 * test can check successive launches in order.
 */
package dailydate.time.hindicalendar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private SplashActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Returns null once the queue is empty, which the dismiss case uses to show that nothing was
     * launched.
     */
    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startGoesThroughLoadedInterstitialThenStraightToCalendar() {
        // The first click consumes the interstitial loaded during setUp, leaving the field null,
        // yet still reaches the calendar; the second click, with no ad left, goes there directly.
        assertNotNull(activity.interstitialAd);
        activity.startButton.performClick();
        assertNull(activity.interstitialAd);
        assertEquals(CalendarActivity.class.getName(), nextStarted().getComponent().getClassName());
        activity.startButton.performClick();
        assertEquals(CalendarActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void moreAsksThenOpensStoreSearchOrOnlyDismisses() {
        activity.moreButton.performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("If Enjoy"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the button's handler posted to the main looper before the launch is
        // read.
        shadowOf(getMainLooper()).idle();
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://search?q=pub:Sample Publisher", intent.getDataString());
        assertEquals("com.android.vending", intent.getPackage());
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK, intent.getFlags());

        // Second round: the negative button must close the dialog without queueing any launch.
        activity.moreButton.performClick();
        dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());
    }

    @Test
    public void quizOpensCustomTabOnQuizUrl() {
        activity.quizButton.performClick();
        Intent intent = nextStarted();
        int primary = ContextCompat.getColor(activity, R.color.colorPrimary);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://quizzop.com/?id=YOUR_QUIZZOP_ID", intent.getDataString());
        assertTrue(intent.hasExtra("android.support.customtabs.extra.SESSION"));
        assertTrue(intent.getBooleanExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", false));
        // Defaulting to -1 makes a missing share-state extra fail instead of passing as 0.
        assertEquals(0, intent.getIntExtra("androidx.browser.customtabs.extra.SHARE_STATE", -1));
        Bundle colours = (Bundle) intent.getExtras()
                .getSparseParcelableArray("androidx.browser.customtabs.extra.COLOR_SCHEME_PARAMS").get(2);
        // Toolbar and navigation colours are expected with the alpha byte forced opaque, and the
        // secondary one is left as is: a primary of 0x80336699 gives 0xFF336699 and 0x80336699,
        // and an opaque primary makes all three equal.
        assertEquals(primary | 0xFF000000, colours.getInt("android.support.customtabs.extra.TOOLBAR_COLOR"));
        assertEquals(primary, colours.getInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR"));
        assertEquals(primary | 0xFF000000, colours.getInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR"));
    }

    @Test
    public void shareOffersStoreLinkOfThisPackage() {
        activity.shareButton.performClick();
        assertShareChooser(nextStarted(), activity.getPackageName());
    }

    /**
     * Static and package-private, so tests in this package can reuse it; it unwraps the chooser's
     * inner intent and looks for the store details link of the given package in the shared text.
     */
    static void assertShareChooser(Intent chooser, String packageName) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=" + packageName));
    }

    @Test
    public void backShowsExitDialogWhoseButtonsCancelOrCloseTheScreen() {
        activity.onBackPressed();
        AlertDialog dialog = activity.exitDialog;
        assertTrue(dialog.isShowing());
        // Not cancelable, so only its own buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
        assertNotNull(dialog.findViewById(R.id.adView));
        dialog.findViewById(R.id.exit_dialog_cancel_button).performClick();
        assertFalse(dialog.isShowing());
        // Cancel only closes the dialog; the activity keeps running.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = activity.exitDialog;
        dialog.findViewById(R.id.exit_dialog_exit_button).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
