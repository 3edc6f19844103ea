/*
 * Shows short toasts centred on the screen.
 */
package com.fenletra.tcyue.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.fenletra.tcyue.app.MiChatApplication;

public class ToastUtil {

    public static void showShortToastCenter(String text) {
        // Uses the application context, so callers without an activity can show a toast.
        showShortToastCenter(MiChatApplication.getContext(), text);
    }

    public static void showShortToastCenter(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        // Moves the toast from its default bottom position to the centre.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
