/*
 * Robolectric tests of the holiday list screen: twelve month rows whose holiday rows mirror the
 * parsed data, a heading coloured by the static gradientIndex, a bottom sheet for a tapped holiday
 * that keeps its content across recreation, back finishing the screen, and parser behaviour on
 * broken input. Parser checks swap the holidayList.json asset through TestAssets, and tearDown
 * restores it for the next test.
 */
package dailydate.time.hindicalendar;

import static android.os.Looper.getMainLooper;
import static dailydate.time.hindicalendar.CalendarActivityTest.GRADIENTS;
import static dailydate.time.hindicalendar.CalendarActivityTest.gradientOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import app.adapter.HolidayMonthAdapter;
import app.holiday.BottomSheetFragment;
import app.holiday.HolidayDetail;
import app.holiday.MonthHolidays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AllHindiHolidayActivityTest {

    /**
     * Sets the static gradientIndex before building, so the screen is created with that gradient.
     */
    private static AllHindiHolidayActivity open(int gradient) {
        AllHindiHolidayActivity.gradientIndex = gradient;
        AllHindiHolidayActivity activity = Robolectric.buildActivity(AllHindiHolidayActivity.class).setup().get();
        // Idling runs posted work such as the list's layout, so rows exist before they are read.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static HolidayMonthAdapter.HolidayMonthViewHolder row(AllHindiHolidayActivity activity, int month) {
        // Returns null for a position that is not laid out; both callers ask for position 0, which
        // is on screen after idling.
        return (HolidayMonthAdapter.HolidayMonthViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(month);
    }

    @After
    public void tearDown() {
        TestAssets.restore();
    }

    @Test
    public void listsEachMonthWithItsHolidaysUnderTheGradientHeading() {
        AllHindiHolidayActivity activity = open(5);
        assertEquals(12, activity.adapter.getItemCount());
        MonthHolidays month = activity.monthList.get(0);
        HolidayMonthAdapter.HolidayMonthViewHolder row = row(activity, 0);
        assertEquals(month.monthName, row.monthName.getText().toString());
        assertEquals(month.holidays.size(), row.detailList.getChildCount());
        // Each holiday is one child of the month's detail list, in data order, showing date,
        // weekday and short detail.
        for (int i = 0; i < month.holidays.size(); i++) {
            HolidayDetail holiday = month.holidays.get(i);
            assertEquals(holiday.date, ((TextView) row.detailList.getChildAt(i).findViewById(R.id.date_holiday)).getText().toString());
            assertEquals(holiday.weekday, ((TextView) row.detailList.getChildAt(i).findViewById(R.id.holiday_day)).getText().toString());
            assertEquals(holiday.shortDetail, ((TextView) row.detailList.getChildAt(i).findViewById(R.id.holiday_s_detail)).getText().toString());
        }
        // Index 5 picks the sixth gradient for both the heading bar and the title.
        assertEquals(GRADIENTS[5], gradientOf(activity.headingLayout));
        assertEquals(GRADIENTS[5], gradientOf(activity.mainHeading));
    }

    @Test
    public void holidayOpensBottomSheetWithItsDetailsThatOutlastATurn() {
        AllHindiHolidayActivity.gradientIndex = 9;
        // A kept controller is used instead of open() so that the same screen can be recreated
        // below.
        ActivityController<AllHindiHolidayActivity> controller = Robolectric.buildActivity(AllHindiHolidayActivity.class).setup();
        AllHindiHolidayActivity activity = controller.get();
        shadowOf(getMainLooper()).idle();
        HolidayDetail holiday = activity.monthList.get(0).holidays.get(1);
        // Clicking child 1 must open the second holiday of the first month.
        row(activity, 0).detailList.getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        BottomSheetFragment sheet = (BottomSheetFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(sheet.getDialog().isShowing());
        assertEquals(holiday.shortDetail, sheet.headingView.getText().toString());
        assertEquals(holiday.fullDetail, sheet.detailView.getText().toString());
        assertEquals(GRADIENTS[9], gradientOf(sheet.mainLayout));

        // Turning the device re-creates the sheet from its saved state.
        controller.recreate();
        shadowOf(getMainLooper()).idle();
        // The controller now holds a new activity; the sheet taken from its fragment manager must
        // bring back its text and gradient from saved state, not from a click.
        sheet = (BottomSheetFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        assertEquals(holiday.fullDetail, sheet.detailView.getText().toString());
        assertEquals(GRADIENTS[9], gradientOf(sheet.mainLayout));
    }

    @Test
    public void backClosesTheScreen() {
        AllHindiHolidayActivity activity = open(0);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void parserKeepsMonthsBeforeAMissingKeyAndNeedsHolidayList() throws Exception {
        JSONObject data = TestAssets.read("holidayList.json");
        // Dropping f_detail from the first holiday of the fifth month stops the parse there, so
        // only the four earlier months remain.
        data.getJSONArray("holidayList").getJSONObject(4).getJSONArray("detail").getJSONObject(0).remove("f_detail");
        TestAssets.replace("holidayList.json", data.toString());
        assertEquals(4, open(0).monthList.size());

        // Without a holidayList key the list is simply empty.
        TestAssets.replace("holidayList.json", "{\"other\":[]}");
        assertEquals(0, open(0).monthList.size());
    }
}
