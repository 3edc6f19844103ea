package com.fenletra.tcyue.personal.ui.activity;

import android.widget.TextView;

import com.fenletra.tcyue.R;
import com.fenletra.tcyue.common.base.PlainScreenActivity;

/**
 * Billing stand-in: the payment service can't be had here, so this pay screen takes no payment and
 * always answers unpaid. Nothing in it can mark anything as paid.
 */
public class PayMoneyActivity extends PlainScreenActivity {

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.plain_screen_text)).setText(R.string.pay_unpaid);
    }
}
