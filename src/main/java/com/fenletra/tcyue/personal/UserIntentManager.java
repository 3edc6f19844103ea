/*
 * Starts the screens of the personal section, packing each screen's extras into its intent.
 * Methods that take an Activity start the screen from it directly. Methods that take a Context go
 * through start, which adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, because
 * Android needs a new task to start an activity from a non-Activity context.
 */
package com.fenletra.tcyue.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.fenletra.tcyue.personal.model.PhotoModel;
import com.fenletra.tcyue.personal.ui.activity.AddTrendsActivity;
import com.fenletra.tcyue.personal.ui.activity.MyPhotoActivity;
import com.fenletra.tcyue.personal.ui.activity.PayMoneyActivity;
import com.fenletra.tcyue.personal.ui.activity.PhotoPreviewActivity;
import com.fenletra.tcyue.personal.ui.activity.SetUserInfoActivity;
import com.fenletra.tcyue.personal.ui.activity.SystemSettingActivity;
import com.fenletra.tcyue.personal.ui.activity.TrendsActivity;
import com.fenletra.tcyue.personal.ui.activity.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class UserIntentManager {

    /** edit is true when the user edits a finished profile, false right after sign-up. */
    public static void navToSetUserInfo(Activity activity, boolean edit) {
        Intent intent = new Intent(activity, SetUserInfoActivity.class);
        intent.putExtra("edit", edit);
        activity.startActivity(intent);
    }

    public static void navToPayMoneyActivity(Context context) {
        start(context, new Intent(context, PayMoneyActivity.class));
    }

    /**
     * PhotoPreviewActivity reads "photos" and "position" from this intent. It shows nothing when
     * the list is empty or the position is outside it.
     */
    public static void navToPhotoPreviewActivity2(Activity activity, String userid, List<PhotoModel> photos, int position, boolean deletable) {
        Intent intent = new Intent(activity, PhotoPreviewActivity.class);
        intent.putExtra("userid", userid);
        // The list is copied into an ArrayList because putExtra needs a Serializable, and a plain
        // List is not one; PhotoModel is Serializable, so the whole list can go in the extra. A
        // null list becomes an empty one.
        intent.putExtra("photos", photos == null ? new ArrayList<PhotoModel>() : new ArrayList<>(photos));
        intent.putExtra("position", position);
        intent.putExtra("deletable", deletable);
        activity.startActivity(intent);
    }

    public static void navToAddTrendsActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, AddTrendsActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    public static void navToMyPhotoActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MyPhotoActivity.class));
    }

    public static void navToTrendsActivity(String userid, Activity activity) {
        Intent intent = new Intent(activity, TrendsActivity.class);
        intent.putExtra("userid", userid);
        activity.startActivity(intent);
    }

    public static void navToSystemSetting(Context context) {
        start(context, new Intent(context, SystemSettingActivity.class));
    }

    public static void navToWebViewActivity(Object from, String title, String url, Activity activity) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        // WebViewActivity shows title as its title; when url begins with "/", it loads that path
        // from the server host through HttpApi.url.
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    /**
     * Shared by the Context-taking methods, so a caller outside an activity, such as a service or
     * the application context, can still open the screen.
     */
    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
