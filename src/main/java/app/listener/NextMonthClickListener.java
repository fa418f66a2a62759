/*
 * Advances the calendar flipper by one month, keeps pageIndex cycling within 0 to 4, and then
 * reapplies the gradient theme.
 */
package app.listener;

import android.view.View;

import dailydate.time.hindicalendar.CalendarActivity;

public class NextMonthClickListener implements View.OnClickListener
{
    public final CalendarActivity activity;
    
    public NextMonthClickListener(CalendarActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        // From 4 the increment reaches 5 and resets to 0, so the value always stays in 0..4.
        if(++this.activity.pageIndex == 5)
            this.activity.pageIndex = 0;
        this.activity.flipperView.showNext();
        this.activity.applyGradientTheme();
    }
}
