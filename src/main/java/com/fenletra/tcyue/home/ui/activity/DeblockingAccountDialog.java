/*
 * Unlock dialog. Each tap of OK compares the typed text with the lock password stored in the
 * sys_setting preferences and posts the outcome on the default EventBus.
 */
package com.fenletra.tcyue.home.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.fenletra.tcyue.R;
import com.fenletra.tcyue.home.event.DebLockAccountEvent;
import com.fenletra.tcyue.utils.SPUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks for the app's lock password and posts DebLockAccountEvent, OK when it matches the stored
 * one; only then does the dialog close.
 */
public class DeblockingAccountDialog extends Dialog {

    public DeblockingAccountDialog(Activity activity) {
        super(activity);
        // Not cancelable, so neither the back key nor an outside tap closes it; only a matching
        // password dismisses it.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_deblocking_account);
        final EditText password = findViewById(R.id.deblocking_password);
        findViewById(R.id.deblocking_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean ok = password.getText().toString().equals(
                        new SPUtil("sys_setting").getString(SPUtil.KEY_LOCKPASSWORD, ""));
                // Posted for both outcomes, so listeners also learn of wrong tries.
                EventBus.getDefault().post(new DebLockAccountEvent(ok));
                if (ok) {
                    dismiss();
                } else {
                    // A wrong try clears the field and shows the error on it, and the dialog stays
                    // open for another try.
                    password.setText("");
                    password.setError(getContext().getString(R.string.lock_password_wrong));
                }
            }
        });
    }
}
