/*
 * Holds a profile request and its answer, and carries it between Android components as a Parcel.
 * writeToParcel packs the twenty-six string fields into one string array through texts(), then
 * writes the three lists as serializable ArrayLists. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Values are matched by position alone, so the field
 * order in texts() and in the constructor must stay identical.
 */
package com.fenletra.tcyue.home.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenletra.tcyue.home.entity.OtherUserInfoGifts;
import com.fenletra.tcyue.home.entity.OtherUserInfoTrends;
import com.fenletra.tcyue.personal.model.PhotoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's profile: what a request asks for (userid and the "get...header" flags) and what the
 * server answers.
 */
public class OtherUserInfoReqParam implements Parcelable {
    public String userid;
    public String getphotoheader;
    public String gettrendheader;
    public String gethonorheader;
    public String getgiftheader;
    public String usernum;
    public String nickname;
    public String headpho;
    public String sex;
    public String age;
    public String married;
    public String canxxoo;
    public String wc;
    public String height;
    public String birthday;
    public String interest;
    public String area;
    public String work;
    public String memotext;
    public String memoSound;
    public String fansNum;
    public String followNum;
    public String friendNum;
    public String photoscount;
    public String trendscount;
    public String giftscount;
    public List<PhotoModel> photosList;
    public List<OtherUserInfoTrends> trendsList;
    public List<OtherUserInfoGifts> giftsList;

    public OtherUserInfoReqParam() {
    }

    /**
     * Fixes the parcel order of the string fields. A new field must be added both here and at the
     * same index in the Parcel constructor.
     */
    private String[] texts() {
        return new String[]{userid, getphotoheader, gettrendheader, gethonorheader, getgiftheader, usernum,
                nickname, headpho, sex, age, married, canxxoo, wc, height, birthday, interest, area, work,
                memotext, memoSound, fansNum, followNum, friendNum, photoscount, trendscount, giftscount};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(texts());
        // Each list is copied into an ArrayList because writeSerializable takes a Serializable and
        // the List type does not promise one. A null list is written as null, so the reader gets
        // null back.
        dest.writeSerializable(photosList == null ? null : new ArrayList<>(photosList));
        dest.writeSerializable(trendsList == null ? null : new ArrayList<>(trendsList));
        dest.writeSerializable(giftsList == null ? null : new ArrayList<>(giftsList));
    }

    @SuppressWarnings("unchecked")
    protected OtherUserInfoReqParam(Parcel in) {
        // The array from texts() is written first, so it is read first; indexes 0 to 25 follow the
        // order of texts().
        String[] t = in.createStringArray();
        int i = 0;
        userid = t[i++]; getphotoheader = t[i++]; gettrendheader = t[i++]; gethonorheader = t[i++];
        getgiftheader = t[i++]; usernum = t[i++]; nickname = t[i++]; headpho = t[i++]; sex = t[i++];
        age = t[i++]; married = t[i++]; canxxoo = t[i++]; wc = t[i++]; height = t[i++];
        birthday = t[i++]; interest = t[i++]; area = t[i++]; work = t[i++]; memotext = t[i++];
        memoSound = t[i++]; fansNum = t[i++]; followNum = t[i++]; friendNum = t[i++];
        // giftscount is the last element, at index 25, so i is not advanced here.
        photoscount = t[i++]; trendscount = t[i++]; giftscount = t[i];
        // The lists come back in the order they were written: photos, trends, gifts. The casts are
        // unchecked, hence the suppression on this constructor.
        photosList = (List<PhotoModel>) in.readSerializable();
        trendsList = (List<OtherUserInfoTrends>) in.readSerializable();
        giftsList = (List<OtherUserInfoGifts>) in.readSerializable();
    }

    @Override
    public int describeContents() {
        // Nothing with file descriptors is written, so no content flags are set.
        return 0;
    }

    public static final Creator<OtherUserInfoReqParam> CREATOR = new Creator<OtherUserInfoReqParam>() {
        @Override
        public OtherUserInfoReqParam createFromParcel(Parcel source) {
            return new OtherUserInfoReqParam(source);
        }

        @Override
        public OtherUserInfoReqParam[] newArray(int size) {
            return new OtherUserInfoReqParam[size];
        }
    };
}
