/*
 * Shows a rate-the-app dialog on click. The positive button opens the app's store page through a
 * market URI built from the package name, and falls back to the web store page when no app handles
 * it. The negative button only closes the dialog.
 */
package app.listener;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import dailydate.time.hindicalendar.CalendarActivity;

public class RateAppClickListener implements View.OnClickListener
{
    public final CalendarActivity activity;
    
    public RateAppClickListener(CalendarActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(activity);
        builder1.setMessage("If You Enjoy playing this app, Would you mind taking a moment to rate it?" +
                " it won't take more than a minute.Thanks for your Support!");
        builder1.setPositiveButton("RATE IT NOW", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                Uri uri1 = Uri.parse("market://details?id=" +
                        activity.getApplicationContext().getPackageName());
                Intent rate_intent = new Intent(Intent.ACTION_VIEW, uri1);
                // NO_HISTORY keeps the store screen out of the history stack once the user
                // navigates away from it.
                rate_intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    activity.startActivity(rate_intent);
                } catch (ActivityNotFoundException e) {
                    // No app store here: the store's web page takes the rating instead.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                            + activity.getApplicationContext().getPackageName())));
                }
            }
        });
        builder1.setNegativeButton("NO,THANKS", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Refusing only closes the dialog, and nothing is recorded.
                dialog.dismiss();
            }
        });
        // A new dialog is built and shown on every tap of the view.
        builder1.create().show();
    }
}
