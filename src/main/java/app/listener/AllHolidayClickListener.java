/*
 * Opens AllHindiHolidayActivity with the gradient index set to the position of the flipper's
 * currently visible child. The index goes through the activity's static field, set before it
 * starts.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import dailydate.time.hindicalendar.AllHindiHolidayActivity;
import dailydate.time.hindicalendar.CalendarActivity;

public class AllHolidayClickListener implements View.OnClickListener
{
    public final CalendarActivity activity;
    
    public AllHolidayClickListener(CalendarActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        // For example, if the third child is showing, gIndex is 2.
        int gIndex = this.activity.flipperView.indexOfChild(this.activity.flipperView.getCurrentView());
        Intent intent = new Intent(this.activity, AllHindiHolidayActivity.class);
        AllHindiHolidayActivity.gradientIndex = gIndex;
        this.activity.startActivity(intent);
    }
}
