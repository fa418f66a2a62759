package dailydate.time.hindicalendar;

/**
 * Handles the exit dialog's exit button: closes the dialog and the start screen.
 */
public class AdManager {

    public final SplashActivity activity;

    public AdManager(SplashActivity activity) {
        this.activity = activity;
    }

    public void handleClick() {
        activity.exitDialog.dismiss();
        activity.finish();
    }
}
