package com.fenletra.tcyue.personal.ui.activity;

import com.fenletra.tcyue.common.base.PlainScreenActivity;

/**
 * An empty subclass that adds nothing of its own to PlainScreenActivity.
 */
public class SetUserInfoActivity extends PlainScreenActivity {
}
