package com.google.android.material.transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

public class FullRevealListener extends AnimatorListenerAdapter
{
    public final CircularRevealWidget revealView;
    
    public FullRevealListener(FabTransformationBehavior behavior, CircularRevealWidget revealView)
    {
        this.revealView = revealView;
    }
    
    @Override
    public void onAnimationEnd(Animator animation)
    {
        // When the animation ends, radius is set to Float.MAX_VALUE and the altered info is handed back
        // through setRevealInfo.
        final CircularRevealWidget.RevealInfo revealInfo = this.revealView.getRevealInfo();
        revealInfo.radius = Float.MAX_VALUE;
        this.revealView.setRevealInfo(revealInfo);
    }
}
