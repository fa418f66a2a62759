/*
 * Flips the calendar flipper back one view on click, updates the activity's pageIndex counter, and
 * then reapplies the gradient theme.
 */
package app.listener;

import android.view.View;

import dailydate.time.hindicalendar.CalendarActivity;

public class PrevMonthClickListener implements View.OnClickListener
{
    public final CalendarActivity activity;
    
    public PrevMonthClickListener(CalendarActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        if(++this.activity.pageIndex == 5)
            this.activity.pageIndex = 0;
        this.activity.flipperView.showPrevious();
        this.activity.applyGradientTheme();
    }
}
