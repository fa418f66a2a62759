package app.adapter;

import android.view.View;

import app.holiday.BottomSheetFragment;
import app.holiday.HolidayDetail;
import b.m.b.c0;
import b.m.b.p;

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
        // A new sheet is made per click from this holiday and the adapter's gradient index.
        BottomSheetFragment bottomSheetFragment1 = new BottomSheetFragment(this.holiday, this.adapter.index);
        // The context must be an instance of p, or this cast throws ClassCastException.
        c0 fragmentManager = ((p) this.adapter.context).n();
        String tag = bottomSheetFragment1.z;
        bottomSheetFragment1.i0 = false;
        bottomSheetFragment1.j0 = true;
        b.m.b.a_2 backstackRecord = new b.m.b.a_2(fragmentManager);
        backstackRecord.e(0, bottomSheetFragment1, tag, 1);
        backstackRecord.d(false);
    }
}
