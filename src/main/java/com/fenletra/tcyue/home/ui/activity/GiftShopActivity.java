/*
 * Declares no members; it behaves exactly as PlainScreenActivity does.
 */
package com.fenletra.tcyue.home.ui.activity;

import com.fenletra.tcyue.common.base.PlainScreenActivity;

public class GiftShopActivity extends PlainScreenActivity {
}
