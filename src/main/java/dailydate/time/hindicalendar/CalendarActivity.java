/*
 * Shows a twelve-page calendar in a ViewFlipper with one full-size image per page, opening on the
 * current month and tinting the toolbar, buttons, background and status bar with that page's
 * gradient. onCreate binds every view, starts a banner ad behind a shimmer placeholder and
 * requests an interstitial ad, then fills the flipper, writes today's date in Hindi and calls
 * applyGradientTheme. The click listeners are each built with this activity instance.
 * applyGradientTheme reads the flipper's current child index, so it only gives the right theme
 * once the flipper has been filled and positioned.
 */
package dailydate.time.hindicalendar;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import app.listener.AllHolidayClickListener;
import app.listener.ChoghadiyaClickListener;
import app.listener.MonthDetailClickListener;
import app.listener.NextMonthClickListener;
import app.listener.PrevMonthClickListener;
import app.listener.RateAppClickListener;
import app.calendar.ui.ShareClickListener;
import app.animation.DampedCosineInterpolator;
import app.calendar.ui.holiday.HolidayImageView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarActivity extends AppCompatActivity {

    /**
     * Twelve drawable resources, one per flipper page in this order; entry i becomes child i of
     * the flipper, and because Calendar.MONTH is zero-based, the entry at the current month's
     * index is the page shown at start.
     */
    public static int[] imageIds = new int[]{R.drawable.a,
            R.drawable.b,
            R.drawable.c,
            R.drawable.d,
            R.drawable.e,
            R.drawable.f,
            R.drawable.g,
            R.drawable.h,
            R.drawable.i,
            R.drawable.j,
            R.drawable.k,
            R.drawable.l,};
    public ImageView nextClickButton;
    public ImageView holidayButton;
    public ImageView swastikaButton;
    public ImageView rateButton;
    public ViewFlipper flipperView;
    /**
     * Holds the same HolidayImageView instances that are added to the flipper, in imageIds order;
     * onCreate sizes it to imageIds.length.
     */
    public ImageView[] imageViews;
    public int pageIndex = 0;
    public LinearLayout imageLayoutBg;
    public ShimmerFrameLayout shimmerContainer;
    public LinearLayout bannerContainer;
    /**
     * Null until the interstitial load callback delivers an ad, and set back to null if that load
     * fails, so any reader must handle null.
     */
    public InterstitialAd interstitialAd;
    public LinearLayout toolbarLayout;
    public TextView toolbarText;
    public TextView detailDate;
    public TextView detailFullDay;
    public TextView detailFullMonth;
    public Button nextButton;
    public Button preButton;
    public ImageView shareButton;
    public Button infoButton;
    public ImageView previousButton;
    public ImageView informationButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        LinearLayout bottomBackLayout = findViewById(R.id.bottom_back_layout);
        toolbarLayout = findViewById(R.id.toolbar_layout);
        toolbarText = findViewById(R.id.toolbar_text);
        nextButton = findViewById(R.id.next_btn);
        preButton = findViewById(R.id.pre_btn);
        shareButton = findViewById(R.id.shere_btn);
        infoButton = findViewById(R.id.info_btn);
        previousButton = findViewById(R.id.previous_btn);
        informationButton = findViewById(R.id.information_btn);
        nextClickButton = findViewById(R.id.next_click_btn);
        holidayButton = findViewById(R.id.holiday_btn);
        swastikaButton = findViewById(R.id.swastika_btn);
        rateButton = findViewById(R.id.rate_btn);
        imageLayoutBg = findViewById(R.id.image_layout_bg);
        detailDate = findViewById(R.id.detail_date);
        detailFullDay = findViewById(R.id.detail_fullday);
        detailFullMonth = findViewById(R.id.detail_fullmonth);
        flipperView = findViewById(R.id.flipper_view);

        // Initialize and Load Banner Ad
        shimmerContainer = findViewById(R.id.shimmer_container);
        bannerContainer = findViewById(R.id.banner_container);

        // Initialize Shimmer
        shimmerContainer.setVisibility(View.VISIBLE);
        shimmerContainer.startShimmer();
        AdView bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        bannerAdView.setAdSize(AdSize.i);
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On failure the banner container is hidden as well as the shimmer, so no empty ad
                // slot is left on screen.
                bannerContainer.setVisibility(View.GONE);
                shimmerContainer.stopShimmer();
                shimmerContainer.setVisibility(View.GONE);
            }

            @Override
            public void f() {
                // This body stops and hides the shimmer and then reveals the banner container that
                // holds the ad view.
                shimmerContainer.stopShimmer();
                shimmerContainer.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.VISIBLE);
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad view is placed in the container before the request is sent; the listener toggles
        // the container's visibility, not the ad view's.
        bannerContainer.addView(bannerAdView);
        bannerAdView.loadAd(adRequest);

        // Interstitial Ad
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // The load is asynchronous; the ad arrives only through the callback, which writes the
        // interstitialAd field.
        InterstitialAd.load(this, getString(R.string.full), adRequest1,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd mInterstitialAd) {
                        interstitialAd = mInterstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }
                });
        imageViews = new ImageView[imageIds.length];

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce);

        // Setting the interpolator in code replaces whatever interpolator the bounce animation
        // resource defines.
        DampedCosineInterpolator interpolator = new DampedCosineInterpolator(0.2, 20);

        animation.setInterpolator(interpolator);
        informationButton.startAnimation(animation);

        // One Animation instance is started on all four views, so they slide in together.
        Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.item_animation_from_bottom);
        holidayButton.startAnimation(animation2);
        shareButton.startAnimation(animation2);
        swastikaButton.startAnimation(animation2);
        rateButton.startAnimation(animation2);

        // Calendar.MONTH is zero-based, so in March this is 2, which doubles as the flipper child
        // index and the theme branch index.
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        // The "hi" locale gives Hindi month and weekday names; the pattern yields a two-digit day,
        // full month name, four-digit year and full weekday.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMMM-yyyy, EEEE", new Locale("hi"));
        String dateString = simpleDateFormat.format(new Date());
        toolbarText.setText(dateString);
        // The three detail fields split the same date into day of month, weekday, and month with
        // year, each in Hindi.
        detailDate.setText(new SimpleDateFormat("dd", new Locale("hi")).format(new Date()));
        detailFullDay.setText(new SimpleDateFormat("EEEE", new Locale("hi")).format(new Date()));
        detailFullMonth.setText(new SimpleDateFormat("MMMM-yyyy", new Locale("hi")).format(new Date()));
        for (int i = 0; i < imageIds.length; i++) {
            int image = imageIds[i];

            HolidayImageView iv = new HolidayImageView(this);

            // The drawable resource id is the load model; skipMemoryCache keeps these decoded
            // full-size images out of Glide's memory cache.
            Glide.with(this).load(image).skipMemoryCache(true).into(iv);

            // FIT_XY stretches each image to fill the page without keeping its aspect ratio.
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            flipperView.addView(iv);
            // This runs on every pass, but only the last pass, once all twelve children exist, is
            // sure to have currentMonth in range, so that call fixes the starting page; in March
            // index 2 is valid from the third pass on.
            flipperView.setDisplayedChild(currentMonth);
            imageViews[i] = iv;


        }

        // Must come after the loop because it reads the displayed child; in March the child index
        // is 2, so the third branch applies R.color.third and third_gradient.
        applyGradientTheme();


        Animation in = AnimationUtils.loadAnimation(this, R.anim.in_left_animation);
        nextButton.startAnimation(in);
        Animation out = AnimationUtils.loadAnimation(this, R.anim.in_right_animation);
        preButton.startAnimation(out);
        // Each listener receives this activity; navigation uses the nextClickButton and
        // previousButton images, while nextButton, preButton and infoButton get only an animation
        // and the theme background here.
        nextClickButton.setOnClickListener(new NextMonthClickListener(this));
        previousButton.setOnClickListener(new PrevMonthClickListener(this));
        swastikaButton.setOnClickListener(new ChoghadiyaClickListener(this));
        informationButton.setOnClickListener(new MonthDetailClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));
        holidayButton.setOnClickListener(new AllHolidayClickListener(this));
        rateButton.setOnClickListener(new RateAppClickListener(this));
    }

    // Applies the color theme of the month currently shown in the flipper.
    public final void applyGradientTheme() {
        // The displayed child's index picks one of twelve branches, recomputed in each test; an
        // index outside 0 to 11, such as -1 when nothing is displayed, leaves the status bar and
        // all backgrounds unchanged. Each branch passes a color resource to StatusBar.setColor and
        // puts the same gradient drawable on the same five views.
        if (flipperView.indexOfChild(flipperView.getCurrentView()) == 0) {
            StatusBar.setColor(this, R.color.first);
            nextButton.setBackground(getApplicationContext().getDrawable(R.drawable.first_gradient));
            preButton.setBackground(getApplicationContext().getDrawable(R.drawable.first_gradient));
            infoButton.setBackground(getApplicationContext().getDrawable(R.drawable.first_gradient));
            toolbarLayout.setBackground(getApplicationContext().getDrawable(R.drawable.first_gradient));
            imageLayoutBg.setBackground(getApplicationContext().getDrawable(R.drawable.first_gradient));

        } else if (flipperView.indexOfChild(flipperView.getCurrentView()) == 1) {
            StatusBar.setColor(this, R.color.second);
            nextButton.setBackground(getApplicationContext().getDrawable(R.drawable.second_gradient));
            preButton.setBackground(getApplicationContext().getDrawable(R.drawable.second_gradient));
            infoButton.setBackground(getApplicationContext().getDrawable(R.drawable.second_gradient));
            toolbarLayout.setBackground(getApplicationContext().getDrawable(R.drawable.second_gradient));
            imageLayoutBg.setBackground(getApplicationContext().getDrawable(R.drawable.second_gradient));
        } else if (flipperView.indexOfChild(flipperView.getCurrentView()) == 2) {
            StatusBar.setColor(this, R.color.third);
            nextButton.setBackground(getApplicationContext().getDrawable(R.drawable.third_gradient));
            preButton.setBackground(getApplicationContext().getDrawable(R.drawable.third_gradient));
            infoButton.setBackground(getApplicationContext().getDrawable(R.drawable.third_gradient));
            toolbarLayout.setBackground(getApplicationContext().getDrawable(R.drawable.third_gradient));
            imageLayoutBg.setBackground(getApplicationContext().getDrawable(R.drawable.third_gradient));
        } else if (flipperView.indexOfChild(flipperView.getCurrentView()) == 3) {
            StatusBar.setColor(this, R.color.fourth);
            nextButton.setBackground(getApplicationContext().getDrawable(R.drawable.fourth_gradient));
            preButton.setBackground(getApplicationContext().getDrawable(R.drawable.fourth_gradient));
            infoButton.setBackground(getApplicationContext().getDrawable(R.drawable.fourth_gradient));
            toolbarLayout.setBackground(getApplicationContext().getDrawable(R.drawable.fourth_gradient));
            imageLayoutBg.setBackground(getApplicationContext().getDrawable(R.drawable.fourth_gradient));
        } else if (flipperView.indexOfChild(flipperView.getCurrentView()) == 4) {
            StatusBar.setColor(this, R.color.fifth);
            nextButton.setBackground(getApplicationContext().getDrawable(R.drawable.fifth_gradient));
            preButton.setBackground(getApplicationContext().getDrawable(R.drawable.fifth_gradient));
            infoButton.setBackground(getApplicationContext().getDrawable(R.drawable.fifth_gradient));
            toolbarLayout.setBackground(getApplicationContext().getDrawable(R.drawable.fifth_gradient));
            imageLayoutBg.setBackground(getApplicationContext().getDrawable(R.drawable.fifth_gradient));
        } else if (flipperView.indexOfChild(flipperView.getCurrentView()) == 5) {
            // From this index on, the gradient drawables use cardinal names such as six_gradient
            // while the colors keep ordinal names, so keep each color paired with its gradient
            // when editing.
            StatusBar.setColor(this, R.color.sixth);
            nextButton.setBackground(getApplicationContext().getDrawable(R.drawable.six_gradient));
            preButton.setBackground(getApplicationContext().getDrawable(R.drawable.six_gradient));
            infoButton.setBackground(getApplicationContext().getDrawable(R.drawable.six_gradient));
            toolbarLayout.setBackground(getApplicationContext().getDrawable(R.drawable.six_gradient));
            imageLayoutBg.setBackground(getApplicationContext().getDrawable(R.drawable.six_gradient));
        } else if (flipperView.indexOfChild(flipperView.getCurrentView()) == 6) {
            StatusBar.setColor(this, R.color.seventh);
            nextButton.setBackground(getApplicationContext().getDrawable(R.drawable.seven_gradient));
            preButton.setBackground(getApplicationContext().getDrawable(R.drawable.seven_gradient));
            infoButton.setBackground(getApplicationContext().getDrawable(R.drawable.seven_gradient));
            toolbarLayout.setBackground(getApplicationContext().getDrawable(R.drawable.seven_gradient));
            imageLayoutBg.setBackground(getApplicationContext().getDrawable(R.drawable.seven_gradient));
        } else if (flipperView.indexOfChild(flipperView.getCurrentView()) == 7) {
            StatusBar.setColor(this, R.color.eighth);
            nextButton.setBackground(getApplicationContext().getDrawable(R.drawable.eight_gradient));
            preButton.setBackground(getApplicationContext().getDrawable(R.drawable.eight_gradient));
            infoButton.setBackground(getApplicationContext().getDrawable(R.drawable.eight_gradient));
            toolbarLayout.setBackground(getApplicationContext().getDrawable(R.drawable.eight_gradient));
            imageLayoutBg.setBackground(getApplicationContext().getDrawable(R.drawable.eight_gradient));
        } else if (flipperView.indexOfChild(flipperView.getCurrentView()) == 8) {
            StatusBar.setColor(this, R.color.nineth);
            nextButton.setBackground(getApplicationContext().getDrawable(R.drawable.nine_gradient));
            preButton.setBackground(getApplicationContext().getDrawable(R.drawable.nine_gradient));
            infoButton.setBackground(getApplicationContext().getDrawable(R.drawable.nine_gradient));
            toolbarLayout.setBackground(getApplicationContext().getDrawable(R.drawable.nine_gradient));
            imageLayoutBg.setBackground(getApplicationContext().getDrawable(R.drawable.nine_gradient));
        } else if (flipperView.indexOfChild(flipperView.getCurrentView()) == 9) {
            StatusBar.setColor(this, R.color.tenth);
            nextButton.setBackground(getApplicationContext().getDrawable(R.drawable.ten_gradient));
            preButton.setBackground(getApplicationContext().getDrawable(R.drawable.ten_gradient));
            infoButton.setBackground(getApplicationContext().getDrawable(R.drawable.ten_gradient));
            toolbarLayout.setBackground(getApplicationContext().getDrawable(R.drawable.ten_gradient));
            imageLayoutBg.setBackground(getApplicationContext().getDrawable(R.drawable.ten_gradient));
        } else if (flipperView.indexOfChild(flipperView.getCurrentView()) == 10) {
            StatusBar.setColor(this, R.color.eleventh);
            nextButton.setBackground(getApplicationContext().getDrawable(R.drawable.eleven_gradient));
            preButton.setBackground(getApplicationContext().getDrawable(R.drawable.eleven_gradient));
            infoButton.setBackground(getApplicationContext().getDrawable(R.drawable.eleven_gradient));
            toolbarLayout.setBackground(getApplicationContext().getDrawable(R.drawable.eleven_gradient));
            imageLayoutBg.setBackground(getApplicationContext().getDrawable(R.drawable.eleven_gradient));
        } else if (flipperView.indexOfChild(flipperView.getCurrentView()) == 11) {
            // Index 11 is the last page, December when the flipper starts on the current month.
            StatusBar.setColor(this, R.color.twelveth);
            nextButton.setBackground(getApplicationContext().getDrawable(R.drawable.twelve_gradient));
            preButton.setBackground(getApplicationContext().getDrawable(R.drawable.twelve_gradient));
            infoButton.setBackground(getApplicationContext().getDrawable(R.drawable.twelve_gradient));
            toolbarLayout.setBackground(getApplicationContext().getDrawable(R.drawable.twelve_gradient));
            imageLayoutBg.setBackground(getApplicationContext().getDrawable(R.drawable.twelve_gradient));
        }
    }


}
