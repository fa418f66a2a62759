/*
 * Shows a BottomSheetFragment for one holiday on click, passing along the adapter's index. The
 * sheet is shown through the support fragment manager of the adapter's context.
 */
package app.adapter;

import android.view.View;

import app.holiday.BottomSheetFragment;
import app.holiday.HolidayDetail;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class HolidayDetailClickListener implements View.OnClickListener
{
    public final HolidayDetailAdapter adapter;
    public final HolidayDetail holiday;
    
    public HolidayDetailClickListener(HolidayDetailAdapter adapter, HolidayDetail holiday)
    {
        this.adapter = adapter;
        this.holiday = holiday;
    }
    
    @Override
    public void onClick(View v)
    {
        BottomSheetFragment bottomSheetFragment = new BottomSheetFragment(this.holiday, this.adapter.index);
        // The context must be a FragmentActivity, or this cast throws ClassCastException.
        FragmentManager fragmentManager = ((FragmentActivity) this.adapter.context).getSupportFragmentManager();
        // A fragment that has not been added yet has no tag, so the sheet is shown with a null
        // tag.
        String tag = bottomSheetFragment.getTag();
        bottomSheetFragment.show(fragmentManager, tag);
    }
}
