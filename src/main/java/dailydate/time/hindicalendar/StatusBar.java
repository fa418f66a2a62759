/*
 * Paints an activity's status bar from a colour resource id.
 */
package dailydate.time.hindicalendar;

import android.app.Activity;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Gives the status bar a colour.
 */
public class StatusBar {

    public static void setColor(Activity activity, int colourRes) {
        // The window only draws a status-bar colour while this flag is set.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colourRes));
    }
}
