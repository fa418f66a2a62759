/*
 * Shows calendar day details one month at a time from the bundled asset day_information.json, with
 * prev and next buttons that cycle through twelve positions and recolor the list and buttons for
 * each position. onCreate sets up a shimmer-backed adaptive banner, attaches an InfoAdapter to the
 * still-empty months list, then parses the asset into that same list and notifies the adapter as
 * each month is added. The current position lives in the static monthIndex, which both buttons,
 * updateBackground and adapter.index follow, so it survives leaving and reopening the screen
 * within the same process.
 */
package dailydate.time.hindicalendar;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.adapter.InfoAdapter;
import app.holiday.DayDetails;
import app.holiday.MonthHolidays;

import dailydate.time.hindicalendar.customview.CustomGridLayoutManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MonthDetailActivity extends AppCompatActivity {

    /**
     * Passed to the adapter before parsing fills it, in asset order with one MonthHolidays per
     * dayList entry; notifyDataSetChanged is called as each month is appended.
     */
    public ArrayList<MonthHolidays> months = new ArrayList<>();
    /**
     * Scratch references used only while parsing; each loop iteration replaces them with a fresh
     * object.
     */
    public MonthHolidays currentMonth;
    public DayDetails currentDetail;
    public InfoAdapter adapter;

    public RecyclerView recyclerView;
    public Button prevButton;
    public Button nextButton;
    /**
     * Candidate position computed by a button click before wrap-around; by the end of each click
     * it equals monthIndex again.
     */
    public int selectedMonth = 0;
    public ShimmerFrameLayout shimmerLayout;
    public LinearLayout bannerContainer;

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_detail);
        recyclerView = (RecyclerView) findViewById(R.id.info_rv);
        prevButton = (Button) findViewById(R.id.new_info_pre_btn);
        nextButton = (Button) findViewById(R.id.new_info_next_btn);

        // The placeholder shimmer runs until one of the banner listener's two callbacks stops and
        // hides it.
        shimmerLayout = findViewById(R.id.shimmer_smart_container);
        bannerContainer = findViewById(R.id.smart_banner_container);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
        AdView mAdView = new AdView(MonthDetailActivity.this);
        mAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // The banner goes into its container before it has a size or a request; the size is set
        // just before loading further down.
        bannerContainer.addView(mAdView);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Failure hides the whole container as well as the shimmer, so no empty banner
                // area is left.
                bannerContainer.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
            }

            @Override
            public void f() {
                // This callback is the only place in this class where the banner container is made
                // visible.
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.VISIBLE);
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in dp, truncated toward zero: 720 px at density 2.0 gives 360.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.a(this, adWidth);
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);

        recyclerView.setHasFixedSize(true);
        CustomGridLayoutManager verticalLayoutManager
                = new CustomGridLayoutManager(MonthDetailActivity.this);
        // The custom manager's isScrollEnabled flag is cleared and the RecyclerView layout is
        // frozen, which stops touch scrolling; the month shown is driven by monthIndex through the
        // buttons instead.
        verticalLayoutManager.isScrollEnabled = false;
        recyclerView.setLayoutManager(verticalLayoutManager);
        recyclerView.setLayoutFrozen(true);
        // The adapter is built over the empty months list and the current static index; months are
        // appended to that same list afterwards.
        adapter = new InfoAdapter(this, months, monthIndex);
        recyclerView.setAdapter(adapter);

        // Starts the parse from an empty list.
        months.clear();
        String json = null;
        try {
            InputStream is = getApplicationContext().getAssets().open("day_information.json");
            // The buffer is sized from available() and filled with a single read, then decoded as
            // UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The catch for this block takes every Exception and does nothing, so months keeps
        // whatever was appended before the failure and the screen still finishes setting up.
        try {
            JSONObject obj = new JSONObject(json);

            // Without a dayList key nothing is parsed and the list stays empty.
            if (obj.has("dayList")) {
                JSONArray m_jArry = obj.getJSONArray("dayList");

                for (int i = 0; i < m_jArry.length(); i++) {

                    // A new month object per entry; it is appended to months only after all of its
                    // day details have parsed.
                    currentMonth = new MonthHolidays();
                    JSONObject jo_inside = m_jArry.getJSONObject(i);
                    // The value is not kept; a missing key still stops the parsing
                    jo_inside.getString("month_no");
                    String month = jo_inside.getString("month");
                    currentMonth.monthName = month;

                    // The key is spelled detais in the asset; each element becomes one DayDetails,
                    // kept in file order.
                    JSONArray array = jo_inside.getJSONArray("detais");
                    for (int j = 0; j < array.length(); j++) {
                        currentDetail = new DayDetails();
                        JSONObject object = array.getJSONObject(j);
                        // Every field uses getString, which throws on a missing key, so the month
                        // being built and every later month are dropped; for example a bad day in
                        // the fifth entry leaves four months loaded.
                        currentDetail.date = object.getString("date");
                        currentDetail.day = object.getString("day");
                        currentDetail.detail = object.getString("detail");
                        currentDetail.fullDate = object.getString("fulldate");
                        currentDetail.fullDay = object.getString("fullday");
                        currentDetail.suryoday = object.getString("suryoday");
                        currentDetail.suryast = object.getString("suryast");
                        currentDetail.chandroday = object.getString("chandroday");
                        currentDetail.chandrast = object.getString("chandrast");
                        currentDetail.vikramSavant = object.getString("vikramsavant");
                        currentDetail.monthName = object.getString("monthName");
                        currentDetail.tithi = object.getString("tithi");
                        currentDetail.nakshatra = object.getString("nakshtra");
                        currentDetail.paksh = object.getString("paksh");
                        currentDetail.yog = object.getString("yog");
                        currentDetail.suryaRashi = object.getString("suryrashi");
                        currentDetail.chandraRashi = object.getString("chandraashi");
                        currentDetail.drikRitu = object.getString("drikritu");
                        currentDetail.vaidikRitu = object.getString("vaidikritu");
                        currentDetail.dinman = object.getString("dinman");
                        currentDetail.ratriman = object.getString("ratriman");
                        currentDetail.madhyan = object.getString("madhyan");
                        currentDetail.karan = object.getString("karan");
                        currentDetail.dvitiyaKaran = object.getString("dvitiykaran");
                        currentDetail.sakSavant = object.getString("saksavant");
                        currentDetail.brahmaMurhut = object.getString("brmhmurhut");
                        currentDetail.abhijitMurhut = object.getString("abhijitmurhut");
                        currentDetail.goghuliMurhut = object.getString("godhulimurhut");
                        currentDetail.amrutkal = object.getString("amrutkal");
                        currentDetail.pratahSandhya = object.getString("pratsandhya");
                        currentDetail.vijayMurhut = object.getString("vijaymurhut");
                        currentDetail.sayahSandhya = object.getString("sahaysandhya");
                        currentDetail.nisitaMurhut = object.getString("nishitamurhut");
                        currentDetail.rahukal = object.getString("rahukal");
                        currentDetail.gulikkal = object.getString("gulikkal");
                        currentDetail.varjya = object.getString("vrjya");
                        currentDetail.gandmul = object.getString("gundmul");
                        currentDetail.baan = object.getString("baal");
                        currentDetail.yumgund = object.getString("yamgund");
                        currentDetail.dumurhut = object.getString("durmurhut");
                        currentDetail.anandadiYog = object.getString("aanandadiyog");
                        currentDetail.jivnam = object.getString("jivnam");
                        currentDetail.tamilYog = object.getString("tamilyog");
                        currentDetail.netram = object.getString("netarm");
                        currentDetail.homahuti = object.getString("homahuti");
                        currentDetail.agnivas = object.getString("agnivas");
                        currentDetail.sivvas = object.getString("sivavas");
                        currentDetail.dishasul = object.getString("dishasul");
                        currentDetail.chandvas = object.getString("chandravas");
                        currentDetail.rahuvas = object.getString("rahuvas");
                        currentDetail.kumbChakra = object.getString("kumbhchakra");
                        currentDetail.kaliyug = object.getString("kaliyug");
                        currentDetail.kaliAhrgan = object.getString("kaliahrgan");
                        currentDetail.juliyanDinank = object.getString("juliyandinak");
                        currentDetail.rastriyaNagrikDinank = object.getString("rastriyanagrikdinak");
                        currentDetail.rastriyaNiranamDinank = object.getString("rastriyniryandinak");
                        currentDetail.lahiriAynans = object.getString("lahiriaynash");
                        currentDetail.ratadai = object.getString("ratadai");
                        currentDetail.juliyanDin = object.getString("juliyandin");
                        currentDetail.sansodhitJuliyanDin = object.getString("sansodhitjuliyandin");

                        currentMonth.dayDetails.add(currentDetail);

                    }
                    // Logs the count before the append, so the first month prints 0.
                    System.out.println("xfkgjlfkjglksfjgkl== " + months.size());
                    months.add(currentMonth);
                    // The adapter is notified after each month is appended rather than once at the
                    // end of the parse.
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {

        }

        // Because monthIndex is static, reopening the screen returns to the position last shown in
        // this process.
        recyclerView.scrollToPosition(monthIndex);
        // Colors the list and buttons for the starting position before any button is pressed.
        updateBackground();

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Next steps forward one position and wraps 11 to 0: at 11, selectedMonth becomes
                // 12, so both indices reset to 0. The bounds are fixed at 0 and 11 and do not read
                // months.size().
                selectedMonth = monthIndex + 1;
                if (selectedMonth > 11) {
                    selectedMonth = 0;
                    monthIndex = 0;
                    // Each branch refreshes the scroll position, adapter.index and background
                    // together so the list, adapter and colors stay in step.
                    recyclerView.scrollToPosition(monthIndex);
                    // index is kept equal to monthIndex on every change.
                    adapter.index = monthIndex;
                    updateBackground();
                } else {
                    monthIndex = selectedMonth;
                    recyclerView.scrollToPosition(monthIndex);
                    adapter.index = monthIndex;
                    updateBackground();
                }
            }
        });

        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Prev steps back one position and wraps 0 to 11: at 0, selectedMonth becomes -1,
                // so both indices reset to 11.
                selectedMonth = monthIndex - 1;
                if (selectedMonth < 0) {
                    selectedMonth = 11;
                    monthIndex = 11;
                    adapter.index = monthIndex;
                    recyclerView.scrollToPosition(monthIndex);
                    updateBackground();
                } else {
                    monthIndex = selectedMonth;
                    recyclerView.scrollToPosition(monthIndex);
                    adapter.index = monthIndex;
                    updateBackground();
                }
            }
        });
    }

    /**
     * Maps monthIndex 0 through 11 to twelve gradient drawables and applies the chosen one to the
     * list and both buttons.
     */
    public final void updateBackground() {
        if (monthIndex == 0) {
            recyclerView.setBackground(getApplicationContext().getDrawable(R.drawable.first_gradient));
            prevButton.setBackground(getApplicationContext().getDrawable(R.drawable.first_gradient));
            nextButton.setBackground(getApplicationContext().getDrawable(R.drawable.first_gradient));
        } else if (monthIndex == 1) {
            recyclerView.setBackground(getApplicationContext().getDrawable(R.drawable.second_gradient));
            prevButton.setBackground(getApplicationContext().getDrawable(R.drawable.second_gradient));
            nextButton.setBackground(getApplicationContext().getDrawable(R.drawable.second_gradient));
        } else if (monthIndex == 2) {
            recyclerView.setBackground(getApplicationContext().getDrawable(R.drawable.third_gradient));
            prevButton.setBackground(getApplicationContext().getDrawable(R.drawable.third_gradient));
            nextButton.setBackground(getApplicationContext().getDrawable(R.drawable.third_gradient));
        } else if (monthIndex == 3) {
            recyclerView.setBackground(getApplicationContext().getDrawable(R.drawable.fourth_gradient));
            prevButton.setBackground(getApplicationContext().getDrawable(R.drawable.fourth_gradient));
            nextButton.setBackground(getApplicationContext().getDrawable(R.drawable.fourth_gradient));
        } else if (monthIndex == 4) {
            recyclerView.setBackground(getApplicationContext().getDrawable(R.drawable.fifth_gradient));
            prevButton.setBackground(getApplicationContext().getDrawable(R.drawable.fifth_gradient));
            nextButton.setBackground(getApplicationContext().getDrawable(R.drawable.fifth_gradient));
        } else if (monthIndex == 5) {
            recyclerView.setBackground(getApplicationContext().getDrawable(R.drawable.six_gradient));
            prevButton.setBackground(getApplicationContext().getDrawable(R.drawable.six_gradient));
            nextButton.setBackground(getApplicationContext().getDrawable(R.drawable.six_gradient));
        } else if (monthIndex == 6) {
            recyclerView.setBackground(getApplicationContext().getDrawable(R.drawable.seven_gradient));
            prevButton.setBackground(getApplicationContext().getDrawable(R.drawable.seven_gradient));
            nextButton.setBackground(getApplicationContext().getDrawable(R.drawable.seven_gradient));
        } else if (monthIndex == 7) {
            recyclerView.setBackground(getApplicationContext().getDrawable(R.drawable.eight_gradient));
            prevButton.setBackground(getApplicationContext().getDrawable(R.drawable.eight_gradient));
            nextButton.setBackground(getApplicationContext().getDrawable(R.drawable.eight_gradient));
        } else if (monthIndex == 8) {
            recyclerView.setBackground(getApplicationContext().getDrawable(R.drawable.nine_gradient));
            prevButton.setBackground(getApplicationContext().getDrawable(R.drawable.nine_gradient));
            nextButton.setBackground(getApplicationContext().getDrawable(R.drawable.nine_gradient));
        } else if (monthIndex == 9) {
            recyclerView.setBackground(getApplicationContext().getDrawable(R.drawable.ten_gradient));
            prevButton.setBackground(getApplicationContext().getDrawable(R.drawable.ten_gradient));
            nextButton.setBackground(getApplicationContext().getDrawable(R.drawable.ten_gradient));
        } else if (monthIndex == 10) {
            recyclerView.setBackground(getApplicationContext().getDrawable(R.drawable.eleven_gradient));
            prevButton.setBackground(getApplicationContext().getDrawable(R.drawable.eleven_gradient));
            nextButton.setBackground(getApplicationContext().getDrawable(R.drawable.eleven_gradient));
        } else if (monthIndex == 11) {
            recyclerView.setBackground(getApplicationContext().getDrawable(R.drawable.twelve_gradient));
            prevButton.setBackground(getApplicationContext().getDrawable(R.drawable.twelve_gradient));
            nextButton.setBackground(getApplicationContext().getDrawable(R.drawable.twelve_gradient));
        } else {
            System.out.println("dfkjhjksdf== " + monthIndex);
            return;
        }
        // The in-range path logs the index here, just as the out-of-range path does before
        // returning.
        System.out.println("dfkjhjksdf== " + monthIndex);
    }

    /**
     * Static, so it is shared by every instance and kept across launches of this screen while the
     * process lives; scroll position, adapter.index and background choice all follow it.
     */
    public static int monthIndex = 0;
}
