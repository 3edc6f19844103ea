package com.fenletra.tcyue.login.entity;

/** Why a registration was refused, and the customer-service QQ to ask. */
public class EmbargoInfo {
    public String message;
    public String kfqq;
}
