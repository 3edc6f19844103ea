/*
 * A TextView whose setLeftString sets its text and returns the view itself, so calls can be
 * chained.
 */
package com.mm.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A row title; its left string is its text. */
public class SuperTextView extends TextView {

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView setLeftString(String text) {
        setText(text);
        return this;
    }
}
