/*
 * Forwards a splash-screen click straight to the activity's adManager.handleClick(), so adManager
 * must be set before any click arrives.
 */
package app.listener;

import android.view.View;

import dailydate.time.hindicalendar.SplashActivity;

public final class SplashClickListener implements View.OnClickListener
{
    public final SplashActivity activity;
    
    public SplashClickListener(SplashActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v)
    {
        this.activity.adManager.handleClick();
    }
}
