/*
 * Declares no members; PlainScreenActivity supplies everything.
 */
package com.fenletra.tcyue.home.ui.activity;

import com.fenletra.tcyue.common.base.PlainScreenActivity;

public class OtherUserTrendsActivity extends PlainScreenActivity {
}
