/*
 * Shows an overlay drawable on a circular reveal widget only while an animation runs. The drawable
 * is set when the animation starts and cleared with null when it ends. The behavior passed to the
 * constructor is not kept.
 */
package com.google.android.material.transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;

public class RevealOverlayListener extends AnimatorListenerAdapter
{
    public final CircularRevealWidget a;
    public final Drawable b;

    public RevealOverlayListener(FabTransformationBehavior behavior, CircularRevealWidget revealView, Drawable overlayDrawable) {
        this.a = revealView;
        this.b = overlayDrawable;
    }

    @Override
    public void onAnimationStart(Animator animator)
    {
        this.a.setCircularRevealOverlayDrawable(this.b);
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        this.a.setCircularRevealOverlayDrawable(null);
    }
}
