/*
 * A CircularRevealCardView that can be inflated from XML through its Context and AttributeSet
 * constructor, adding no behaviour of its own.
 */
package com.google.android.material.transformation;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

public class TransformationCard extends CircularRevealCardView
{
    public TransformationCard(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
