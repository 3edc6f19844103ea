package com.fenletra.tcyue.home.entity;

import java.io.Serializable;

/** One honor of a user's profile; the profile page lists honors but shows none of their fields. */
public class OtherUserInfoHonors implements Serializable {
}
