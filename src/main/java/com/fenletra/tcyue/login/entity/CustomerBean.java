/*
 * Read-only holder for a blocked account's id, password, sex and signature, plus the
 * customer-service message and link; it declares only getters.
 */
package com.fenletra.tcyue.login.entity;

/** A blocked account and the customer service that can lift the block. */
public class CustomerBean {
    private String userid;
    private String pwd;
    private String sex;
    private String usersig;
    private String message;
    private String gotourl;

    public String getUserid() {
        return userid;
    }

    public String getPwd() {
        return pwd;
    }

    public String getSex() {
        return sex;
    }

    public String getUsersig() {
        return usersig;
    }

    public String getMessage() {
        return message;
    }

    public String getGotourl() {
        return gotourl;
    }
}
