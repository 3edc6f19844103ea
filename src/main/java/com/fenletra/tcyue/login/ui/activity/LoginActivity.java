package com.fenletra.tcyue.login.ui.activity;

import com.fenletra.tcyue.common.base.PlainScreenActivity;

public class LoginActivity extends PlainScreenActivity {
}
