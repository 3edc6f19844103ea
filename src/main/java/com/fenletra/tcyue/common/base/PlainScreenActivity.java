package com.fenletra.tcyue.common.base;

import android.os.Bundle;
import android.widget.TextView;

import com.fenletra.tcyue.R;

import java.util.TreeSet;

/**
 * A screen of the full program that this part lacks: its title (the manifest label) over what it
 * was opened with, one extra a line.
 */
public abstract class PlainScreenActivity extends MichatBaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_plain_screen;
    }

    @Override
    protected void initView() {
        StringBuilder text = new StringBuilder();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : new TreeSet<>(extras.keySet())) {
                text.append(key).append(": ").append(extras.get(key)).append('\n');
            }
        }
        ((TextView) findViewById(R.id.plain_screen_text)).setText(text.toString().trim());
    }
}
