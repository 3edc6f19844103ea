/*
 * Keeps the signed-in user in static fields shared across the process and mirrors them to the
 * user_session preferences file. The setters and savePassword change memory only, so a change is
 * lost on restart unless saveSession runs after it. initSession overwrites every field with what
 * the file holds.
 */
package com.fenletra.tcyue.login.entity;

import com.fenletra.tcyue.utils.SPUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Who is signed in on this device. The setters change the session in memory; saveSession stores
 * it and initSession reads it back.
 */
public class UserSession {
    private static final String FILE = "user_session";
    /**
     * Start empty so the getters return "" rather than null before initSession runs.
     */
    private static String userid = "";
    private static String usersig = "";
    private static String userSex = "";
    private static String password = "";
    private static String selfHeadpho = "";

    public static void initSession() {
        SPUtil sp = new SPUtil(FILE);
        userid = sp.getString("userid");
        usersig = sp.getString("usersig");
        userSex = sp.getString("sex");
        password = sp.getString("password");
        selfHeadpho = sp.getString("headpho");
    }

    public static void saveSession() {
        SPUtil sp = new SPUtil(FILE);
        // These keys must match the ones read in initSession; note that sex and headpho are stored
        // under names that differ from the fields.
        sp.put("userid", userid);
        sp.put("usersig", usersig);
        sp.put("sex", userSex);
        sp.put("password", password);
        sp.put("headpho", selfHeadpho);
    }

    /** A request form that speaks for the signed-in user: its userid and usersig. */
    public static Map<String, String> signedInForm() {
        // Builds a new map on each call, so callers can add entries without affecting other forms.
        Map<String, String> form = new HashMap<>();
        form.put("userid", userid);
        form.put("usersig", usersig);
        return form;
    }

    public static String getUserid() {
        return userid;
    }

    public static void setUserid(String id) {
        userid = id;
    }

    public static String getUsersig() {
        return usersig;
    }

    public static void setUsersig(String sig) {
        usersig = sig;
    }

    public static String getUserSex() {
        return userSex;
    }

    public static void setUserSex(String sex) {
        userSex = sex;
    }

    public static void savePassword(String pwd) {
        password = pwd;
    }

    public static void setSelfHeadpho(String headpho) {
        selfHeadpho = headpho;
    }
}
