package com.fenletra.tcyue.common.constants;

public class AppConstants {
    public static String SELF_ID = "";
    public static String SELF_SEX = "";
    public static String SELF_PASSWORD = "";
    public static String IS_MI = "";
    /** Gift shop opened to buy gifts (giftmode), from the gift panel (immode). */
    public static final String GIFTMODE_TYPE_STORE = "store";
    public static final String IMMODE_TYPE_GIFT_SHOP = "gift_shop";
}
