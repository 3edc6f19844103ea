package com.fenletra.tcyue.personal.model;

import java.util.ArrayList;
import java.util.List;

/** A user's own profile as sent to the server, and the account a registration made. */
public class PersonalInfo {
    public String userid;
    public String usersig;
    public String nickname;
    public String headpho;
    public String midleheadpho;
    public String smallheadpho;
    public String videourl;
    /** The files uploaded for this profile, one entry per upload. */
    public List<QiniuUploadParams> qiniuUploadParams = new ArrayList<>();
}
