/*
 * Opens the other-user profile page directly: initView reads the "userid" and "otheruserinfo"
 * extras, creates OtherUserInfoFragment4 from them, adds it to frame_layout and makes the back
 * image finish the activity, while onActivityResult relays results to that fragment.
 */
package com.fenletra.tcyue.douyin;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.fenletra.tcyue.R;
import com.fenletra.tcyue.common.base.MichatBaseActivity;
import com.fenletra.tcyue.home.params.OtherUserInfoReqParam;

/**
 * 需要直接打开页面，请用此 activity。 直接依赖 fragmentManager
 */
public class OtherUserInfoActivity extends MichatBaseActivity {

    /**
     * Null until initView runs; kept only so onActivityResult can pass results on.
     */
    private OtherUserInfoFragment4 infoFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_other_user_info_test;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        String otherUserId = getIntent().getStringExtra("userid");
        OtherUserInfoReqParam param = getIntent().getParcelableExtra("otheruserinfo");

        // Either extra may be missing from the intent, in which case null is passed to
        // getInstance.
        infoFragment = OtherUserInfoFragment4.getInstance(otherUserId,param);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_layout, infoFragment)
                .commit();
        ImageView back = findViewById(R.id.personal_video_back_iv);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skips forwarding if a result arrives before initView has created the fragment.
        if (null != infoFragment){
            infoFragment.onActivityResult( requestCode,  resultCode,  data);
        }
    }



}
