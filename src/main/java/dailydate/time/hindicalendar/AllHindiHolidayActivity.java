/*
 * Lists holidays grouped by month, read from the holidayList.json asset, above a banner ad with a
 * shimmer placeholder. onCreate sets up the banner and attaches an adapter to the still-empty
 * monthList. It then parses the asset into MonthHolidays objects holding HolidayDetail entries,
 * adding each month to that list and notifying the adapter after each one. Finally the static
 * gradientIndex picks the heading backgrounds.
 */
package dailydate.time.hindicalendar;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.HolidayMonthAdapter;
import app.holiday.HolidayDetail;
import app.holiday.MonthHolidays;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllHindiHolidayActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Static, so it is shared by every instance; it must be set before onCreate, which passes it
     * to the adapter and uses it for the heading background.
     */
    public static int gradientIndex;
    public HolidayMonthAdapter adapter;
    public LinearLayout headingLayout, bannerContainer;
    /**
     * currentMonth and currentHoliday are only scratch references for the parse loop; after
     * onCreate they point at the last month and holiday read.
     */
    public MonthHolidays currentMonth;
    public HolidayDetail currentHoliday;
    /**
     * This same list object is given to the adapter before parsing and is filled in place
     * afterwards.
     */
    public ArrayList<MonthHolidays> monthList = new ArrayList<>();
    public TextView mainHeading;
    public ShimmerFrameLayout shimmerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hindi_holiday_layout);

        headingLayout = findViewById(R.id.main_holiday_heading);
        mainHeading = findViewById(R.id.main_heading);
        recyclerView = findViewById(R.id.holiday_rv);
        shimmerLayout = findViewById(R.id.shimmer_smart_container);
        bannerContainer = findViewById(R.id.smart_banner_container);
        // The shimmer stands in for the banner until a listener callback below stops and hides it.
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();


        AdView bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        bannerContainer.addView(bannerAd);
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void f() {
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On failure both the container and the shimmer are hidden, so no empty ad space
                // is left.
                bannerContainer.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        Display display =
                getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Screen width in dp, for example 720 pixels at density 2.0 gives 360.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize
                = AdSize.a(this, adWidth);
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);

        // Lets the RecyclerView skip re-measuring itself when its items change.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets monthList while it is still empty; the list is filled below and the
        // adapter is notified.
        adapter = new HolidayMonthAdapter(this, monthList, gradientIndex);
        recyclerView.setAdapter(adapter);

        String json = null;

        try {

            // Reads the asset as UTF-8 text, with the buffer sized by available() and filled by a
            // single read call.
            InputStream is = getApplicationContext().getAssets().open("holidayList.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }


        try {
            // Expected shape: an object whose holidayList array holds one object per month. Each
            // month object has month_name and a detail array of objects carrying date, day,
            // s_detail and f_detail.
            JSONObject object = new JSONObject(json);
            // Without a holidayList key nothing is added, and the list stays empty.
            if (object.has("holidayList")) {
                JSONArray array = object.getJSONArray("holidayList");

                for (int i = 0; i < array.length(); i++) {
                    currentMonth = new MonthHolidays();
                    JSONObject jsonObject = array.getJSONObject(i);
                    currentMonth.monthName = jsonObject.getString("month_name");
                    JSONArray array1 = jsonObject.getJSONArray("detail");
                    // getString throws JSONException when a key is missing. The catch below then
                    // ends parsing, so months already added stay and the month being read is
                    // dropped.
                    for (int k = 0; k < array1.length(); k++) {
                        currentHoliday = new HolidayDetail();
                        JSONObject object1 = array1.getJSONObject(k);
                        currentHoliday.date = object1.getString("date");
                        currentHoliday.weekday = object1.getString("day");
                        currentHoliday.shortDetail = object1.getString("s_detail");
                        currentHoliday.fullDetail = object1.getString("f_detail");
                        // Holidays keep the order they have in the asset.
                        currentMonth.holidays.add(currentHoliday);
                    }
                    monthList.add(currentMonth);
                    // Notifies after each month rather than once at the end, and each call
                    // refreshes the whole list.
                    adapter.notifyDataSetChanged();
                }
            }

        } catch (JSONException ex) {
            // Parse errors are only logged; the screen still shows whatever months were added
            // before the error.
            ex.printStackTrace();
        }

        // The heading layout and the heading text get the same drawable. Indices 0 to 11 pick one
        // of twelve, and any other value leaves both unchanged.
        if (gradientIndex == 0) {
            headingLayout.setBackground(getApplicationContext().getDrawable(R.drawable.first_gradient));
            mainHeading.setBackground(getApplicationContext().getDrawable(R.drawable.first_gradient));
        } else if (gradientIndex == 1) {
            headingLayout.setBackground(getApplicationContext().getDrawable(R.drawable.second_gradient));
            mainHeading.setBackground(getApplicationContext().getDrawable(R.drawable.second_gradient));
        } else if (gradientIndex == 2) {
            headingLayout.setBackground(getApplicationContext().getDrawable(R.drawable.third_gradient));
            mainHeading.setBackground(getApplicationContext().getDrawable(R.drawable.third_gradient));
        } else if (gradientIndex == 3) {
            headingLayout.setBackground(getApplicationContext().getDrawable(R.drawable.fourth_gradient));
            mainHeading.setBackground(getApplicationContext().getDrawable(R.drawable.fourth_gradient));
        } else if (gradientIndex == 4) {
            headingLayout.setBackground(getApplicationContext().getDrawable(R.drawable.fifth_gradient));
            mainHeading.setBackground(getApplicationContext().getDrawable(R.drawable.fifth_gradient));
        } else if (gradientIndex == 5) {
            headingLayout.setBackground(getApplicationContext().getDrawable(R.drawable.six_gradient));
            mainHeading.setBackground(getApplicationContext().getDrawable(R.drawable.six_gradient));
        } else if (gradientIndex == 6) {
            headingLayout.setBackground(getApplicationContext().getDrawable(R.drawable.seven_gradient));
            mainHeading.setBackground(getApplicationContext().getDrawable(R.drawable.seven_gradient));
        } else if (gradientIndex == 7) {
            headingLayout.setBackground(getApplicationContext().getDrawable(R.drawable.eight_gradient));
            mainHeading.setBackground(getApplicationContext().getDrawable(R.drawable.eight_gradient));
        } else if (gradientIndex == 8) {
            headingLayout.setBackground(getApplicationContext().getDrawable(R.drawable.nine_gradient));
            mainHeading.setBackground(getApplicationContext().getDrawable(R.drawable.nine_gradient));
        } else if (gradientIndex == 9) {
            headingLayout.setBackground(getApplicationContext().getDrawable(R.drawable.ten_gradient));
            mainHeading.setBackground(getApplicationContext().getDrawable(R.drawable.ten_gradient));
        } else if (gradientIndex == 10) {
            headingLayout.setBackground(getApplicationContext().getDrawable(R.drawable.eleven_gradient));
            mainHeading.setBackground(getApplicationContext().getDrawable(R.drawable.eleven_gradient));
        } else if (gradientIndex == 11) {
            headingLayout.setBackground(getApplicationContext().getDrawable(R.drawable.twelve_gradient));
            mainHeading.setBackground(getApplicationContext().getDrawable(R.drawable.twelve_gradient));
        }

    }

    /**
     * Adds nothing to the default teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * super.onBackPressed() is not called, so back handling here rests entirely on the back dispatcher.
     */
    @Override
    public void onBackPressed() {
        // The dispatcher runs any enabled back callbacks and, when there are none, falls back to
        // the activity's default back action.
        getOnBackPressedDispatcher().onBackPressed();
    }

}
