/*
 * Shows an app open ad whenever the whole process comes to the foreground, loading one on demand
 * when none is held. The constructor registers for per-activity callbacks and the process-wide
 * start event, and those activity callbacks keep currentActivity pointing at the latest started or
 * resumed screen. On start, a held ad is given a callback bound to this manager and the current
 * activity; otherwise loadAd sends a request whose success callback stores the result in
 * appOpenAd.
 */
package dailydate.time.hindicalendar;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.LoadAdError;
import c.d.b.a.a.u.a_2;
import c.d.b.a.e.a.aq;
import c.d.b.a.e.a.bq;
import c.d.b.a.e.a.br;
import c.d.b.a.e.a.hq;
import c.d.b.a.e.a.j50;
import c.d.b.a.e.a.kk;
import c.d.b.a.e.a.mt;
import c.d.b.a.e.a.nt;
import c.d.b.a.e.a.rq;
import c.d.b.a.e.a.wr;
import c.d.b.a.e.a.zq;

import app.listener.AppOpenAdCallback;

import java.util.Objects;

/** Loads app open ads and shows them when the app comes to the foreground. */
public class AppOpenManager
    implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

  /**
   * Static, so it is shared by every instance; onStart shows an ad only while this is false.
   */
  public static boolean adShowing = false;
  /**
   * Null means no ad is held, so onStart loads instead of showing and loadAd goes on to send a
   * request.
   */
  public a_2 appOpenAd = null;
  public Activity currentActivity;
  public final CalendarApplication application;

  public static String adUnitId = "";

  public AppOpenManager(CalendarApplication application) {
    this.application = application;
    this.application.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    adUnitId = application.getResources().getString(R.string.openad);
  }

  /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    // On the first start appOpenAd is still null, so this branch falls to a load and an ad can
    // only appear on a later start.
    if (!adShowing && appOpenAd != null) {
      Log.d("AppOpenManager", "Will show ad.");
      AppOpenAdCallback appOpenAdCallback = new AppOpenAdCallback(this);
      appOpenAd.a(appOpenAdCallback);
      // currentActivity comes from the activity callbacks and is null after any activity is
      // destroyed.
      appOpenAd.b(currentActivity);
    } else {
      Log.d("AppOpenManager", "Can not show ad.");
      loadAd();
    }
    Log.d("AppOpenManager", "onStart");
  }

  /** Shortcut for loading an app open ad. */
  public void loadAd() {
    // Nothing to do while an ad is already loaded.
    if (appOpenAd != null) {
      return;
    }

    // Interface used for handling app open ad load events.
    a_2.a_3 loadCallback =
        new a_2.a_3() {
          @Override
          public void b(Object loaded) {
            // Called when an app open ad has loaded.
            a_2 ad = (a_2) loaded;
            // Storing the ad here lets the next onStart show it and makes later loadAd calls
            // return early.
            AppOpenManager.this.appOpenAd = ad;
          }

          @Override
          public void a(LoadAdError loadAdError) {
            // Load failures are ignored.
          }
        };

    mt builder = new mt();
    builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
    nt request = new nt(builder);
    CalendarApplication context = application;
    String adUnitId = AppOpenManager.adUnitId;
    b.u.a_2.f(context, "Context cannot be null.");
    b.u.a_2.f(adUnitId, "adUnitId cannot be null.");
    j50 adapterFactory = new j50();
    aq requestMapper = aq.a;
    try {
      bq adConfig = bq.c();
      zq clientFactory = br.f.b;
        Objects.requireNonNull(clientFactory);
      wr adLoader = (wr) new rq(clientFactory, context, adConfig, adUnitId, adapterFactory).d(context, false);
      hq adOptions = new hq(1);
      // A null loader skips the request silently, leaving appOpenAd null until another load is
      // tried.
      if (adLoader != null) {
          adLoader.d1(adOptions);
          adLoader.F1(
                  new kk(loadCallback, adUnitId));
          adLoader.X(requestMapper.a(context, request));
      }
    } catch (RemoteException e) {
        // The remote failure is only logged, so callers continue with appOpenAd unchanged.
        b.u.a_2.Q1("#007 Could not call remote method.", e);
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivityStarted(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Cleared whichever activity is destroyed, even if another one is still started.
    currentActivity = null;
  }
}
