package app.calendar.ui.holiday;

import android.content.Context;
import android.widget.ImageView;

/**
 * One month's picture in the calendar's flipper.
 */
public class HolidayImageView extends ImageView {

    public HolidayImageView(Context context) {
        super(context);
    }
}
