/*
 * Checks that the launcher entry, started through StartApp.startLauncher, opens SplashActivity,
 * and that the activity runs inside CalendarApplication rather than the default Application class.
 */
package dailydate.time.hindicalendar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherEntryStartsSplashInCalendarApplication() throws Exception {
        Activity activity = StartApp.startLauncher();
        assertEquals(SplashActivity.class, activity.getClass());
        assertEquals(CalendarApplication.class, activity.getApplication().getClass());
    }
}
