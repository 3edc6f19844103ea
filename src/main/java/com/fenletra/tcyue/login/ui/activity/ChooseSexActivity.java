/*
 * Collects a nickname, a sex and an avatar, then either registers a new account or updates an
 * existing profile. The isRefill extra picks the path: a refill sends personalInfo through
 * UserService, while a new account goes through quickLogin or, when a token came in the intent,
 * thirdLogin. Both login paths finish in getHomeData, which stores the system settings and routes
 * by sex. The avatar runs from the picker result to getAvatarToken, then executeUploadAvatar, then
 * uploadAvatarSuccess, which fills mUploadPicture and personalInfo. A one-shot location fix fills
 * address, strLatitude and strLongitude, which are sent with whichever request follows.
 */
package com.fenletra.tcyue.login.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.fenletra.tcyue.R;
import com.fenletra.tcyue.app.ui.activity.ShareUtil;
import com.fenletra.tcyue.common.api.HttpApi;
import com.fenletra.tcyue.common.base.MichatBaseActivity;
import com.fenletra.tcyue.common.callback.ReqCallback;
import com.fenletra.tcyue.common.constants.AppConstants;
import com.fenletra.tcyue.common.control.ILIVELoginService;
import com.fenletra.tcyue.common.utils.PictureSelectorUtil;
import com.fenletra.tcyue.home.HomeIntentManager;
import com.fenletra.tcyue.home.entity.QiniuToken;
import com.fenletra.tcyue.home.service.QiniuService;
import com.fenletra.tcyue.home.ui.activity.HomeActivity2;
import com.fenletra.tcyue.login.entity.EmbargoInfo;
import com.fenletra.tcyue.login.entity.ThirdPartyInfo;
import com.fenletra.tcyue.login.entity.UploadPicture;
import com.fenletra.tcyue.login.entity.UserSession;
import com.fenletra.tcyue.login.service.IMLoginService;
import com.fenletra.tcyue.login.service.ThirdLoginService;
import com.fenletra.tcyue.personal.UserIntentManager;
import com.fenletra.tcyue.personal.model.PersonalInfo;
import com.fenletra.tcyue.personal.model.QiniuUploadParams;
import com.fenletra.tcyue.personal.model.SysParamBean;
import com.fenletra.tcyue.personal.service.SettingService;
import com.fenletra.tcyue.personal.service.UserService;
import com.fenletra.tcyue.upload.UploadFileService;
import com.fenletra.tcyue.utils.AppUtil;
import com.fenletra.tcyue.utils.FileUtil;
import com.fenletra.tcyue.utils.MD5Utils;
import com.fenletra.tcyue.utils.ProgressDialogUtils;
import com.fenletra.tcyue.utils.SPUtil;
import com.fenletra.tcyue.utils.StatusBarUtil;
import com.fenletra.tcyue.utils.StringUtil;
import com.fenletra.tcyue.utils.rom.GlideLoadUtil;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 完善信息界面
 */

public class ChooseSexActivity extends MichatBaseActivity implements View.OnClickListener, TencentLocationListener {
    /**
     * Log tag; used when the upload response cannot be parsed in uploadAvatarSuccess.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Empty until a tile is chosen; selectBoy stores "1" and selectGirl stores "2". completeInfo
     * refuses to continue while it is empty, and getHomeData sends only "1" straight to the home
     * screen.
     */
    private String sex = "";
    @BindView(R.id.quick_login_girl)
    ViewGroup mQuickGirl;
    @BindView(R.id.quick_login_man)
    ViewGroup mQuickMan;

    @BindView(R.id.quick_login_complete)
    View rbCommit;
    @BindView(R.id.quick_login_head_image)
    ImageView mQuickHead;
    @BindView(R.id.quick_login_name_edit)
    EditText mNameEdit;
    /**
     * Prefill values read from the launching intent; mToken also chooses the login path in
     * completeInfo and how uploadAvatarSuccess stores a new avatar.
     */
    private String mName;
    private String mHeadUrl;
    private String mToken;
    private UploadFileService uploadFileService;
    /**
     * A random 12-character password created in quickLogin and saved to the session before and
     * after registration.
     */
    private String password;
    @BindView(R.id.avatar_wrap)
    View avatar_wrap;

    /**
     * Defaults to true when the intent carries no isRefill extra, so the screen then acts as
     * new-account registration.
     */
    private boolean mIsRefill;
    private QiniuService qiniuService = QiniuService.getInstance();
    private PersonalInfo personalInfo = new PersonalInfo();
    /**
     * Its data list stays null until an avatar upload succeeds or a third-party login prefills it.
     * The head checks in completeInfo and refillData test for that null, and every later read
     * takes element 0.
     */
    private UploadPicture mUploadPicture = new UploadPicture();
    /**
     * Address and coordinates stay empty strings until onLocationChanged gets a fix; a request
     * sent before that carries the empty values.
     */
    private String address = "";
    private TencentLocationRequest mLocationRequest;
    private TencentLocationManager mLocationManager;
    private String strLatitude = "";
    private String strLongitude = "";

    @BindView(R.id.quick_login_user_agreement)
    TextView userAgreement;

    @Override
    protected int getLayoutResId() {
        return R.layout.choose_sex_activity;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setImmersive();
        StatusBarUtil.setStatusBarLightMode(this);
    }

    @Override
    protected void initView() {
        // Sets a static flag on the home activity so it can tell that this start comes from a
        // first login.
        HomeActivity2.isFirstLogin = true;
        // Starts location updates with this activity as listener; onLocationChanged stops them
        // after the first callback and onDestroy stops them again.
        mLocationManager = TencentLocationManager.getInstance(this);
        mLocationRequest = TencentLocationRequest.create();
        mLocationManager.requestLocationUpdates(mLocationRequest, this);
        uploadFileService = new UploadFileService();
        setListener();

        mName = getIntent().getStringExtra("name");
        mHeadUrl = getIntent().getStringExtra("headUrl");
        mToken = getIntent().getStringExtra("token");
        String id = getIntent().getStringExtra("id");
        String thirdID = getIntent().getStringExtra("thirdID");

        if (!StringUtil.isEmpty(mHeadUrl)) {
            setHeadImage(mHeadUrl);
        }
        if (!StringUtil.isEmpty(mName)) {
            mNameEdit.setText(mName);
        }
        // For a third-party login, builds a single entry whose three image sizes all use the
        // third-party avatar URL, along with its token and ids. completeInfo's head check then
        // passes without an upload, and thirdLogin reads its ids from element 0.
        if (!StringUtil.isEmpty(thirdID)) {
            List<UploadPicture.DataBean> list = new ArrayList<>();
            UploadPicture.DataBean bean = new UploadPicture.DataBean();
            bean.setSmall_url(mHeadUrl);
            bean.setMidle_url(mHeadUrl);
            bean.setLarge_url(mHeadUrl);
            bean.setToken(mToken);
            bean.setId(id);
            bean.setThirdId(thirdID);
            list.add(bean);
            mUploadPicture.setData(list);
        }

        userAgreement.setOnClickListener(this);

        // HTML text for the agreement link, shown in two colours; a tap opens the agreement page
        // through onClick.
        String str = "<font color=#4a4a4a>确定即表示您同意</font><font color=#0091ff>《用户协议》</font>";
        userAgreement.setText(Html.fromHtml(str));

        // When refilling, the sex comes from the session and the tiles get no click listener, so
        // it cannot be changed. Any session value other than "2" highlights the boy tile, while
        // sex keeps the session value as it is. Only new registrations make the tiles clickable.
        mIsRefill = getIntent().getBooleanExtra("isRefill", true);
        if (!mIsRefill) {
            if (UserSession.getUserSex().equals("2")) {
                selectGirl();
            }else{
                selectBoy();
            }
           sex = UserSession.getUserSex();
        }else{
            mQuickMan.setOnClickListener(this);
            mQuickGirl.setOnClickListener(this);
        }
    }

    private void setListener() {
        rbCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Routes clicks by view id; the two sex tiles reach this switch only when isRefill is
        // true.
        switch (v.getId()) {
            case R.id.quick_login_girl:
                selectGirl();
                break;
            case R.id.quick_login_man:
                selectBoy();
                break;
            case R.id.quick_login_complete:
                completeInfo();
                break;

            case R.id.quick_login_user_agreement:
                UserIntentManager.navToWebViewActivity(null, "User Agreement", HttpApi.USER_INTRODUCTION, this);
                break;
        }
    }

    @OnClick(R.id.avatar_wrap)
    public void selectAvatar(){
        PictureSelectorUtil.selectHeadPho(this, 103);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Marks the boy tile as selected and resets the girl tile. Each tile must have a
     * GradientDrawable background, an ImageView as child 0 and a TextView as child 1, or the casts
     * throw ClassCastException.
     */
    private void selectBoy() {
        sex = "1";
        GradientDrawable boyDrawable = (GradientDrawable) mQuickMan.getBackground();
        boyDrawable.setColor(getResourceColor(R.color.choose_sex_boy));
        ((ImageView)mQuickMan.getChildAt(0)).setImageResource(R.mipmap.boy_press);
        TextView manTv = (TextView) mQuickMan.getChildAt(1);
        manTv.setTextColor(getResourceColor(R.color.white));

        GradientDrawable girlDrawable = (GradientDrawable) mQuickGirl.getBackground();
        girlDrawable.setColor(getResourceColor(R.color.choose_sex_avatar_bk));
        ((ImageView)mQuickGirl.getChildAt(0)).setImageResource(R.mipmap.girl);
        TextView girlTv = (TextView) mQuickGirl.getChildAt(1);
        girlTv.setTextColor(getResourceColor(R.color.gray));

    }

    /**
     * Mirror of selectBoy: stores "2", colours the girl tile and greys the boy tile.
     */
    private void selectGirl() {
        sex = "2";
        GradientDrawable girlDrawable = (GradientDrawable) mQuickGirl.getBackground();
        girlDrawable.setColor(getResourceColor(R.color.choose_sex_gril));
        ((ImageView)mQuickGirl.getChildAt(0)).setImageResource(R.mipmap.girl_press);
        TextView girlTv = (TextView) mQuickGirl.getChildAt(1);
        girlTv.setTextColor(getResourceColor(R.color.white));

        GradientDrawable boyDrawable = (GradientDrawable) mQuickMan.getBackground();
        boyDrawable.setColor(getResourceColor(R.color.choose_sex_avatar_bk));
        ((ImageView)mQuickMan.getChildAt(0)).setImageResource(R.mipmap.boy);
        TextView manTv = (TextView) mQuickMan.getChildAt(1);
        manTv.setTextColor(getResourceColor(R.color.gray));

    }

    private int getResourceColor(int id) {
        return getResources().getColor(id);
    }

    /**
     * Checks run in order: first the nickname (trimmed, so whitespace alone counts as empty), then
     * the sex. Each failure shows its own toast and stops there. After that the method branches on
     * mIsRefill.
     */
    private void completeInfo() {
        String nickname = mNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            Toast.makeText(this, getResourceString(R.string.quick_login_name), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(sex)) {
            Toast.makeText(this, getResourceString(R.string.quick_login_sex), Toast.LENGTH_SHORT).show();
        } else {
            // Refill path: the nickname always goes into personalInfo, and the head fields come
            // from an uploaded picture when one exists.
            if (!mIsRefill) {
                personalInfo.nickname = nickname;

                // An avatar is required only when the intent gave no head URL. For example, with
                // headUrl present and nothing uploaded, the head fields stay unset and refillData
                // chooses the no-head endpoint.
                if (StringUtil.isEmpty(mHeadUrl)) {
                    if (mUploadPicture.getData() == null) {
                        Toast.makeText(this, getResourceString(R.string.quick_login_head), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    personalInfo.headpho = mUploadPicture.getData().get(0).getLarge_url();
                    personalInfo.midleheadpho = mUploadPicture.getData().get(0).getMidle_url();
                    personalInfo.smallheadpho = mUploadPicture.getData().get(0).getSmall_url();

                }else{
                    if (mUploadPicture.getData() != null) {
                        personalInfo.headpho = mUploadPicture.getData().get(0).getLarge_url();
                        personalInfo.midleheadpho = mUploadPicture.getData().get(0).getMidle_url();
                        personalInfo.smallheadpho = mUploadPicture.getData().get(0).getSmall_url();
                    }
                }

                refillData();
            } else {
                // Registration always needs an avatar entry, either uploaded or prefilled by the
                // third-party setup in initView.
                if (mUploadPicture.getData() == null) {
                    Toast.makeText(this, getResourceString(R.string.quick_login_head), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Disables the submit view while the request is pending so it cannot be sent
                // twice; the onFail callbacks turn it back on.
                rbCommit.setFocusable(false);
                rbCommit.setEnabled(false);
                ProgressDialogUtils.showProgressDialog2(this, getResources().getString(R.string.logging));

                // A null token means no third-party account came in the intent, so a plain account
                // is registered instead.
                if (mToken == null) {
                    quickLogin(nickname);
                } else {
                    thirdLogin("",nickname);
                }
            }
        }
    }

    /**
     * Registers an account with the chosen avatar, sex, the random password and the location
     * fields. On success it fills and saves the session, signs in through ILIVELoginService and
     * clears the first-launch flag. It then mirrors id, sex and password into AppConstants before
     * getHomeData navigates away.
     */
    private void quickLogin(String name) {
        password = StringUtil.getStringRandom(12);
        UserSession.savePassword(password);
        mUploadPicture.setName(name);
        IMLoginService.userRegister(mUploadPicture, sex, password, address, strLatitude, strLongitude, new ReqCallback<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo data) {
                if (data != null) {
                    UserSession.savePassword(password);
                    UserSession.setUserid(data.userid);
                    UserSession.setUsersig(data.usersig);
                    UserSession.setUserSex(sex);
                    UserSession.saveSession();
                    UserSession.initSession();

                    ILIVELoginService.getInstance().LogToILVE();
                    SPUtil.writeIsFristSP("isfrist", false);
                    AppConstants.SELF_ID = data.userid;
                    AppConstants.SELF_SEX = sex;
                    AppConstants.SELF_PASSWORD = password;

                    getHomeData();
                }
            }

            @Override
            public void onFail(int error, String message) {
                rbCommit.setFocusable(true);
                rbCommit.setEnabled(true);

                showDialog(message);

            }
        });
    }

    /**
     * Third-party login. Empty city, nickname and the first entry's small URL, token and id are
     * replaced with "" before the call, so the request carries empty strings instead of nulls.
     */
    private void thirdLogin(String city , String nickname) {
        ThirdLoginService service = new ThirdLoginService();
        if (StringUtil.isEmpty(city)) {
            city = "";
        }
        if (StringUtil.isEmpty(nickname)) {
            nickname = "";
        }
        if (StringUtil.isEmpty(mUploadPicture.getData().get(0).getSmall_url())) {
            mUploadPicture.getData().get(0).setSmall_url("");
        }
        if (StringUtil.isEmpty(mUploadPicture.getData().get(0).getToken())) {
            mUploadPicture.getData().get(0).setToken("");
        }
        if (StringUtil.isEmpty(mUploadPicture.getData().get(0).getId())) {
            mUploadPicture.getData().get(0).setId("");
        }

        // The entry's token is passed in two argument positions; together with thirdId, id and the
        // small avatar URL it identifies the third-party account.
        service.thirdLogin(mUploadPicture.getData().get(0).getThirdId(), sex, city, mUploadPicture.getData().get(0).getSmall_url(), mUploadPicture.getData().get(0).getToken(), mUploadPicture.getData().get(0).getId(), nickname, mUploadPicture.getData().get(0).getToken(), address, strLatitude, strLongitude, new ReqCallback<ThirdPartyInfo>() {
            @Override
            public void onSuccess(ThirdPartyInfo data) {
                // The third-party token becomes the stored password. The session sex comes from
                // the server reply, while AppConstants.SELF_SEX below keeps the locally chosen
                // value.
                UserSession.savePassword(mUploadPicture.getData().get(0).getToken());
                UserSession.setUserid(data.userid);
                UserSession.setUsersig(data.usersig);
                UserSession.setUserSex(data.sex);
                UserSession.saveSession();
                UserSession.initSession();
                ILIVELoginService.getInstance().LogToILVE();
                AppConstants.SELF_ID = data.userid;
                AppConstants.SELF_SEX = sex;
                AppConstants.SELF_PASSWORD = mUploadPicture.getData().get(0).getToken();
                getHomeData();

            }

            @Override
            public void onFail(int error, String message) {
                rbCommit.setFocusable(true);
                rbCommit.setEnabled(true);
                showDialog(message);
            }
        });
    }

    /**
     * Treats the failure message as JSON for an EmbargoInfo. If parsing or building the dialog
     * throws, the raw message is shown as a toast instead. The finally block closes the login
     * progress dialog on both paths.
     */
    private void showDialog(String message){
        EmbargoInfo embargoInfo = null;
        try {
            JsonParser jsonParser = new JsonParser();
            JsonElement jsonElement = jsonParser.parse(message);
            embargoInfo  = new Gson().fromJson(jsonElement,EmbargoInfo.class);

            final EmbargoInfo tempEmbargoInfo = embargoInfo;
            // Non-cancelable dialog whose only button opens a chat link built from the returned
            // kfqq value; the link is launched only when the package named in the check is
            // installed.
            AlertDialog normalDialog = new AlertDialog.Builder(this)
                    .setMessage(embargoInfo.message)
                    .setCancelable(false)
                    .setPositiveButton("联系客服", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (AppUtil.isInstallApp(ChooseSexActivity.this, "com.tencent.mobileqq")) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin="+tempEmbargoInfo.kfqq+"&version=1")));
                            }
                        }
                    }).create();
            normalDialog.show();

            // Replacing the button's View listener after show() stops AlertDialog from dismissing
            // itself on a tap, so the blocking message stays on screen after the contact attempt.
            normalDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppUtil.isInstallApp(ChooseSexActivity.this, "com.tencent.mobileqq")) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin="+tempEmbargoInfo.kfqq+"&version=1")));
                    }
                }
            });
            normalDialog.show();
        } catch (Exception e) {
            showShortToast(message);
        }finally {
            ProgressDialogUtils.closeProgressDialog();
        }
    }

    /**
     * Chooses the endpoint by whether an avatar entry exists. Both success callbacks open the home
     * screen, return RESULT_OK and finish; a failure shows the message and keeps the user here to
     * retry.
     */
    private void refillData() {
        UserService userService = new UserService();
        showLoading(getResourceString(R.string.loading));

        if (mUploadPicture.getData() == null) {
            userService.setRefillNoHeadUserinfo(personalInfo, new ReqCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    dismissLoading();
                    showShortToast(getResourceString(R.string.edit_user_succeed));

                    HomeIntentManager.navToHomeActivity(ChooseSexActivity.this, 0);
                    setResult(Activity.RESULT_OK);
                    finish();
                }

                @Override
                public void onFail(int error, String message) {
                    dismissLoading();
                    showShortToast(message);
                }
            });
        } else {
            userService.setRefillUserinfo(personalInfo, new ReqCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    dismissLoading();
                    showShortToast(getResourceString(R.string.edit_user_succeed));

                    HomeIntentManager.navToHomeActivity(ChooseSexActivity.this, 0);
                    setResult(Activity.RESULT_OK);
                    finish();
                }

                @Override
                public void onFail(int error, String message) {
                    dismissLoading();
                    showShortToast(message);
                }
            });
        }
    }

    /**
     * 获取七牛token
     *
     * @param file
     */
    private void getAvatarToken(final File file) {
        showLoading(getResourceString(R.string.uploading_picture));
        final QiniuToken qiniuToken = qiniuService.getQiNiuToken("upload", "image", "head");
        if (qiniuToken != null) {
            executeUploadAvatar(file, qiniuToken);
        } else {
            getNewAvatarToken(file);
        }
    }

    /**
     * 重新获取七牛token
     *
     * @param file
     */
    private void getNewAvatarToken(final File file) {
        qiniuService.getQiNiuToken("upload", "image", "head", new QiniuService.IQiniuToken() {
            @Override
            public void onFailure() {
                uploadAvatarFailure();
            }

            @Override
            public void onResponse(QiniuToken qiniuToken) {
                executeUploadAvatar(file, qiniuToken);
            }
        });
    }

    /**
     * 执行头像上传
     * @param file
     * @param qiniuToken
     */
    private void executeUploadAvatar(final File file, final QiniuToken qiniuToken) {
        // The object key is the token's save path followed by an MD5Utils hash of the current time
        // in milliseconds joined with the file name, so uploading the same file twice gives two
        // different keys.
        final String savePath = qiniuToken.getSavepath() + MD5Utils.encrypt16(System.currentTimeMillis() + file.getName());
        qiniuService.upload(file, savePath, qiniuToken, new QiniuService.IQiniuUpload() {
            @Override
            public void onTokenExpired() {
                getNewAvatarToken(file);
            }

            @Override
            public void onFailure(ResponseInfo info) {
                uploadAvatarFailure();
            }

            @Override
            public void onSuccess(ResponseInfo info, JSONObject res) {
                uploadAvatarSuccess(qiniuToken, res, file);
            }
        });
    }

    /**
     * 头像上传成功
     *
     * @param qiniuToken
     * @param res
     */
    private void uploadAvatarSuccess(QiniuToken qiniuToken, JSONObject res, File file) {
        dismissLoading();
        showShortToast("头像上传成功");

        String name = null;
        String hash = null;
        String imgUrl = null;
        try {
            imgUrl = qiniuToken.getCdnhost();
            name = res.getString("key");
            hash = res.getString("hash");
            imgUrl = imgUrl + name;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "" + e.getMessage());
        }

        List<UploadPicture.DataBean> list = new ArrayList<>();
        UploadPicture.DataBean bean = new UploadPicture.DataBean();
        bean.setSmall_url(imgUrl);
        bean.setMidle_url(imgUrl);
        bean.setLarge_url(imgUrl);

        list.add(bean);
        // For a plain registration the single new entry replaces the list. For a third-party login
        // only the URLs of the existing first entry change, which keeps its token and ids for
        // thirdLogin.
        if (mToken == null) {
            mUploadPicture.setData(list);
        }else{
            mUploadPicture.getData().get(0).setSmall_url(imgUrl);
            mUploadPicture.getData().get(0).setMidle_url(imgUrl);
            mUploadPicture.getData().get(0).setLarge_url(imgUrl);
        }

        // All three head sizes use the same URL, and the video URL is cleared in the profile that
        // refillData sends.
        personalInfo.headpho = imgUrl;
        personalInfo.smallheadpho = imgUrl;
        personalInfo.midleheadpho = imgUrl;
        personalInfo.videourl = "";

        setHeadImage(imgUrl);

        QiniuUploadParams qiniuUploadParams = new QiniuUploadParams();
        qiniuUploadParams.setType("image");
        qiniuUploadParams.setSize(file.length() + "");
        qiniuUploadParams.setName(name);
        qiniuUploadParams.setHash(hash);
        qiniuUploadParams.setImgUrl(imgUrl);
        // Each successful upload appends another params entry, so choosing an avatar twice leaves
        // two entries in the list.
        personalInfo.qiniuUploadParams.add(qiniuUploadParams);
    }

    /**
     * 头像上传失败
     */
    private void uploadAvatarFailure() {
        dismissLoading();
        showShortToast("头像上传失败");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results with request code 103 are handled; others are ignored.
        if (resultCode == Activity.RESULT_OK) {
            File file;
            switch (requestCode) {
                case 103:
                    showLoading(getResourceString(R.string.uploading_picture));

                    List<LocalMedia> selectheadphoList = PictureSelector.obtainMultipleResult(data);
                    // An empty selection closes the loading dialog and returns without starting an
                    // upload.
                    if (selectheadphoList.size() == 0) {//如果头像选择列表size为0，则直接返回
                        dismissLoading();
                        return;
                    }

                    // Uses the compressed file when the picker made one, otherwise the cropped
                    // file.
                    if (selectheadphoList.get(0).isCompressed()) {
                        file = FileUtil.getFileByPath(selectheadphoList.get(0).getCompressPath());
                    } else {
                        file = FileUtil.getFileByPath(selectheadphoList.get(0).getCutPath());
                    }

                    getAvatarToken(file);
                    break;
            }
        }
    }

    private void setHeadImage(String url) {
        // Loads the URL into the round avatar view through the app's Glide helper, which falls
        // back to its default person image.
        GlideLoadUtil.getInstance().glidePersonDefault(this, url, mQuickHead);
    }


    /**
     * 首页初始化数据
     */
    public void getHomeData() {
        new SettingService().getSysParam(true, address, strLatitude, strLongitude, new ReqCallback<SysParamBean>() {
            @Override
            public void onSuccess(SysParamBean data) {
                if (data != null) {
                    new SPUtil("sys_setting").put("ranking_help", data.config.ranking_help);
                    new SPUtil("sys_setting").put("trends_help", data.config.trends_help);
                    new SPUtil("sys_setting").put("pay_help", data.config.pay_help);
                    new SPUtil("sys_setting").put("systemuser", data.config.systemUser);
                    new SPUtil("sys_setting").put("protocol_url", data.config.protocol_url);
                    // The same systemUser value is written under two keys, "systemuser" and
                    // "systemUserID".
                    new SPUtil("sys_setting").put("systemUserID", data.config.systemUser);
                    new SPUtil("sys_setting").put("isDisplay", data.config.is_off_secretary_voice_video);

                    SPUtil.writeSystemSettingSP(SPUtil.SPEAKAUDIOMODECONFTYPE, data.voiceadapter.v3);
                    SPUtil.writeSystemSettingSP(SPUtil.SPEAKAUDIOROUTE, data.voiceadapter.v4);
                    SPUtil.writeSystemSettingSP(SPUtil.INSIDEAUDIOMODECONFTYPE, data.voiceadapter.v11);
                    SPUtil.writeSystemSettingSP(SPUtil.INSIDEAUDIOROUTE, data.voiceadapter.v12);

                    ShareUtil.put(ChooseSexActivity.this, "is_mi", data.config.isSpecialCheck);
                    AppConstants.IS_MI = data.config.isSpecialCheck;

                    // Stores at most the first three greeting and refusal messages under fixed
                    // keys; later entries are ignored. Any exception here, such as a missing list,
                    // is dropped so that navigation still happens.
                    try {
                        SPUtil spUtil = new SPUtil("defaultmessage");
                        for (int i = 0; i < data.defaultmessage.hi_message.size(); i++) {
                            if (i == 0) {
                                spUtil.put("defaultone", data.defaultmessage.hi_message.get(i));
                            }
                            if (i == 1) {
                                spUtil.put("defaulttwo", data.defaultmessage.hi_message.get(i));
                            }
                            if (i == 2) {
                                spUtil.put("defaultthree", data.defaultmessage.hi_message.get(i));
                            }
                        }
                        SPUtil spUtil2 = new SPUtil("refusemessage");
                        for (int i = 0; i < data.defaultmessage.refuse_message.size(); i++) {
                            if (i == 0) {
                                spUtil2.put("refuseone", data.defaultmessage.refuse_message.get(i));
                            }
                            if (i == 1) {
                                spUtil2.put("refusetwo", data.defaultmessage.refuse_message.get(i));
                            }
                            if (i == 2) {
                                spUtil2.put("refusethree", data.defaultmessage.refuse_message.get(i));
                            }
                        }
                    } catch (Exception e) {

                    }

                    if (sex.equals("1")) {
                        HomeIntentManager.navToHomeActivity(ChooseSexActivity.this,0);
                    } else {
                        UserIntentManager.navToSetUserInfo(ChooseSexActivity.this,false);
                    }
                    ProgressDialogUtils.closeProgressDialog();
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    // A null body is handled like a network failure, so the same fallback
                    // navigation runs.
                    onFail(HttpApi.NO_ANSWER, getResourceString(R.string.network_failed));
                }
            }

            @Override
            public void onFail(int error, String message) {
                ProgressDialogUtils.closeProgressDialog();
                // The account is made and signed in, so the user goes on without the system
                // settings; the splash screen asks for them again at the next start.
                showShortToast(message);
                if (sex.equals("1")) {
                    HomeIntentManager.navToHomeActivity(ChooseSexActivity.this,0);
                } else {
                    UserIntentManager.navToSetUserInfo(ChooseSexActivity.this,false);
                }
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        if (i == 0) {
            mLocationManager.removeUpdates(this);
            strLatitude = String.valueOf(tencentLocation.getLatitude());
            strLongitude = String.valueOf(tencentLocation.getLongitude());
            address = tencentLocation.getAddress()+"  "+ tencentLocation.getName();
        }else{
            mLocationManager.removeUpdates(this);
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    protected void onDestroy() {
        mLocationManager.removeUpdates(this);
        super.onDestroy();
    }
}
