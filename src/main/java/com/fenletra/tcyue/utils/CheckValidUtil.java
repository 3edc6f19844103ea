package com.fenletra.tcyue.utils;

import android.net.Uri;

public class CheckValidUtil {

    /** The customer-service user that a service link names in its "userid" parameter. */
    public static String getCustomerServiceOnline(String url) {
        return StringUtil.isEmpty(url) ? "" : Uri.parse(url).getQueryParameter("userid");
    }
}
