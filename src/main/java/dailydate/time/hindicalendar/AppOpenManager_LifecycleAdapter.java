package dailydate.time.hindicalendar;

import b.o.d_2;
import b.o.e;
import b.o.i;
import b.o.n;

/**
 * Dispatches lifecycle events to {@link AppOpenManager}. When a call logger is given,
 * onStart is called at most once per logger.
 */
public class AppOpenManager_LifecycleAdapter implements d_2 {

  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void a(i owner, e.a_2 event,
      boolean onAny, n logger) {
    boolean hasLogger = logger != null;
    // Calls with onAny set are ignored. Only ON_START reaches the manager.
    if (onAny) {
      return;
    }
    if (event == e.a_2.ON_START) {
      if (hasLogger) {
        Integer calledMask = logger.a.get("onStart");
        int mask;
        if (calledMask != null) {
          mask = calledMask;
        } else {
          mask = 0;
        }
        // Bit 1 of the "onStart" entry records an earlier dispatch. With mask 0, it stores 1 and
        // calls. With mask 1, it returns.
        boolean wasCalled = (mask & 1) != 0;
        logger.a.put("onStart", mask | 1);
        if (wasCalled) {
          return;
        }
      }
      appOpenManager.onStart();
    }
  }
}
