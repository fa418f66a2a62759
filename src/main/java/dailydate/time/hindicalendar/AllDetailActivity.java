/*
 * Fills a detail screen for one day from the static details object and shows an adaptive banner
 * ad. onCreate sets the layout and shows a shimmer placeholder. It then creates and loads the
 * banner with a listener that either swaps the placeholder for the ad or hides both. Next it
 * copies each text field of details into its own view, hiding three optional rows when their text
 * is empty. Last, gradientIndex picks the main layout's background. Both static fields must be
 * assigned before the activity is created, since onCreate reads them and takes nothing from its
 * intent.
 */
package dailydate.time.hindicalendar;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.holiday.DayDetails;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;

public class AllDetailActivity extends AppCompatActivity {
    /**
     * Static, so one value is shared by every instance of this activity; it must be non-null when
     * onCreate runs, because every view's text is read from it.
     */
    public static DayDetails details;
    /**
     * Expected in 0 to 11; see the background choice at the end of onCreate.
     */
    public static int gradientIndex;

    public LinearLayout mainLayout, bannerContainer;
    public ShimmerFrameLayout shimmerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first, because every findViewById below searches it.
        setContentView(R.layout.all_detail_layout);
        shimmerLayout = findViewById(R.id.shimmer_smart_container);
        bannerContainer = findViewById(R.id.smart_banner_container);
        // The shimmer stands in for the banner until one of the listener's callbacks stops and
        // hides it.
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();


        // Created in code rather than taken from the layout, with the activity as its context.
        AdView bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // The ad view sits inside the container before it loads, so the container is what the
        // listener shows or hides.
        bannerContainer.addView(bannerAd);
        // The listener is attached before loadAd, so it is in place for the first result.
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void f() {
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On failure the container and the shimmer are both set to GONE, so neither takes
                // up space in the layout.
                bannerContainer.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
            }
        });

        // A plain request with no targeting or extras set.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad width is the screen width converted from pixels to density-independent units.
        Display display =
                getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // widthPixels is an int widened to float, so the division below keeps its fraction until
        // the cast.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // For example, 1080 pixels at density 2.625 gives 411.4, which is truncated to 411.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize
                = AdSize.a(this, adWidth);
        bannerAd.setAdSize(adSize);
        // The ad unit ID and size are both set before loadAd, which the ad library requires.
        bannerAd.loadAd(adRequest);


        // The detail views are looked up after the banner setup; neither part touches the other's
        // views, so their order does not matter.
        mainLayout = findViewById(R.id.total_detail_main_layout);
        TextView dateDetail = findViewById(R.id.detail_date);
        TextView dayName = findViewById(R.id.detail_fullday);
        TextView todayDate = findViewById(R.id.detail_fulldate);
        TextView tithi = findViewById(R.id.detail_tithi);
        TextView detailDetail = findViewById(R.id.detail_detail);
        TextView suryoday = findViewById(R.id.detail_suryoday);
        TextView suryast = findViewById(R.id.detail_suryast);
        TextView chandroday = findViewById(R.id.detail_chandroday);
        TextView chandrast = findViewById(R.id.detail_chandrast);
        TextView maheena = findViewById(R.id.detail_month_name);
        TextView vikramSavant = findViewById(R.id.detail_vikram_savant);
        TextView nakshatra = findViewById(R.id.detail_nakshtra);
        TextView paksh = findViewById(R.id.detail_paksh);
        TextView yog = findViewById(R.id.detail_yog);
        TextView surya_rashi = findViewById(R.id.detail_surya_rashi);
        TextView chandra_rashi = findViewById(R.id.detail_chandra_rashi);
        TextView ritu = findViewById(R.id.detail_drik_ritu);
        TextView vaidikRitu = findViewById(R.id.detail_vaidik_ritu);
        TextView manDinman = findViewById(R.id.detail_dinman);
        TextView manRatriman = findViewById(R.id.detail_ratriman);
        TextView manMadhyan = findViewById(R.id.detail_madhyan);
        TextView sakSavant = findViewById(R.id.detail_sak_savant);
        TextView karan = findViewById(R.id.detail_karan);
        TextView dvitiyaKaran = findViewById(R.id.detail_dvitiyakaran);
        TextView ahanamBrahmaMurhut = findViewById(R.id.detail_brmhmurhut);
        TextView ahanamAbhijitMurhut = findViewById(R.id.detail_abhijitmurhut);
        TextView ahanamGoghuliMurhut = findViewById(R.id.detail_goghulimurhut);
        TextView ahanamAmrutkal = findViewById(R.id.detail_amrutkal);
        TextView ahanamPratahsandhya = findViewById(R.id.detail_pratsandhya);
        TextView ahanamVijayMurhut = findViewById(R.id.detail_vijaymurhut);
        TextView ahanamSayahSandhya = findViewById(R.id.detail_sayahsandhya);
        TextView ahanamNisitaMurhut = findViewById(R.id.detail_nisitamurhut);
        TextView ahanamRahukal = findViewById(R.id.detail_rahukal);
        TextView ahanamGulikkal = findViewById(R.id.detail_gulikkal);
        TextView ahanamVarjya = findViewById(R.id.detail_varjya);
        TextView ahanamGandmul = findViewById(R.id.detail_gandmul);
        TextView ahanamBaan = findViewById(R.id.detail_baan);
        TextView ahanamYumgund = findViewById(R.id.detail_yumgund);
        TextView ahanamDumurhut = findViewById(R.id.detail_dumurhut);
        TextView anandAdiyog = findViewById(R.id.detail_anandadiyog);
        TextView jivam = findViewById(R.id.detail_jivnam);
        TextView tamilYog = findViewById(R.id.detail_tamilyog);
        TextView netram = findViewById(R.id.detail_netram);
        TextView homahuti = findViewById(R.id.detail_homahuti);
        TextView agniVas = findViewById(R.id.detail_agnivas);
        TextView sivVas = findViewById(R.id.detail_sivvas);
        TextView dishaSul = findViewById(R.id.detail_dishasul);
        TextView chandvas = findViewById(R.id.detail_chandvas);
        TextView rahuvas = findViewById(R.id.detail_rahuvas);
        TextView kumbChakra = findViewById(R.id.detail_kumbchakra);
        TextView kaliYug = findViewById(R.id.detail_kaliyug);
        TextView kaliAhrgan = findViewById(R.id.detail_kaliahrgan);
        TextView juliyanDinank = findViewById(R.id.detail_juliyandinak);
        TextView rastriyaNagrikDinank = findViewById(R.id.detail_rastriyanagrikdinak);
        TextView rastriyaIndianDinank = findViewById(R.id.detail_rastriyaniranamdinak);
        TextView lahiriAinayans = findViewById(R.id.detail_lahiriaynans);
        TextView ratadai = findViewById(R.id.detail_ratadai);
        TextView juliyanDin = findViewById(R.id.detail_juliyandin);
        TextView sansodhitJuliyanDin = findViewById(R.id.detail_sansodhitjuliyandin);

        // Each setText below reads a field of details directly; a null field shows as empty text,
        // since TextView treats null as empty.
        dateDetail.setText(details.date);
        dayName.setText(details.fullDay);
        todayDate.setText(details.fullDate);
        tithi.setText(details.tithi);
        suryoday.setText(details.suryoday);
        suryast.setText(details.suryast);
        chandroday.setText(details.chandroday);
        chandrast.setText(details.chandrast);
        maheena.setText(details.monthName);
        vikramSavant.setText(details.vikramSavant);
        nakshatra.setText(details.nakshatra);
        paksh.setText(details.paksh);
        yog.setText(details.yog);
        surya_rashi.setText(details.suryaRashi);
        chandra_rashi.setText(details.chandraRashi);
        detailDetail.setText(details.detail);
        ritu.setText(details.drikRitu);
        vaidikRitu.setText(details.vaidikRitu);
        manDinman.setText(details.dinman);
        manRatriman.setText(details.ratriman);
        manMadhyan.setText(details.madhyan);
        karan.setText(details.karan);
        dvitiyaKaran.setText(details.dvitiyaKaran);
        sakSavant.setText(details.sakSavant);
        ahanamBrahmaMurhut.setText(details.brahmaMurhut);
        ahanamAbhijitMurhut.setText(details.abhijitMurhut);
        ahanamGoghuliMurhut.setText(details.goghuliMurhut);
        // Amrutkal, varjya and gandmul are optional: an empty string hides the row and any other
        // text shows it. Because equals is called on the field, these three must be non-null,
        // unlike the fields passed straight to setText.
        if (details.amrutkal.equals("")) ahanamAmrutkal.setVisibility(View.GONE);
        else {
            // Visibility is set in both branches, so the row always follows the current text
            // rather than the layout default.
            ahanamAmrutkal.setVisibility(View.VISIBLE);
            ahanamAmrutkal.setText(details.amrutkal);
        }
        ahanamPratahsandhya.setText(details.pratahSandhya);
        ahanamVijayMurhut.setText(details.vijayMurhut);
        ahanamSayahSandhya.setText(details.sayahSandhya);
        ahanamNisitaMurhut.setText(details.nisitaMurhut);
        ahanamRahukal.setText(details.rahukal);
        ahanamGulikkal.setText(details.gulikkal);
        // Same empty-string rule as amrutkal, applied to varjya.
        if (details.varjya.equals("")) ahanamVarjya.setVisibility(View.GONE);
        else {
            ahanamVarjya.setVisibility(View.VISIBLE);
            ahanamVarjya.setText(details.varjya);
        }
        // Same rule again, applied to gandmul.
        if (details.gandmul.equals("")) ahanamGandmul.setVisibility(View.GONE);
        else {
            ahanamGandmul.setVisibility(View.VISIBLE);
            ahanamGandmul.setText(details.gandmul);
        }
        ahanamBaan.setText(details.baan);
        ahanamYumgund.setText(details.yumgund);
        ahanamDumurhut.setText(details.dumurhut);
        anandAdiyog.setText(details.anandadiYog);
        jivam.setText(details.jivnam);
        tamilYog.setText(details.tamilYog);
        netram.setText(details.netram);
        homahuti.setText(details.homahuti);
        agniVas.setText(details.agnivas);
        sivVas.setText(details.sivvas);
        dishaSul.setText(details.dishasul);
        chandvas.setText(details.chandvas);
        rahuvas.setText(details.rahuvas);
        kumbChakra.setText(details.kumbChakra);
        kaliYug.setText(details.kaliyug);
        kaliAhrgan.setText(details.kaliAhrgan);
        juliyanDinank.setText(details.juliyanDinank);
        rastriyaNagrikDinank.setText(details.rastriyaNagrikDinank);
        rastriyaIndianDinank.setText(details.rastriyaNiranamDinank);
        lahiriAinayans.setText(details.lahiriAynans);
        ratadai.setText(details.ratadai);
        juliyanDin.setText(details.juliyanDin);
        sansodhitJuliyanDin.setText(details.sansodhitJuliyanDin);
        // Indices 0 to 11 each pick one of twelve gradients, for example 0 gives first_gradient
        // and 11 gives twelve_gradient. Any other value keeps the layout's own background. The
        // drawable is loaded through the application context.
        if (gradientIndex == 0) {
            mainLayout.setBackground(getApplicationContext().getDrawable(R.drawable.first_gradient));
        } else if (gradientIndex == 1) {
            mainLayout.setBackground(getApplicationContext().getDrawable(R.drawable.second_gradient));
        } else if (gradientIndex == 2) {
            mainLayout.setBackground(getApplicationContext().getDrawable(R.drawable.third_gradient));
        } else if (gradientIndex == 3) {
            mainLayout.setBackground(getApplicationContext().getDrawable(R.drawable.fourth_gradient));
        } else if (gradientIndex == 4) {
            mainLayout.setBackground(getApplicationContext().getDrawable(R.drawable.fifth_gradient));
        } else if (gradientIndex == 5) {
            mainLayout.setBackground(getApplicationContext().getDrawable(R.drawable.six_gradient));
        } else if (gradientIndex == 6) {
            mainLayout.setBackground(getApplicationContext().getDrawable(R.drawable.seven_gradient));
        } else if (gradientIndex == 7) {
            mainLayout.setBackground(getApplicationContext().getDrawable(R.drawable.eight_gradient));
        } else if (gradientIndex == 8) {
            mainLayout.setBackground(getApplicationContext().getDrawable(R.drawable.nine_gradient));
        } else if (gradientIndex == 9) {
            mainLayout.setBackground(getApplicationContext().getDrawable(R.drawable.ten_gradient));
        } else if (gradientIndex == 10) {
            mainLayout.setBackground(getApplicationContext().getDrawable(R.drawable.eleven_gradient));
        } else if (gradientIndex == 11) {
            mainLayout.setBackground(getApplicationContext().getDrawable(R.drawable.twelve_gradient));
        }
    }

}
