/*
 * Writes a heart-info bean into an Android Parcel under Robolectric, reads it back through its
 * CREATOR, and checks that each of its three string fields survives the round trip.
 */
package com.fenletra.tcyue.chat;

import android.os.Parcel;

import com.fenletra.tcyue.chat.bean.HotHeartInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HotHeartInfoBeanTest {

    @Test
    public void comesBackWholeFromAParcel() {
        Parcel parcel = Parcel.obtain();
        new HotHeartInfoBean("heart", "img.png", "http://web").writeToParcel(parcel, 0);
        // Rewinds the parcel so that reading starts at the first written value, not at the end of
        // the data.
        parcel.setDataPosition(0);
        HotHeartInfoBean back = HotHeartInfoBean.CREATOR.createFromParcel(parcel);
        assertEquals("heart", back.heartInfo);
        assertEquals("img.png", back.imgUrl);
        assertEquals("http://web", back.webViewUrl);
    }
}
