/*
 * Screen that shows one of two panels depending on the boolean extra "success". It shows the retry
 * panel when the extra is missing. Retrying reuses the FaceVerifyHelper in the static field, which
 * onDestroy clears.
 */
package com.fenletra.tcyue.common.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenletra.tcyue.R;
import com.fenletra.tcyue.common.base.MichatBaseActivity;
import com.fenletra.tcyue.ocr.FaceVerifyHelper;
import com.fenletra.tcyue.utils.ToastUtil;

public class FaceVerifyActivity extends MichatBaseActivity {
    /**
     * Because the field is static, it outlives any single instance of the activity until onDestroy
     * nulls it.
     */
    public static FaceVerifyHelper faceVerifyHelper = null;

    @BindView(R.id.success_view)
    LinearLayout successView;
    @BindView(R.id.retry_view)
    LinearLayout retryView;
    @Override
    protected void initView() {
        super.initView();
        boolean success = getIntent().getBooleanExtra("success", false);
        if (!success) {
            retryView.setVisibility(View.VISIBLE);
            successView.setVisibility(View.GONE);
        } else {
            retryView.setVisibility(View.GONE);
            successView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_face_verify;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        faceVerifyHelper = null;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }


    /**
     * Back closes without setting a result, so the caller sees RESULT_CANCELED; exit reports
     * RESULT_OK.
     */
    @OnClick({R.id.back_iv, R.id.exit_iv, R.id.retry_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            // The screen closes after a retry whether or not the helper is still present. A null
            // helper only produces a short centered toast.
            case R.id.retry_iv:
                if (faceVerifyHelper == null) {
                    ToastUtil.showShortToastCenter("请勿频繁操作");
                } else {
                    faceVerifyHelper.startFaceVerify();
                }
                finish();
                break;
            case R.id.exit_iv:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
