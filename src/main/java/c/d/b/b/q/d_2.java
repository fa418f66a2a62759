package c.d.b.b.q;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

/**
 * Declares no members of its own. All behavior comes from the superclass.
 */
public class d_2 extends CircularRevealCardView
{
    public d_2(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
