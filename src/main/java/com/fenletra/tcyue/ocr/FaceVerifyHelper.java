package com.fenletra.tcyue.ocr;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Runs the face check for the activity it was made with: the device's camera takes a face photo,
 * which comes back to that activity's onActivityResult under REQUEST_FACE_PHOTO.
 */
public class FaceVerifyHelper {
    public static final int REQUEST_FACE_PHOTO = 110;

    private final Activity activity;

    public FaceVerifyHelper(Activity activity) {
        this.activity = activity;
    }

    public void startFaceVerify() {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_FACE_PHOTO);
    }
}
