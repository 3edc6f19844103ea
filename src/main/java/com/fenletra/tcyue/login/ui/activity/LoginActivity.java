/*
 * Offers two ways into sign-up, and both open ChooseSexActivity with request code SIGN_UP. One is
 * a plain quick register; the other is a QQ login through TLSService, whose results are passed
 * along as extras. onActivityResult closes this screen only for SIGN_UP with RESULT_OK; any other
 * result leaves the login screen up.
 */
package com.fenletra.tcyue.login.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fenletra.tcyue.R;
import com.fenletra.tcyue.common.base.MichatBaseActivity;
import com.mm.qcloud.tlslib.service.TLSService;

/**
 * The login screen: sign-up with a new account (quick register) or with a QQ account. It closes
 * once the sign-up screen reports the user signed in.
 */
public class LoginActivity extends MichatBaseActivity {
    /**
     * One request code serves both sign-up paths, so a single check in onActivityResult covers
     * both.
     */
    private static final int SIGN_UP = 1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        findViewById(R.id.login_quick_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(LoginActivity.this, ChooseSexActivity.class), SIGN_UP);
            }
        });
        findViewById(R.id.login_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TLSService.getInstance().qqLogin(LoginActivity.this, new TLSService.QQLoginListener() {
                    @Override
                    public void onQQLoginSuccess(String openid, String accessToken, String nickname, String headUrl) {
                        // ChooseSexActivity gets the QQ openid as id, the access token as token,
                        // and thirdID set to qq, together with the QQ nickname and avatar URL.
                        Intent intent = new Intent(LoginActivity.this, ChooseSexActivity.class);
                        intent.putExtra("token", accessToken);
                        intent.putExtra("id", openid);
                        intent.putExtra("thirdID", "qq");
                        intent.putExtra("name", nickname);
                        intent.putExtra("headUrl", headUrl);
                        startActivityForResult(intent, SIGN_UP);
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SIGN_UP && resultCode == RESULT_OK) {
            finish();
        }
    }
}
