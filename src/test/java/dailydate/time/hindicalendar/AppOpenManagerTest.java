/*
 * Robolectric tests of the AppOpenManager that CalendarApplication registers among its activity
 * lifecycle callbacks, found there by reflection rather than built anew. They check that it loads
 * an ad when the app first starts, shows and replaces the held ad when the process returns to the
 * foreground, skips showing while the static adShowing flag is set, runs onStart through the
 * generated lifecycle adapter once per logger, and keeps or drops the held ad on load. tearDown
 * clears adShowing because the flag is static.
 */
package dailydate.time.hindicalendar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    /** The AppOpenManager that CalendarApplication created, found among its activity callbacks. */
    private static AppOpenManager managerOfApplication() {
        shadowOf(getMainLooper()).idle();
        Application application = RuntimeEnvironment.getApplication();
        // mActivityLifecycleCallbacks is a private field of Application, so the registered
        // instances are read by reflection.
        List<?> callbacks = ReflectionHelpers.getField(application, "mActivityLifecycleCallbacks");
        for (Object callback : callbacks) {
            if (callback instanceof AppOpenManager) {
                return (AppOpenManager) callback;
            }
        }
        throw new AssertionError("CalendarApplication created no AppOpenManager");
    }

    @After
    public void tearDown() {
        AppOpenManager.adShowing = false;
    }

    @Test
    public void loadsOnFirstStartAndShowsHeldAdWhenAppReturns() {
        // Robolectric installs no manifest provider: do the device's part.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        AppOpenManager manager = managerOfApplication();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        // Kept to show later that a different ad took its place.
        c.d.b.a.a.u.a_2 firstAd = manager.appOpenAd;
        assertNotNull(firstAd);

        controller.pause().stop();
        // ProcessLifecycleOwner sends its stop event only after a short delay, so a full second of
        // idle time lets the process reach the background before start brings it back.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.start();
        // Shown and closed: AppOpenAdCallback cleared it and asked for the next one.
        assertNull(manager.appOpenAd);
        shadowOf(getMainLooper()).idle();
        // Idling again lets the reload requested after the close finish.
        assertNotNull(manager.appOpenAd);
        assertNotSame(firstAd, manager.appOpenAd);
        assertSame(controller.get(), manager.currentActivity);
    }

    @Test
    public void showsNoSecondAdWhileOneIsShowing() {
        AppOpenManager manager = managerOfApplication();
        c.d.b.a.a.u.a_2 held = new c.d.b.a.a.u.a_2();
        manager.appOpenAd = held;
        // While adShowing is true, onStart leaves the held ad alone; once the flag is false,
        // onStart shows the ad and the field is cleared.
        AppOpenManager.adShowing = true;
        manager.onStart();
        assertSame(held, manager.appOpenAd);
        AppOpenManager.adShowing = false;
        manager.onStart();
        assertNull(manager.appOpenAd);
    }

    @Test
    public void lifecycleAdapterDeliversOnStartOncePerLogger() {
        AppOpenManager manager = managerOfApplication();
        // Wrapping the same manager in a hand-built adapter lets callMethods be driven with chosen
        // events and loggers.
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(manager);
        MethodCallsLogger logger = new MethodCallsLogger();
        c.d.b.a.a.u.a_2 held = new c.d.b.a.a.u.a_2();

        manager.appOpenAd = held;
        // An onAny call and an ON_STOP reach no observer method, so the held ad survives both.
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, true, logger);
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_STOP, false, logger);
        assertSame(held, manager.appOpenAd);
        // The first ON_START through this logger runs onStart, which shows and clears the ad.
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, logger);
        assertNull(manager.appOpenAd);

        manager.appOpenAd = held;
        // This logger has already approved onStart once, so the call is skipped and the ad stays;
        // a fresh logger approves it again.
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, logger);
        assertSame(held, manager.appOpenAd);
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, new MethodCallsLogger());
        assertNull(manager.appOpenAd);
        // With a null logger there is no approval check; the call must only not throw.
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, null);
    }

    @Test
    public void loadAdKeepsTheHeldAdAndAFailedLoadLeavesNone() {
        AppOpenManager manager = managerOfApplication();
        c.d.b.a.a.u.a_2 held = new c.d.b.a.a.u.a_2();
        manager.appOpenAd = held;
        // loadAd leaves an already held ad in place.
        manager.loadAd();
        shadowOf(getMainLooper()).idle();
        assertSame(held, manager.appOpenAd);

        manager.appOpenAd = null;
        AppOpenManager.adUnitId = "";
        manager.loadAd();
        shadowOf(getMainLooper()).idle();
        assertNull(manager.appOpenAd);
    }
}
