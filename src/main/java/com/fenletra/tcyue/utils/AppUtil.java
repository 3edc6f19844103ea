package com.fenletra.tcyue.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {

    /** Whether the app with this package name is installed. */
    public static boolean isInstallApp(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
