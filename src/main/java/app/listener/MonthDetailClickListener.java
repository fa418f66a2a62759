/*
 * Opens MonthDetailActivity for the month the calendar flipper is showing. The visible child's
 * position is handed over through the static monthIndex field, which must be set before
 * startActivity.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import dailydate.time.hindicalendar.CalendarActivity;
import dailydate.time.hindicalendar.MonthDetailActivity;

public class MonthDetailClickListener implements View.OnClickListener
{
    public final CalendarActivity activity;

    public MonthDetailClickListener(CalendarActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(this.activity, MonthDetailActivity.class);
        // With an empty flipper, getCurrentView() is null and indexOfChild returns -1.
        MonthDetailActivity.monthIndex = this.activity.flipperView.indexOfChild(this.activity.flipperView.getCurrentView());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.activity.startActivity(intent);
    }
}
