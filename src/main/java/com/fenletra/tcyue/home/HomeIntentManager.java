/*
 * Builds the intents that open the login, home, gift shop and other-user trends screens, each
 * carrying its inputs as extras under fixed keys that the target screens read. Only the gift shop
 * opener accepts any Context; the others need an Activity.
 */
package com.fenletra.tcyue.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.fenletra.tcyue.home.ui.activity.GiftShopActivity;
import com.fenletra.tcyue.home.ui.activity.HomeActivity2;
import com.fenletra.tcyue.home.ui.activity.OtherUserTrendsActivity;
import com.fenletra.tcyue.login.ui.activity.LoginActivity;

public class HomeIntentManager {

    public static void navToLoginActivity(Activity activity, String account, String password) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("password", password);
        activity.startActivity(intent);
    }

    public static void navToHomeActivity(Activity activity, int index) {
        Intent intent = new Intent(activity, HomeActivity2.class);
        intent.putExtra("index", index);
        activity.startActivity(intent);
    }

    /**
     * giftMode and imMode take values such as AppConstants.GIFTMODE_TYPE_STORE and
     * AppConstants.IMMODE_TYPE_GIFT_SHOP; the param extras are passed through as given.
     */
    public static void navtoGiftShopActivity(Context context, String giftMode, String imMode, String userid,
                                             String param1, String param2, String param3) {
        Intent intent = new Intent(context, GiftShopActivity.class);
        intent.putExtra("giftmode", giftMode);
        intent.putExtra("immode", imMode);
        intent.putExtra("userid", userid);
        intent.putExtra("param1", param1);
        intent.putExtra("param2", param2);
        intent.putExtra("param3", param3);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the Application, and throws without it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void navToOtherUserInfoThends(Activity activity, String userid) {
        Intent intent = new Intent(activity, OtherUserTrendsActivity.class);
        intent.putExtra("userid", userid);
        activity.startActivity(intent);
    }
}
