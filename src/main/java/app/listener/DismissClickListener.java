/*
 * Closes the splash screen's exit dialog when its button is tapped; the activity's exitDialog must
 * already be set.
 */
package app.listener;

import android.view.View;

import dailydate.time.hindicalendar.SplashActivity;

public final class DismissClickListener implements View.OnClickListener
{
    public final SplashActivity activity;
    
    public DismissClickListener(SplashActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v)
    {
        this.activity.exitDialog.dismiss();
    }
}
