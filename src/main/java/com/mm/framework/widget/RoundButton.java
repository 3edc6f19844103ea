/*
 * At construction, replaces a plain colour background with a GradientDrawable of the same colour
 * and very large corners.
 */
package com.mm.framework.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/** A button whose solid background colour is drawn with round ends. */
public class RoundButton extends Button {

    public RoundButton(Context context) {
        super(context);
        round();
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        round();
    }

    private void round() {
        Drawable background = getBackground();
        // Only a ColorDrawable is replaced; any other background is left as it is, and a
        // background set later isn't rounded.
        if (background instanceof ColorDrawable) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(((ColorDrawable) background).getColor());
            // A radius far above the button's height is limited to half the shorter side, which
            // gives semicircular ends.
            shape.setCornerRadius(1000);
            setBackground(shape);
        }
    }
}
