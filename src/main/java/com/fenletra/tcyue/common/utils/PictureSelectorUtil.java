package com.fenletra.tcyue.common.utils;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.PictureSelector;

/** Opens the picture picker; the picked pictures come back to onActivityResult with requestCode. */
public class PictureSelectorUtil {

    /** Several pictures for the photo album. */
    public static void selectPictureForPhoalbum(Fragment fragment, int requestCode) {
        PictureSelector.create(fragment).openGallery(true, requestCode);
    }

    /** One picture for the head photo. */
    public static void selectHeadPho(Activity activity, int requestCode) {
        PictureSelector.create(activity).openGallery(false, requestCode);
    }
}
