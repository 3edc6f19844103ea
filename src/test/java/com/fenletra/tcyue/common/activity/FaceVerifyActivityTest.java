/*
 * Opens the face-verification result screen with and without the success extra and clicks its
 * three buttons. It checks which view is shown, the result code set on finishing, and what retry
 * does. Retry goes through the static faceVerifyHelper: with a helper, the image capture is
 * started from the helper's activity; without one, a toast is shown. The screen closes in both
 * cases. openAndClick always opens the screen in the success state before clicking.
 */
package com.fenletra.tcyue.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.fenletra.tcyue.R;
import com.fenletra.tcyue.ocr.FaceVerifyHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FaceVerifyActivityTest {

    private static FaceVerifyActivity open(Intent intent) {
        return Robolectric.buildActivity(FaceVerifyActivity.class, intent).setup().get();
    }

    private static FaceVerifyActivity openAndClick(int id) {
        // The success extra is set so that the clicked buttons sit in the visible success view.
        FaceVerifyActivity activity = open(new Intent().putExtra("success", true));
        activity.findViewById(id).performClick();
        // lets ButterKnife's debouncer take clicks again
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsSuccessViewOnlyWhenOpenedWithSuccess() {
        FaceVerifyActivity passed = open(new Intent().putExtra("success", true));
        assertEquals(View.VISIBLE, passed.findViewById(R.id.success_view).getVisibility());
        assertEquals(View.GONE, passed.findViewById(R.id.retry_view).getVisibility());

        // An intent without the extra is treated as not successful, so the retry view shows
        // instead.
        FaceVerifyActivity plain = open(new Intent());
        assertEquals(View.GONE, plain.findViewById(R.id.success_view).getVisibility());
        assertEquals(View.VISIBLE, plain.findViewById(R.id.retry_view).getVisibility());
    }

    @Test
    public void backClosesWithoutResult() {
        FaceVerifyActivity activity = openAndClick(R.id.back_iv);
        assertTrue(activity.isFinishing());
        // Back finishes with RESULT_CANCELED, while exit below finishes with RESULT_OK; callers
        // can tell the two apart only by this code.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void exitClosesWithResultOk() {
        FaceVerifyActivity activity = openAndClick(R.id.exit_iv);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void retryStartsFaceCaptureFromHelperActivityAndCloses() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // faceVerifyHelper is static and outlives a test, so each retry test sets it explicitly.
        FaceVerifyActivity.faceVerifyHelper = new FaceVerifyHelper(caller);
        FaceVerifyActivity activity = openAndClick(R.id.retry_iv);

        // The capture request is looked up on the caller, because the helper starts it from its
        // own activity, not from the verify screen.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        assertEquals(FaceVerifyHelper.REQUEST_FACE_PHOTO, started.requestCode);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void retryWithoutHelperToastsAndCloses() {
        FaceVerifyActivity.faceVerifyHelper = null;
        FaceVerifyActivity activity = openAndClick(R.id.retry_iv);

        // The toast text is compared exactly as given, and the screen still finishes.
        assertEquals("\u8bf7\u52ff\u9891\u7e41\u64cd\u4f5c", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
