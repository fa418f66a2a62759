/*
 * Robolectric tests of the month detail screen: a list of twelve months that opens on the static
 * monthIndex, next and previous buttons that wrap and recolour, day rows that hand their
 * DayDetails and month to AllDetailActivity through static fields, and a detail screen that shows
 * every non-empty field. Parser checks swap day_information.json through TestAssets, and tearDown
 * restores it.
 */
package dailydate.time.hindicalendar;

import static android.os.Looper.getMainLooper;
import static dailydate.time.hindicalendar.CalendarActivityTest.GRADIENTS;
import static dailydate.time.hindicalendar.CalendarActivityTest.gradientOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.InfoAdapter;
import app.holiday.DayDetails;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MonthDetailActivityTest {

    /**
     * Sets the static monthIndex before building, so the list opens on that month.
     */
    static MonthDetailActivity open(int month) {
        MonthDetailActivity.monthIndex = month;
        MonthDetailActivity activity = Robolectric.buildActivity(MonthDetailActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** The month row that the list shows. */
    static InfoAdapter.InfoViewHolder shownRow(MonthDetailActivity activity) {
        // Idling lets a scroll started by a button click land before the visible position is read.
        shadowOf(getMainLooper()).idle();
        int position = ((LinearLayoutManager) activity.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        return (InfoAdapter.InfoViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private static void assertShows(MonthDetailActivity activity, int month) {
        InfoAdapter.InfoViewHolder row = shownRow(activity);
        assertEquals(activity.months.get(month).monthName, row.headingText.getText().toString());
        // The inner day adapter must carry the same month index as its row.
        assertEquals(month, row.detailAdapter.index);
        for (View view : new View[] {activity.recyclerView, activity.prevButton, activity.nextButton}) {
            assertEquals(GRADIENTS[month], gradientOf(view));
        }
    }

    @Test
    public void opensOnMonthIndexWithItsDaysAndGradient() {
        MonthDetailActivity activity = open(2);
        assertEquals(12, activity.months.size());
        assertShows(activity, 2);
        RecyclerView days = shownRow(activity).detailList;
        DayDetails first = activity.months.get(2).dayDetails.get(0);
        // Every day of the month is laid out as a child of the inner list.
        assertEquals(activity.months.get(2).dayDetails.size(), days.getChildCount());
        View row = days.getChildAt(0);
        assertEquals(first.date, ((TextView) row.findViewById(R.id.detail_date)).getText().toString());
        assertEquals(first.day, ((TextView) row.findViewById(R.id.detail_day)).getText().toString());
        assertEquals(first.detail, ((TextView) row.findViewById(R.id.detail_text)).getText().toString());
    }

    @Test
    public void nextAndPreviousMoveTheListWrapping() {
        MonthDetailActivity activity = open(10);
        activity.nextButton.performClick();
        assertShows(activity, 11);
        activity.nextButton.performClick();
        assertShows(activity, 0);
        activity.prevButton.performClick();
        assertShows(activity, 11);
        activity.prevButton.performClick();
        assertShows(activity, 10);
    }

    @Test
    public void dayRowOpensItsDetailWithTheMonthsGradient() {
        MonthDetailActivity activity = open(0);
        // Moving to the second month first shows that the detail gets that month's entry and index
        // 1, not the month the screen opened on.
        activity.nextButton.performClick();
        View dayRow = shownRow(activity).detailList.getChildAt(0);
        dayRow.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllDetailActivity.class.getName(), intent.getComponent().getClassName());
        // assertSame: the very object from the parsed list is handed over.
        assertSame(activity.months.get(1).dayDetails.get(0), AllDetailActivity.details);
        assertEquals(1, AllDetailActivity.gradientIndex);
    }

    @Test
    public void dayDetailShowsEveryFieldAndHidesOnlyEmptyRows() throws Exception {
        MonthDetailActivity month = open(0);
        // Day 1 has an empty amrutkal, as the last assertion confirms, so the loop covers both
        // shown and hidden rows.
        for (int day = 0; day < 2; day++) {
            shownRow(month).detailList.getChildAt(day).performClick();
            DayDetails details = AllDetailActivity.details;
            // The detail screen is built from the intent that the click started, as on a device.
            AllDetailActivity activity = Robolectric.buildActivity(AllDetailActivity.class,
                    shadowOf(month).getNextStartedActivity()).setup().get();
            List<String> expected = new ArrayList<>();
            // Expected texts come from every public field by reflection, leaving out day, which
            // the screen does not show, and empty strings, whose rows are hidden.
            for (Field field : DayDetails.class.getFields()) {
                String value = (String) field.get(details);
                if (!field.getName().equals("day") && !value.isEmpty()) {
                    expected.add(value);
                }
            }
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < activity.mainLayout.getChildCount(); i++) {
                TextView view = (TextView) activity.mainLayout.getChildAt(i);
                if (view.getVisibility() == View.VISIBLE) {
                    shown.add(view.getText().toString());
                }
            }
            // Sorting makes the comparison ignore row order while still counting repeated texts.
            Collections.sort(expected);
            Collections.sort(shown);
            assertEquals(expected, shown);
            // The amrutkal, varjya and gandmul rows are shown or hidden together, following
            // amrutkal alone.
            int visibility = details.amrutkal.isEmpty() ? View.GONE : View.VISIBLE;
            for (int id : new int[] {R.id.detail_amrutkal, R.id.detail_varjya, R.id.detail_gandmul}) {
                assertEquals(visibility, activity.findViewById(id).getVisibility());
            }
            assertEquals(GRADIENTS[0], gradientOf(activity.mainLayout));
        }
        assertEquals("", AllDetailActivity.details.amrutkal);
    }

    @After
    public void tearDown() {
        TestAssets.restore();
    }

    @Test
    public void parserKeepsMonthsBeforeAMissingKeyAndNeedsDayList() throws Exception {
        JSONObject data = TestAssets.read("day_information.json");
        // Removing rahuvas from the first day of the fourth month stops the parse there; the three
        // earlier months survive with their names.
        data.getJSONArray("dayList").getJSONObject(3).getJSONArray("detais").getJSONObject(0).remove("rahuvas");
        TestAssets.replace("day_information.json", data.toString());
        MonthDetailActivity activity = open(0);
        assertEquals(3, activity.months.size());
        assertEquals(data.getJSONArray("dayList").getJSONObject(2).getString("month"), activity.months.get(2).monthName);
        activity.finish();

        // Without a dayList key the month list is empty.
        TestAssets.replace("day_information.json", "{\"other\":[]}");
        assertEquals(0, open(0).months.size());
    }
}
