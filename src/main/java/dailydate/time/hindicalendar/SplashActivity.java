/*
 * Runs the launch screen: onCreate loads a layout banner and one interstitial, then wires four
 * image buttons to open the calendar, a Play Store publisher search, a web quiz page through a
 * hand-built Custom Tabs intent, and a share chooser. The interstitial field is the state shared
 * between the load callback and the start button: while it is set, a tap shows the ad and the
 * calendar is opened from the ad's callbacks; while it is null, the tap opens the calendar
 * directly. Back press is intercepted to show an exit confirmation dialog with its own banner.
 */
package dailydate.time.hindicalendar;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.listener.DismissClickListener;
import app.listener.SplashClickListener;

public class SplashActivity extends AppCompatActivity {

    public ImageView startButton, moreButton, quizButton, shareButton;
    public AlertDialog exitDialog;
    public InterstitialAd interstitialAd;
    public AdManager adManager = new AdManager(this);

    @Override
    public void onBackPressed() {

        // The dialog and its view are rebuilt on every back press, so each press loads a fresh
        // banner; the superclass back handling is never called, so back alone does not close the
        // activity.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_exit_app, null, false);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Are you sure to exit ?");
        dialogBuilder.setView(dialogView);
        // Not cancelable, so back presses and outside touches leave it open until one of its two
        // buttons acts.
        dialogBuilder.setCancelable(false);
        exitDialog = dialogBuilder.create();

        AdView adView = (AdView) dialogView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Both button listeners are given this activity.
        dialogView.findViewById(R.id.exit_dialog_exit_button).setOnClickListener(new SplashClickListener(this));
        dialogView.findViewById(R.id.exit_dialog_cancel_button).setOnClickListener(new DismissClickListener(this));
        exitDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        startButton = (ImageView) findViewById(R.id.start);
        moreButton = (ImageView) findViewById(R.id.more);
        quizButton = (ImageView) findViewById(R.id.quiz);
        shareButton = (ImageView) findViewById(R.id.share);

        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Loaded once per onCreate; nothing in this class loads another, so after it is used the
        // start button skips ads.
        InterstitialAd.load(this, getString(R.string.full), adRequest1, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load leaves the field null, so the start button falls through to
                // opening the calendar directly.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                SplashActivity.this.interstitialAd = interstitialAd;
            }
        });

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The content callback is attached right before showing, so navigation to the
                // calendar waits on the ad's callbacks.
                if (null != interstitialAd) {
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void a() {
                            // This callback and the failure-to-show callback both open
                            // CalendarActivity, so the user reaches the calendar either way.
                            Intent intent = new Intent(SplashActivity.this, CalendarActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Intent intent = new Intent(SplashActivity.this, CalendarActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void c() {
                            // Clearing the field here means a later tap skips the ad and goes
                            // straight to the calendar.
                            interstitialAd = null;
                            Log.d("TAG", "The ad was shown.");
                        }
                    });
                    interstitialAd.show(SplashActivity.this);
                } else {
                    Intent intent = new Intent(SplashActivity.this, CalendarActivity.class);
                    startActivity(intent);
                }
            }
        });
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(SplashActivity.this);
                builder.setMessage("If Enjoy playing this app, you choose Our other more application,if download our Other app Then go to Store.Thanks for your Support!");
                DialogInterface.OnClickListener positiveOnClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialoginterface, int i) {
                        // The market URI opens a Play Store publisher search, and setPackage
                        // limits the intent to the Play Store app.
                        Uri uri = Uri.parse("market://search?q=pub:" + "Sample Publisher");
                        Intent GooglePlayStore = new Intent(Intent.ACTION_VIEW, uri);
                        GooglePlayStore.setPackage("com.android.vending");
                        // NO_HISTORY keeps the launched store screen off the history stack once
                        // the user navigates away from it.
                        GooglePlayStore.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        startActivity(GooglePlayStore);
                    }
                };
                builder.setPositiveButton("More App Now", positiveOnClickListener);
                DialogInterface.OnClickListener negativeOnClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialoginterface, int i) {
                        dialoginterface.dismiss();
                    }
                };
                builder.setNegativeButton("No,Thanks", negativeOnClickListener);
                androidx.appcompat.app.AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

        quizButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = "https://quizzop.com/?id=YOUR_QUIZZOP_ID";
                Intent intents = new Intent(Intent.ACTION_VIEW);
                // OR with Color.BLACK (0xFF000000) forces full alpha: a primary color of
                // 0x003F51B5 becomes 0xFF3F51B5. The secondary toolbar color below is taken
                // without that change.
                Integer navColor = ContextCompat.getColor(SplashActivity.this, R.color.colorPrimary) | Color.BLACK;
                Integer color = Color.BLACK | ContextCompat.getColor(SplashActivity.this, R.color.colorPrimary);
                Integer secondaryColor = ContextCompat.getColor(SplashActivity.this, R.color.colorPrimary);
                SparseArray actionButtons = new SparseArray();
                Bundle navBarColor = new Bundle();
                if (color != null) {
                    navBarColor.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
                }


                if (secondaryColor != null) {
                    navBarColor.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", secondaryColor);
                }


                if (navColor != null) {
                    navBarColor.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", navColor);
                }

                // The three toolbar and navigation colors are bundled under one sparse array key,
                // which is later sent as the color scheme parameters.
                actionButtons.put(2, navBarColor);
                Bundle sessionBundle;
                // The session extra with a null binder marks the intent for Custom Tabs handling
                // even though no session is bound.
                if (!intents.hasExtra("android.support.customtabs.extra.SESSION")) {
                    sessionBundle = new Bundle();
                    sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intents.putExtras(sessionBundle);
                }

                intents.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intents.putExtras(new Bundle());
                sessionBundle = new Bundle();
                sessionBundle.putSparseParcelableArray("androidx.browser.customtabs.extra.COLOR_SCHEME_PARAMS", actionButtons);
                intents.putExtras(sessionBundle);
                intents.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

                try {
                    PackageManager manager = getPackageManager();
                    // Chrome is targeted only when installed and enabled; if it is absent,
                    // NameNotFoundException leaves the intent without a package, so the system
                    // picks a handler for the URL.
                    if (manager.getApplicationInfo("com.android.chrome", 0).enabled) {
                        intents.setPackage("com.android.chrome");
                    }
                } catch (PackageManager.NameNotFoundException e) {
                }

                intents.setData(Uri.parse(url));
                // The options bundle is null, so the activity starts with default options.
                startActivity(intents, null);
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "Hindi Calendar 2022";
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareBody);
                // The text is a Hindi message followed by a Play Store link built from this app's
                // package name, so the link matches whichever package is running.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "\n" + "रोज दिन कि जानकारियां, त्यौहार, छुट्टिया, आज का शुभ दिन जैसे जानकारी के लिए हिंदी कैलेंडर 2022 को डाउनलोड करे।\n\n" + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() + "\n\n");
                // The chooser asks the user to pick the target app each time instead of using a
                // remembered default.
                startActivity(Intent.createChooser(sharingIntent, "choose one"));
            }
        });
    }
}
