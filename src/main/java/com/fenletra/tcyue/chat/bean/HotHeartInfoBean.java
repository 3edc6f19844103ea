/*
 * Parcelable holder of three strings: heartInfo, imgUrl and webViewUrl. writeToParcel and the
 * Parcel constructor must handle the fields in the same order.
 */
package com.fenletra.tcyue.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HotHeartInfoBean implements Parcelable {
    public String heartInfo;
    public String imgUrl;
    public String webViewUrl;


    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.heartInfo);
        dest.writeString(this.imgUrl);
        dest.writeString(this.webViewUrl);

    }

    public HotHeartInfoBean(){
    }
    public HotHeartInfoBean(String heartInfo,String imgUrl,String webViewUrl){
        this.imgUrl=imgUrl;
        this.webViewUrl=webViewUrl;
        this.heartInfo=heartInfo;
    }
    /**
     * Values are read back in the order writeToParcel wrote them: heartInfo, imgUrl, webViewUrl.
     * Reordering either side would put values into the wrong fields.
     */
    protected HotHeartInfoBean(Parcel in) {
        this.heartInfo=in.readString();
        this.imgUrl =in.readString();
        this.webViewUrl=in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<HotHeartInfoBean> CREATOR = new Parcelable.Creator<HotHeartInfoBean>() {
        @Override
        public HotHeartInfoBean createFromParcel(Parcel source) {
            return new HotHeartInfoBean(source);
        }

        @Override
        public HotHeartInfoBean[] newArray(int size) {
            return new HotHeartInfoBean[size];
        }
    };
}
