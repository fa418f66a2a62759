package c.d.b.b.q;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.FabTransformationBehavior;

public class c_2 extends AnimatorListenerAdapter
{
    public final c.d.b.b.i.c_2 a;
    
    public c_2(FabTransformationBehavior behavior, c.d.b.b.i.c_2 revealView)
    {
        this.a = revealView;
    }
    
    @Override
    public void onAnimationEnd(Animator animation)
    {
        // When the animation ends, c is set to Float.MAX_VALUE and the altered info is handed back
        // through setRevealInfo.
        final c.d.b.b.i.c_2.e revealInfo = this.a.getRevealInfo();
        revealInfo.c = Float.MAX_VALUE;
        this.a.setRevealInfo(revealInfo);
    }
}
