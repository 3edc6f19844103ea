package com.fenletra.tcyue.common.base;

import android.os.Bundle;
import android.widget.TextView;

import com.fenletra.tcyue.R;
import com.google.gson.Gson;

import java.util.TreeSet;

/**
 * A screen of the full program that this part lacks: its title (the manifest label) over what it
 * was opened with, one extra a line. An extra that is an object is shown by its fields (its JSON).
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
                Object value = extras.get(key);
                boolean plain = value == null || value instanceof CharSequence || value instanceof Number
                        || value instanceof Boolean;
                text.append(key).append(": ").append(plain ? value : new Gson().toJson(value)).append('\n');
            }
        }
        ((TextView) findViewById(R.id.plain_screen_text)).setText(text.toString().trim());
    }
}
