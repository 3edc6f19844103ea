package com.fenletra.tcyue.common.constants;

public class AppConstants {
    public static String SELF_ID = "";
    public static String SELF_SEX = "";
    public static String SELF_PASSWORD = "";
    public static String IS_MI = "";
}
