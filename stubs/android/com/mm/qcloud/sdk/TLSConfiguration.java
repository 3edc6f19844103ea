package com.mm.qcloud.sdk;

/**
 * Stand-in for the sign-in SDK's settings (the SDK is not available here): the QQ and WeChat app
 * keys, which the app sets from its server's system parameters.
 */
public class TLSConfiguration {
    public static String QQ_APP_ID;
    public static String QQ_APP_KEY;
    public static String WX_APP_ID;
    public static String WX_APP_SECRET;
}
