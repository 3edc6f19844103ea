/*
 * Opens the chat screen with another user, whose info travels in the "personal_info" extra.
 */
package com.fenletra.tcyue.chat;

import android.app.Activity;
import android.content.Intent;

import com.fenletra.tcyue.chat.ui.activity.MiChatActivity;
import com.fenletra.tcyue.home.params.OtherUserInfoReqParam;

public class ChatIntentManager {

    public static void navToMiChatActivity(Activity activity, OtherUserInfoReqParam otherUser) {
        Intent intent = new Intent(activity, MiChatActivity.class);
        intent.putExtra("personal_info", otherUser);
        activity.startActivity(intent);
    }
}
