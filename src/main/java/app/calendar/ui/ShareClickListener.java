/*
 * When the view is clicked, builds a plain-text ACTION_SEND intent with a subject and a message
 * that ends in a store link for the running package, then starts it through a chooser from the
 * held CalendarActivity.
 */
package app.calendar.ui;

import android.content.Intent;
import android.view.View;

import dailydate.time.hindicalendar.CalendarActivity;

public class ShareClickListener implements View.OnClickListener
{
    public final CalendarActivity activity;

    public ShareClickListener(CalendarActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // The same share as the start screen's share button: the store link of this app's package.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Hindi Calendar 2022");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "\n" + "रोज दिन कि जानकारियां, त्यौहार, छुट्टिया, आज का शुभ दिन जैसे जानकारी के लिए हिंदी कैलेंडर 2022 को डाउनलोड करे।\n\n" + "https://play.google.com/store/apps/details?id=" + this.activity.getApplicationContext().getPackageName() + "\n\n");
        // createChooser makes the system show the app picker every time.
        this.activity.startActivity(Intent.createChooser(sharingIntent, "choose one"));
    }
}
