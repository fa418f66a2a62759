/*
 * Opens AllDetailActivity for one tapped day. The day and the gradient index go through that
 * activity's static fields rather than intent extras, so both are set before startActivity, and
 * the last tap's values win.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import app.holiday.DayDetails;
import dailydate.time.hindicalendar.AllDetailActivity;

public class DetailItemClickListener implements View.OnClickListener
{
    public final DetailAdapter adapter;
    public final DayDetails detail;
    
    public DetailItemClickListener(DetailAdapter adapter, DayDetails detail)
    {
        this.adapter = adapter;
        this.detail = detail;
    }
    
    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(this.adapter.context, AllDetailActivity.class);
        AllDetailActivity.details = detail;
        AllDetailActivity.gradientIndex = adapter.index;
        adapter.context.startActivity(intent);
    }
}
