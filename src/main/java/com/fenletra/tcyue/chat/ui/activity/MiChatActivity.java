/*
 * The chat screen shows only what PlainScreenActivity shows: its title and its extras.
 */
package com.fenletra.tcyue.chat.ui.activity;

import com.fenletra.tcyue.common.base.PlainScreenActivity;

public class MiChatActivity extends PlainScreenActivity {
}
