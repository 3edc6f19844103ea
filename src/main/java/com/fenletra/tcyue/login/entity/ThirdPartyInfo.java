package com.fenletra.tcyue.login.entity;

/** The account a third-party login signed in to; sex is the account's own. */
public class ThirdPartyInfo {
    public String userid;
    public String usersig;
    public String sex;
}
