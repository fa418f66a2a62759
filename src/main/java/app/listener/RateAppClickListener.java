package app.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertController;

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
        b.b.c.g.a_2 builder1 = new b.b.c.g.a_2(activity);
        AlertController.b_2 bb1 = builder1.a;
        bb1.f = "If You Enjoy playing this app, Would you mind taking a moment to rate it?" +
                " it won't take more than a minute.Thanks for your Support!";
        bb1.g = "RATE IT NOW";
        bb1.h = new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                Uri uri1 = Uri.parse("market://details?id=" +
                        activity.getApplicationContext().getPackageName());
                Intent rate_intent = new Intent(Intent.ACTION_VIEW, uri1);
                // NO_HISTORY keeps the store activity off the back stack once the user leaves it.
                rate_intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                activity.startActivity(rate_intent);
            }
        };
        bb1.i = "NO,THANKS";
        bb1.j = new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Declining only closes the dialog. Nothing is recorded, so the prompt shows again
                // on every click.
                dialog.dismiss();
            }
        };
        builder1.a().show();
    }
}
