package c.d.b.b.q;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class c_2 extends AnimatorListenerAdapter
{
    public final CircularRevealWidget a;
    
    public c_2(FabTransformationBehavior behavior, CircularRevealWidget revealView)
    {
        this.a = revealView;
    }
    
    @Override
    public void onAnimationEnd(Animator animation)
    {
        // When the animation ends, radius is set to Float.MAX_VALUE and the altered info is handed back
        // through setRevealInfo.
        final CircularRevealWidget.RevealInfo revealInfo = this.a.getRevealInfo();
        revealInfo.radius = Float.MAX_VALUE;
        this.a.setRevealInfo(revealInfo);
    }
}
