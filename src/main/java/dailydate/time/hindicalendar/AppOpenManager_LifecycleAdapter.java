package dailydate.time.hindicalendar;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Dispatches lifecycle events to {@link AppOpenManager}. When a call logger is given,
 * onStart is called at most once per logger.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
      boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Calls with onAny set are ignored. Only ON_START reaches the manager.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Bit 1 of the "onStart" entry records an earlier dispatch. With mask 0, it stores 1 and
        // calls. With mask 1, it returns.
        boolean wasCalled = !logger.approveCall("onStart", 1);
        if (wasCalled) {
          return;
        }
      }
      appOpenManager.onStart();
    }
  }
}
