/*
 * Shows another user's page from the arguments it was created with: initView displays whatever
 * info the opener passed, then initData asks the server for the user by id and redraws with the
 * answer. The latest known info is kept in otherUserInfo, which the message button hands to the
 * chat screen. The follow button asks the server to follow the user and changes its label once
 * that succeeds; failures show the server's message. Many other controls are declared, but their
 * clicks do nothing.
 */
package com.fenletra.tcyue.douyin;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.tcyue.R;
import com.fenletra.tcyue.chat.ChatIntentManager;
import com.fenletra.tcyue.common.callback.ReqCallback;
import com.fenletra.tcyue.home.params.OtherUserInfoReqParam;
import com.fenletra.tcyue.home.ui.widget.ScaleTabLayout;
import com.fenletra.tcyue.personal.service.UserService;
import com.fenletra.tcyue.utils.ToastUtil;
import com.fenletra.tcyue.utils.rom.GlideLoadUtil;
import com.mm.framework.base.BaseFragment;

/**
 * Another user's page: their big head, nickname and id as the server tells them, a follow button
 * and the way into a chat with them. Its other controls belong to features this part of the
 * program does not have.
 */
public class OtherUserInfoFragment4 extends BaseFragment {
    /**
     * Of these views, only tvNickname, rbID, mBigHeadImage and mFollowText are used by the code
     * here.
     */
    TextView tvNickname;
    TextView rbID;
    TextView mFollowText;
    TextView mConcubinageText;
    TextView mGiftText;
    TextView mMessageText;
    TextView mVoiceText;
    LinearLayout mGiftLayout;
    LinearLayout mConcubinageLayout;
    LinearLayout mVipLayout;
    LinearLayout llb;
    LinearLayout llCallVideoFloat;
    ImageView auth_status_iv;
    ImageView mBigHeadImage;
    ImageView mConcubinageImage;
    ImageView mGiftImage;
    ImageView mMessageImage;
    ImageView mVoiceImage;
    ImageView tarenzhuyeJuba;
    ImageView ivGH;
    ImageView ivJinWu;
    ImageView ivXuanFei;
    ImageView likeIcon;
    ScaleTabLayout mTabLayout;
    View newJinWuLl;
    View likeBgView;

    /**
     * Taken from the "userid" argument; both requests and the chat use this id.
     */
    private String userId;
    /** What is known of the user: what the opener passed, then the server's answer. */
    private OtherUserInfoReqParam otherUserInfo;
    private UserService userService = new UserService();

    /**
     * The argument keys here are the ones initView reads, so the fragment should be made through
     * this method; otherUserInfo may be null.
     */
    public static OtherUserInfoFragment4 getInstance(String userId, OtherUserInfoReqParam otherUserInfo) {
        OtherUserInfoFragment4 fragment = new OtherUserInfoFragment4();
        Bundle bundle = new Bundle();
        bundle.putString("userid", userId);
        bundle.putParcelable("otheruserinfo", otherUserInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_other_user_info;
    }

    @Override
    protected void initView() {
        // getArguments is non-null only when the fragment was built by getInstance.
        userId = getArguments().getString("userid");
        otherUserInfo = getArguments().getParcelable("otheruserinfo");
        // With no info passed, an empty object still lets the page show the id while the server is
        // asked.
        if (otherUserInfo == null) {
            otherUserInfo = new OtherUserInfoReqParam();
        }
        // The id argument overrides any id inside the passed object.
        otherUserInfo.userid = userId;
        // Shows the passed info at once, before the server's answer arrives.
        setData(otherUserInfo);
    }

    @Override
    protected void initData() {
        // The request carries only the user id.
        OtherUserInfoReqParam reqParam = new OtherUserInfoReqParam();
        reqParam.userid = userId;
        userService.getUserinfo(reqParam, new ReqCallback<OtherUserInfoReqParam>() {
            @Override
            public void onSuccess(OtherUserInfoReqParam data) {
                // Replacing otherUserInfo means a chat opened later gets the server's version of
                // the user.
                otherUserInfo = data;
                setData(data);
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showShortToastCenter(getActivity(), msg);
            }
        });
    }

    private void setData(OtherUserInfoReqParam data) {
        tvNickname.setText(data.nickname);
        rbID.setText("ID：" + data.userid);
        GlideLoadUtil.getInstance().glideLoadBigHead(data.sex, getActivity(), data.headpho, mBigHeadImage);
    }

    /**
     * Dispatches on the clicked view's id; ids not listed below fall through and do nothing.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.personal_video_back_iv:
                getActivity().finish();
                break;
            case R.id.otheruerifo_message:
            case R.id.otheruerifo_message_text:
                // Passes the latest known info, either the opener's or the server's answer.
                ChatIntentManager.navToMiChatActivity(getActivity(), otherUserInfo);
                break;
            case R.id.otheruerifo_follow:
                // Only the label changes on success; nothing else on the page is updated.
                userService.followUser(userId, new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        mFollowText.setText(R.string.followed);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.showShortToastCenter(getActivity(), msg);
                    }
                });
                break;
            // Concubines, gifts, voice calls, the golden house, likes, "more" and paging through
            // photos are not part of this program.
            case R.id.otheruerifo_concubinage:
            case R.id.otheruerifo_concubinage_text:
            case R.id.otheruerifo_gift:
            case R.id.otheruerifo_gift_text:
            case R.id.otheruerifo_voice:
            case R.id.otheruerifo_voice_text:
            case R.id.iv_gh:
            case R.id.iv_jinwu:
            case R.id.iv_xuanfei:
            case R.id.bg_iv:
            case R.id.iv_more:
            case R.id.left_view:
            case R.id.right_view:
                break;
        }
    }
}
