package com.fenletra.tcyue.personal.entity;

/** The answer to a photo upload; its caller reloads the profile and reads none of its fields. */
public class AddPhotoCallbackBean {
}
