/*
 * Vertical list layout whose vertical scrolling stays locked until callers set the public flag to
 * true.
 */
package dailydate.time.hindicalendar.customview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomGridLayoutManager extends LinearLayoutManager {

    // Vertical scrolling is blocked until this is set to true
    public boolean isScrollEnabled = false;

    public CustomGridLayoutManager(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    @Override
    public boolean canScrollVertically() {
        // Both conditions must hold, so setting the flag never forces scrolling that the base
        // vertical manager would refuse.
        return isScrollEnabled && super.canScrollVertically();
    }
}
