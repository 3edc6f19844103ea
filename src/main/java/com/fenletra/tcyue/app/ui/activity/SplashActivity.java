/*
 * Startup screen that prepares configuration and then sends the user to unlock, profile setup, sex
 * selection, home or login. onCreate reads stored flags and the server host list, requests runtime
 * permissions, and init then asks for one location fix. Whichever of the location callback, a
 * failed location registration or a delayed handler message comes first starts RxMap, and the
 * isRequest flag lets only that first one run per attempt. RxMap chains a device-account lookup
 * with a system-parameter fetch (carrying any location found) and hands the account result to
 * succeedData. Failures open blocking dialogs: a network dialog that restarts the chain, or a
 * retry dialog that walks requestIPList through RequestOtherLisk until a host returns a new host
 * list; that list is stored and the process is ended so the next launch reads it in upData.
 */
package com.fenletra.tcyue.app.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.app.hubert.guide.util.LogUtil;
import com.google.gson.Gson;
import com.mm.qcloud.sdk.TLSConfiguration;
import com.mm.qcloud.tlslib.service.TLSService;
import com.fenletra.tcyue.R;
import com.fenletra.tcyue.app.MiChatApplication;
import com.fenletra.tcyue.chat.ui.activity.MiChatActivity;
import com.fenletra.tcyue.common.api.HttpApi;
import com.fenletra.tcyue.common.callback.ReqCallback;
import com.fenletra.tcyue.common.constants.AppConstants;
import com.fenletra.tcyue.common.control.ILIVELoginService;
import com.fenletra.tcyue.home.HomeIntentManager;
import com.fenletra.tcyue.home.event.DebLockAccountEvent;
import com.fenletra.tcyue.home.params.OtherUserInfoReqParam;
import com.fenletra.tcyue.home.ui.activity.DeblockingAccountDialog;
import com.fenletra.tcyue.login.entity.CustomerBean;
import com.fenletra.tcyue.login.entity.UserSession;
import com.fenletra.tcyue.login.ui.activity.ChooseSexActivity;
import com.fenletra.tcyue.personal.UserIntentManager;
import com.fenletra.tcyue.personal.model.EquipmentInfo;
import com.fenletra.tcyue.personal.model.PersonalListBean;
import com.fenletra.tcyue.personal.model.SysParamBean;
import com.fenletra.tcyue.personal.service.SettingService;
import com.fenletra.tcyue.personal.service.UserService;
import com.fenletra.tcyue.utils.CheckValidUtil;
import com.fenletra.tcyue.utils.GetUnReadListTopUtils;
import com.fenletra.tcyue.utils.RequestLinkUtils;
import com.fenletra.tcyue.utils.SPUtil;
import com.fenletra.tcyue.utils.StringUtil;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends Activity implements TencentLocationListener {
    private final String TAG = getClass().getSimpleName();
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult matches it to resume
     * the startup flow.
     */
    private final int REQUEST_PHONE_PERMISSIONS = 0;
    /**
     * isfrist and SettingParam come from SPUtil.readIsFristSP and islock from the "sys_setting"
     * store; init may rewrite isfrist, and succeedData branches on islock and SettingParam.
     */
    boolean isfrist, SettingParam, islock;
    String lockpd;
    /**
     * Static so other classes can read the device language code captured in onCreate.
     */
    public static String language;

    private boolean mFirstApp;
    private String mName;
    private String mHeadUrl;
    UserService userService = new UserService();
    SettingService settingService = new SettingService();
    SysParamBean sysParamBean;
    /**
     * Filled in initSystem and kept static so it stays readable after this activity finishes.
     */
    public static String ANDROID_ID;
    /**
     * Built-in host list used by upData only when "SERVER_IP_LIST" has never been stored.
     */
    private String[] requestIP = {"host-a.example", "host-b.example", "host-c.example", "203.0.113.10","203.0.113.20"};
    /**
     * Hosts tried in order by RequestOtherLisk; replaced by the list a host returns on success.
     */
    private List<String> requestIPList = new ArrayList<>();
    /**
     * Index into requestIPList of the host being tried; reset to 0 after success, after all hosts
     * fail, and by the network dialog's retry button.
     */
    private int requestNum = 0;
    private AlertDialog serviceDialog, retryDialog, closeAppDialog, networkDialog;
    /**
     * True until the user taps "try again" once, so the first retry dialog hides the call-service
     * button and later ones show it.
     */
    private boolean callBttonGone = true;
    /**
     * Markers passed through the Rx chain: existence means an account was found, non_existent
     * means none was; isExistence holds the marker the equipment lookup emitted.
     */
    private String existence = "0";
    private String non_existent = "1";
    private String isExistence = "";
    /**
     * Defaults to true, so if the lookup never sets it succeedData goes straight to home instead
     * of ChooseSexActivity.
     */
    private boolean isRefill = true;
    /**
     * Request code for ChooseSexActivity; onActivityResult finishes this screen only when this
     * code comes back with RESULT_OK.
     */
    private int mResultCode = 45;
    /**
     * Location values sent with the system-parameter request; they stay empty strings when no fix
     * arrives before RxMap runs.
     */
    private String address="";
    private String strLatitude="";
    private String strLongitude="";

    private TencentLocationManager mLocationManager;
    private TencentLocationRequest mLocationRequest;
    /**
     * Guard that lets RxMap start the chain only once, even though location success, location
     * failure and the delayed handler message can all call it; only the network dialog's retry
     * button clears it.
     */
    private boolean isRequest = false;


    /**
     * Disables automatic activity duration tracking in the analytics library, because onResume and
     * onPause report page start and end by hand.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        MobclickAgent.openActivityDurationTrack(false);
        EventBus.getDefault().register(this);
        language = getResources().getConfiguration().locale.getLanguage();
        // mFirstApp defaults to true when the "first_app" key has never been written.
        mFirstApp = (boolean) ShareUtil.get(this, "first_app", true);
        initSystem();

    }

    /**
     * 初始化系统
     */
    protected void initSystem() {
        // Loads the device id and the stored flags before upData and applyPermissions, because
        // init and succeedData read these fields later.
        ANDROID_ID = Settings.System.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        isfrist = SPUtil.readIsFristSP("isfrist");
        SettingParam = SPUtil.readIsFristSP("SettingParam");
        islock = new SPUtil("sys_setting").getBoolean(SPUtil.KEY_ISLOCK, false);
        lockpd = new SPUtil("sys_setting").getString(SPUtil.KEY_LOCKPASSWORD, "");

        // upData must run first so requestIPList and HttpApi.YUEPAOHOST hold stored values before
        // any request is made.
        upData();
        applyPermissions();
    }

    private void upData() {
        // A comma-joined host list written by RequestOtherLisk on success; for "a,b" the list
        // becomes [a, b], and an empty value falls back to requestIP.
        String iplist = new SPUtil("sys_setting").getString("SERVER_IP_LIST", "");
        requestIPList.clear();
        if (iplist.equals("")) {
            for (String s : requestIP) {
                requestIPList.add(s);
            }
            Log.e(TAG, "upData: " + requestIPList.toString() + "   " + requestIPList.get(0));
        } else {
            String[] strings = iplist.split(",");
            for (String s : strings) {
                requestIPList.add(s);
            }
            Log.e(TAG, "upData: " + requestIPList.toString() + "  " + iplist);
        }

        // Restores the API host saved by RequestOtherLisk, with a default when none is stored.
        HttpApi.YUEPAOHOST = new SPUtil("sys_setting").getString("YUEPAO_HOST","api.example");
    }

    /**
     * 申请权限
     */
    private void applyPermissions() {
        // Collects only the permissions not yet granted; when the list is empty, or the platform
        // is older than Marshmallow, init runs at once, otherwise init waits for
        // onRequestPermissionsResult.
        List<String> permissionsList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.RECORD_AUDIO);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.CAMERA);
            }
            if (permissionsList.size() == 0) {
                init();

            } else {
                //请求权限方法
                String[] permissions = permissionsList.toArray(new String[permissionsList.size()]);//将List转为数组
                requestPermissions(permissions, REQUEST_PHONE_PERMISSIONS);
            }
        } else {
            init();
        }
    }

    private void init() {
        // Loads the stored session; a stored user id means the user has logged in before, so the
        // first-run flag is cleared.
        UserSession.initSession();
        String id = UserSession.getUserid();
        if (!TextUtils.isEmpty(id)) {
            SPUtil.writeIsFristSP("isfrist", false);
            isfrist = false;
        }
        // If either the id or the signature is missing, the session is reloaded once more, and
        // only if it is still incomplete is the first-run flag set back to true.
        if (TextUtils.isEmpty(UserSession.getUserid())
                || TextUtils.isEmpty(UserSession.getUsersig())) {
            UserSession.initSession();
            if (TextUtils.isEmpty(UserSession.getUserid())
                    || TextUtils.isEmpty(UserSession.getUsersig())) {
                SPUtil.writeIsFristSP("isfrist", true);
                isfrist = true;
            }
        }
        // Starts a location request whose callbacks go to onLocationChanged and onStatusUpdate;
        // each of those calls RxMap, so the chain normally waits for the first fix or failure.
        mLocationRequest = TencentLocationRequest.create();
        mLocationManager = TencentLocationManager.getInstance(this);
        int error = mLocationManager.requestLocationUpdates(mLocationRequest, SplashActivity.this);
        LogUtil.e("error= " + error);
        // A nonzero result means no callbacks will come, so RxMap is called here to keep startup
        // from stalling.
        if (error != 0) { // 定位请求未成功注册时直接继续
            RxMap();
        }
    }
    /**
     * Reports whether fine location permission has been granted, using the compat check so it also
     * works below Marshmallow.
     */
    private boolean checkLocationPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }


    /**
     * Swallows the back key so the user cannot leave the splash screen while startup requests and
     * dialogs are pending.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs the two requests in sequence: the equipment lookup emits existence or non_existent,
     * which is stored on the main thread, then flatMap fetches system parameters for each emitted
     * value. When the sys-param request emits existence, succeedData routes using the stored
     * marker, so a non_existent account still reaches the login screen once parameters are loaded.
     * Emitters that complete without emitting end the chain silently, and their callbacks show a
     * dialog themselves.
     */
    public void RxMap() {
        if (!isRequest) {
            isRequest = true;
            getObservableEquipment().observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<String>() {
                        @Override
                        public void accept(String type) throws Exception {
                            // Stores the marker before flatMap replaces the value with the
                            // sys-param result, because succeedData needs the account outcome, not
                            // the sys-param one.
                            isExistence = type;
                        }
                    })
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<String, ObservableSource<String>>() {

                        @Override
                        public ObservableSource<String> apply(String s) throws Exception {
                            return getObservableSysBean();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String type) throws Exception {
                            if (existence.equals(type)) {
                                succeedData();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            showDialog();
                        }
                    });
        }
    }

    /**
     * 获取用户信息并登陆
     */
    private Observable<String> getObservableEquipment() {
        // Wraps the callback-based user id lookup in an Observable that emits at most one marker.
        // Success with both a user id and a signature saves the session, the global identity
        // values and the profile fields, then emits existence. Code 1 clears the session and emits
        // non_existent. Code -1 carries a blocked-account payload and ends with a customer-service
        // dialog. No answer opens the host retry dialog, and every other failure opens the network
        // dialog.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) {
                userService.getUserid(new ReqCallback<EquipmentInfo>() {
                    @Override
                    public void onSuccess(EquipmentInfo data) {
                        if (!StringUtil.isEmpty(data.getData().getUserid()) && !StringUtil.isEmpty(data.getData().getUsersig())) {
                            UserSession.setUserid(data.getData().getUserid());
                            UserSession.setUserSex(data.getData().getSex());
                            UserSession.setUsersig(data.getData().getUsersig());
                            UserSession.savePassword(data.getData().getPwd());
                            UserSession.saveSession();

                            // isRefill, mName and mHeadUrl are kept for succeedData, which opens
                            // ChooseSexActivity with the name and avatar when isRefill is false.
                            isRefill = data.getData().isIsPerfectUserInfo();
                            mName = data.getData().getNickname();
                            mHeadUrl = data.getData().getAvatar();

                            ILIVELoginService.getInstance().LogToILVE();
                            AppConstants.SELF_SEX = data.getData().getSex();
                            AppConstants.SELF_ID = data.getData().getUserid();
                            AppConstants.SELF_PASSWORD = data.getData().getPwd();
                            e.onNext(existence);
                        } else {
                            // Completing without onNext means succeedData never runs, leaving the
                            // network dialog as the only way forward.
                            e.onComplete();
                            showDialog();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        Log.i(TAG, "onFail: " + code);
                        // Code 1 is treated as "no account for this device": every stored
                        // credential is blanked and saved before non_existent is emitted.
                        if (code == 1) {
                            UserSession.setUserid("");
                            UserSession.setUserSex("");
                            UserSession.setUsersig("");
                            UserSession.savePassword("");
                            UserSession.saveSession();
                            e.onNext(non_existent);
                        } else if (code == -1) {

                            try {
                                // For code -1 the msg string is a JSON object whose "data" field
                                // is a CustomerBean; its credentials are saved so the chat login
                                // can run and the customer-service chat can open.
                                JSONObject jsonObject = new JSONObject(msg);
                                String json = jsonObject.getString("data");
                                Log.e(TAG, "onFail: customer data received");
                                Gson gson = new Gson();
                                final CustomerBean customerBean = gson.fromJson(json, CustomerBean.class);
                                MiChatApplication.isLoginHomeActivity = true;
                                UserSession.setUserid(customerBean.getUserid());
                                UserSession.savePassword(customerBean.getPwd());
                                UserSession.setUserSex(customerBean.getSex());
                                UserSession.setUsersig(customerBean.getUsersig());
                                AppConstants.SELF_PASSWORD = customerBean.getPwd();
                                UserSession.saveSession();
                                UserSession.initSession();

                                ILIVELoginService.getInstance().LogToILVE();
                                final SettingService mSettingService = new SettingService();
                                // Loads the user's own profile only to cache the head photo;
                                // failures are ignored because the blocked flow continues either
                                // way.
                                mSettingService.getMyPam(new ReqCallback<PersonalListBean>() {
                                    @Override
                                    public void onSuccess(PersonalListBean data) {
                                        if (data != null) {
                                            UserSession.setSelfHeadpho(data.headpho);
                                        }
                                    }

                                    @Override
                                    public void onFail(int error, String msg) {

                                    }

                                });

                                // Shows the blocked-account message after 3000 ms; onDestroy
                                // removes this callback through removeCallbacksAndMessages.
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        AlertDialog normalDialog =
                                                new AlertDialog.Builder(SplashActivity.this)
                                                        .setMessage(customerBean.getMessage())
                                                        .setCancelable(false)
                                                        .setPositiveButton("联系客服", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                // Opens a chat with the customer-service user
                                                                // derived from the bean's gotourl, passing "blocked"
                                                                // so the chat screen knows why it was opened, and
                                                                // then finishes the splash.
                                                                ILIVELoginService.getInstance().LogToILVE();
                                                                String url = customerBean.getGotourl();
                                                                String tofriendID = CheckValidUtil.getCustomerServiceOnline(url);
                                                                OtherUserInfoReqParam infoReqparam = new OtherUserInfoReqParam();
                                                                infoReqparam.userid = tofriendID;
                                                                GetUnReadListTopUtils.getInstance().getUnReadTop(tofriendID, null);
                                                                Intent intent = new Intent(SplashActivity.this, MiChatActivity.class);
                                                                intent.putExtra("personal_info", infoReqparam);
                                                                intent.putExtra("blocked", "blocked");
                                                                startActivity(intent);
                                                                finish();
                                                            }
                                                        })
                                                        .create();
                                        normalDialog.show();
                                    }
                                }, 3000);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                                showDialog();
                            } finally {
                                e.onComplete();
                            }
                        } else if (code == HttpApi.NO_ANSWER) {
                            e.onComplete();
                            RequestOtherLiskDialog();
                        } else {
                            e.onComplete();
                            showDialog();
                        }
                    }
                });
            }
        });
    }

    /**
     * 获取系统参数
     */
    public Observable<String> getObservableSysBean() {
        // Wraps the system-parameter request, sending whatever location onLocationChanged stored.
        // On success it saves help and protocol settings, the voice adapter values and the
        // special-check flag, and overrides the TLSConfiguration app ids and secrets only when the
        // server sends non-empty values. Then it emits existence, which the subscriber in RxMap
        // needs before succeedData can run. A null body or any failure completes without emitting
        // and shows the network dialog.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<String> e) {
                settingService.getSysParam(true,address,strLatitude,strLongitude, new ReqCallback<SysParamBean>() {
                    @Override
                    public void onSuccess(SysParamBean data) {
                        if (data != null) {
                            sysParamBean = data;
                            // Every value goes into the "sys_setting" store, where later code
                            // reads it by these keys; "systemuser" and "systemUserID" both receive
                            // the same value.
                            new SPUtil("sys_setting").put("ranking_help", sysParamBean.config.ranking_help);
                            new SPUtil("sys_setting").put("trends_help", sysParamBean.config.trends_help);
                            new SPUtil("sys_setting").put("pay_help", sysParamBean.config.pay_help);
                            new SPUtil("sys_setting").put("systemuser", sysParamBean.config.systemUser);
                            new SPUtil("sys_setting").put("protocol_url", sysParamBean.config.protocol_url);
                            new SPUtil("sys_setting").put("systemUserID", sysParamBean.config.systemUser);
                            new SPUtil("sys_setting").put("isDisplay", sysParamBean.config.is_off_secretary_voice_video);
                            SPUtil.writeSystemSettingSP(SPUtil.SPEAKAUDIOMODECONFTYPE, data.voiceadapter.v3);
                            SPUtil.writeSystemSettingSP(SPUtil.SPEAKAUDIOROUTE, data.voiceadapter.v4);
                            SPUtil.writeSystemSettingSP(SPUtil.INSIDEAUDIOMODECONFTYPE, data.voiceadapter.v11);
                            SPUtil.writeSystemSettingSP(SPUtil.INSIDEAUDIOROUTE, data.voiceadapter.v12);
                            ShareUtil.put(SplashActivity.this, "is_mi", data.config.isSpecialCheck);
                            AppConstants.IS_MI = data.config.isSpecialCheck;
                            //QQ配置设置
                            if (!StringUtil.isEmpty(data.config.qq_appid)) {
                                TLSConfiguration.QQ_APP_ID = data.config.qq_appid;
                            }
                            if (!StringUtil.isEmpty(data.config.qq_appsecret)) {
                                TLSConfiguration.QQ_APP_KEY = data.config.qq_appsecret;
                            }
                            //微信配置设置
                            if (!StringUtil.isEmpty(data.config.wx_appid)) {
                                TLSConfiguration.WX_APP_ID = data.config.wx_appid;
                            }
                            if (!StringUtil.isEmpty(data.config.wx_appsecret)) {
                                TLSConfiguration.WX_APP_SECRET = data.config.wx_appsecret;
                            }
                            // Stores at most the first three greeting and refusal messages under
                            // fixed keys; for a list of five, only indexes 0 to 2 are saved. Any
                            // exception here is ignored, so missing message lists never block
                            // startup.
                            try {
                                SPUtil mSPUtil = new SPUtil("defaultmessage");
                                for (int i = 0; i < data.defaultmessage.hi_message.size(); i++) {
                                    if (i == 0) {
                                        mSPUtil.put("defaultone", data.defaultmessage.hi_message.get(i));
                                    }
                                    if (i == 1) {
                                        mSPUtil.put("defaulttwo", data.defaultmessage.hi_message.get(i));
                                    }
                                    if (i == 2) {
                                        mSPUtil.put("defaultthree", data.defaultmessage.hi_message.get(i));
                                    }
                                }
                                SPUtil mSPUtil1 = new SPUtil("refusemessage");
                                for (int i = 0; i < data.defaultmessage.refuse_message.size(); i++) {
                                    if (i == 0) {
                                        mSPUtil1.put("refuseone", data.defaultmessage.refuse_message.get(i));
                                    }
                                    if (i == 1) {
                                        mSPUtil1.put("refusetwo", data.defaultmessage.refuse_message.get(i));
                                    }
                                    if (i == 2) {
                                        mSPUtil1.put("refusethree", data.defaultmessage.refuse_message.get(i));
                                    }
                                }
                            } catch (Exception e) {

                            }
                            e.onNext(existence);
                        } else {
                            e.onComplete();
                            showDialog();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        e.onComplete();
                        showDialog();
                    }
                });
            }
        });
    }

    /**
     * 设置参数请求失败Dialog
     */
    private void RequestOtherLiskDialog() {
        // Non-cancelable dialog shown when no host answers. "Try again" restarts failover from the
        // current requestNum with the "_URL" type and an empty tried-list, and it also makes the
        // call-service button visible on later displays. Call-service swaps to the service dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
        View dialogView = LayoutInflater.from(SplashActivity.this).inflate(R.layout.retry_dialog, null);
        builder.setView(dialogView);
        retryDialog = builder.create();
        retryDialog.show();
        // Set after show(), so the dialog can only be closed through its buttons.
        retryDialog.setCancelable(false);
        Button try_again = dialogView.findViewById(R.id.try_again);
        Button call_service = dialogView.findViewById(R.id.call_service);
        if(callBttonGone){
            call_service.setVisibility(View.GONE);
        }
        try_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryDialog.dismiss();
                callBttonGone = false;
                RequestOtherLisk("_URL", "");
            }
        });
        call_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryDialog.dismiss();
                ShowDownLoadDialog();
            }
        });
    }

    /**
     * Service dialog whose copy button opens a fixed web page in the browser without closing the
     * dialog; its close area returns to a freshly built retry dialog so failover can continue.
     */
    private void ShowDownLoadDialog() {
        View dialogView = LayoutInflater.from(SplashActivity.this).inflate(R.layout.curtom_service_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
        builder.setView(dialogView);
        serviceDialog = builder.create();
        serviceDialog.setCancelable(false);
        Button copy_url = dialogView.findViewById(R.id.copy_url);
        RelativeLayout close = dialogView.findViewById(R.id.close_dialog);
        copy_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://service.example"));
                startActivity(intent);
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceDialog.dismiss();
                RequestOtherLiskDialog();
            }
        });
        serviceDialog.show();
    }

    /*网络请求失败Dialog*/
    private void showDialog() {
        // Generic failure dialog; its button clears isRequest and requestNum so RxMap can run the
        // whole chain again, starting with the user id lookup.
        View dialogView = LayoutInflater.from(SplashActivity.this).inflate(R.layout.reset_net_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
        builder.setView(dialogView);
        networkDialog = builder.create();
        networkDialog.setCancelable(false);
        Button reset_net = dialogView.findViewById(R.id.reset_net);
        reset_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                networkDialog.dismiss();
                isRequest = false;
                requestNum=0;
                RxMap();
            }
        });
        networkDialog.show();
    }

    /**
     * 解除封号  修改原始密码操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onEventBus(final DebLockAccountEvent event) {
        // Handles a DebLockAccountEvent posted on the main thread, for example after
        // DeblockingAccountDialog succeeds: when isOK is true it restarts the lock service, clears
        // the stored lock flag and password so the next launch is not locked, and goes home. On
        // JELLY_BEAN_MR2 and newer it first checks that the activity is not finishing or
        // destroyed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (!isFinishing() && !isDestroyed() && event != null && event.isOK()) {
                MiChatApplication.getContext().initLockService();
                new SPUtil("sys_setting").put(SPUtil.KEY_ISLOCK, false);
                new SPUtil("sys_setting").put(SPUtil.KEY_LOCKPASSWORD, "");
                navToHome();
            }
        } else {
            if (event != null && event.isOK()) {
                MiChatApplication.getContext().initLockService();
                new SPUtil("sys_setting").put(SPUtil.KEY_ISLOCK, false);
                new SPUtil("sys_setting").put(SPUtil.KEY_LOCKPASSWORD, "");
                navToHome();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops location callbacks and removes pending handler work, including the delayed
        // blocked-account dialog and the delayed RxMap message, before the handler reference is
        // cleared.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        super.onDestroy();
        // Unregisters from EventBus to match the register call in onCreate, then dismisses any
        // dialog still showing.
        EventBus.getDefault().unregister(this);
        if (retryDialog != null) {
            retryDialog.dismiss();
        }
        if (serviceDialog != null) {
            serviceDialog.dismiss();
        }
        if (closeAppDialog != null) {
            closeAppDialog.dismiss();
        }
        if (networkDialog != null) {
            networkDialog.dismiss();
        }
    }

    /**
     * Routes by the marker RxMap stored. For existence: a locked app shows the unlock dialog and
     * waits for onEventBus; a logged-in user of sex "2" whose setting-param flag is unset goes to
     * user-info setup; otherwise isRefill picks home or ChooseSexActivity, which is started for
     * result. For non_existent it opens login, and any other value leaves the screen as it is.
     */
    private void succeedData() {
        if (existence.equals(isExistence)) {
            if (islock) {//锁定后进行解锁状态
                DeblockingAccountDialog deblockingAccountDialog = new DeblockingAccountDialog(this);
                deblockingAccountDialog.show();

            } else if (null != UserSession.getUserid() && !TLSService.getInstance().needLogin(UserSession.getUserid()) && !SettingParam && UserSession.getUserSex().equals("2")) {
                UserIntentManager.navToSetUserInfo(SplashActivity.this, false);
                finish();
            } else {
                if (isRefill) {
                    navToHome();
                } else {
                    Intent intent = new Intent(this, ChooseSexActivity.class);
                    intent.putExtra("name", mName);  //用户名称
                    intent.putExtra("headUrl", mHeadUrl); //用户头像
                    intent.putExtra("isRefill", isRefill); //是否提交过信息,未提交为第一次登陆
                    // The splash stays open under ChooseSexActivity and finishes only when
                    // onActivityResult sees RESULT_OK with request code 45.
                    SplashActivity.this.startActivityForResult(intent, mResultCode);
                }
            }
        } else if (non_existent.equals(isExistence)) {//不存在则直接跳转到登陆页面
            HomeIntentManager.navToLoginActivity(SplashActivity.this, "", "");
            finish();
        }
    }

    /**
     * Public because onEventBus also uses it; finishing keeps the splash off the back stack.
     */
    public void navToHome() {
        HomeIntentManager.navToHomeActivity(SplashActivity.this, 0);
        finish();
    }

    /**
     * Returns true only when a running process has both this process id and a name equal to the
     * package name, which means the caller is running in the app's main process rather than a
     * secondary one.
     */
    private boolean shouldMiInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    protected void onResume() {
        super.onResume();
        // Page start and end are reported under the class's simple name and kept in pairs, because
        // automatic activity tracking was turned off in onCreate.
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the ChooseSexActivity result closes the splash; other results or cancellation leave
        // it in place.
        if (resultCode == RESULT_OK && requestCode == mResultCode) {
            finish();
        }
    }

    /**
     * Either outcome calls init, so startup continues even when permissions are denied; features
     * that need a missing permission then have to cope without it, and location may fall through
     * to RxMap because registration fails.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PHONE_PERMISSIONS:
                // 不管是否获取权限，都进行跳转，
                if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_DENIED) {
                    init();
                } else {
                    init();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Any message triggers RxMap without checking its what value; onStatusUpdate is the only
     * sender in this class.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            RxMap();
        }
    };

    /**
     * Called once for the first fix or failure: a code of 0 stores latitude, longitude and an
     * address made of the address and place name joined by two spaces. Updates are removed in both
     * cases so only one result is used, and RxMap then starts the chain, with empty location
     * strings if the fix failed.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        Log.e(TAG, "onLocationChanged: " + s);
        if (i == 0) {//定位成功
            mLocationManager.removeUpdates(SplashActivity.this);
            strLatitude = String.valueOf(tencentLocation.getLatitude());
            strLongitude = String.valueOf(tencentLocation.getLongitude());
            address = tencentLocation.getAddress() + "  " + tencentLocation.getName();
        } else {//定位失败
            mLocationManager.removeUpdates(SplashActivity.this);
        }
        RxMap();
    }

    /**
     * When the "wifi" provider reports status 5, RxMap is posted after 1 second, so startup goes
     * on even if no location callback comes; isRequest keeps this from starting a second chain.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {
        Log.e(TAG, "onStatusUpdate: " + s + " i=" + i + " s1=" + s1);
        if ("wifi".equals(s) && i == 5) {//延迟1秒后继续请求
            mHandler.sendEmptyMessageDelayed(69, 1000);
        }
    }

    /*递归请求，依次尝试各个地址，如果全部请求失败，就显示Dialog*/
    private void RequestOtherLisk(String type, String ipstring) {
        // Tries requestIPList[requestNum] over http, sending the full comma-joined host list and
        // the current API host. A reply whose "data" string holds {"data":[apiHost,[hosts...]]}
        // replaces and stores both values and ends in CloseAppDialog. A parse error or no answer
        // moves to the next host with type "_IP" and the hosts tried so far; after the last one it
        // resets requestNum and shows the retry dialog. Any other failure shows the network
        // dialog.
        StringBuilder iplist = new StringBuilder();
        for (int j = 0; j < requestIPList.size(); j++) {
            iplist.append(requestIPList.get(j) + ",");
        }
        // Removes the trailing comma, so [a, b, c] becomes "a,b,c".
        iplist.deleteCharAt(iplist.length() - 1);

        RequestLinkUtils requestLinkUtils = new RequestLinkUtils();
        requestLinkUtils.requestLink("http://" + requestIPList.get(requestNum).trim(), type, ipstring, iplist.toString(), HttpApi.YUEPAOHOST,new ReqCallback<String>() {
            @Override
            public void onSuccess(String message) {
                try {
                    JSONObject object = new JSONObject(message);
                    // The value is not used, but a missing or non-integer "code" throws
                    // JSONException and sends the reply down the next-host path.
                    object.getInt("code");
                    JSONObject jsonObject = new JSONObject(object.getString("data"));
                    JSONArray data = jsonObject.getJSONArray("data");
                    // Element 0 becomes the new API host and is saved under "YUEPAO_HOST", the key
                    // upData reads on the next launch.
                    HttpApi.YUEPAOHOST = (String) data.get(0);
                    new SPUtil("sys_setting").put("YUEPAO_HOST", HttpApi.YUEPAOHOST);
                    JSONArray jsonArray = data.getJSONArray(1);
                    String[] strings = new String[jsonArray.length()];
                    // Element 1 replaces the in-memory host list and is saved comma-joined under
                    // "SERVER_IP_LIST" for upData.
                    requestIPList.clear();
                    for (int j = 0; j < jsonArray.length(); j++) {
                        requestIPList.add(jsonArray.getString(j));
                        strings[j] = jsonArray.getString(j);
                    }
                    StringBuffer stringBuffer = new StringBuffer();
                    for (String s : strings) {
                        stringBuffer.append(s + ",");
                    }
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                    Log.i(TAG, "onSuccess:32414  " + strings + "   " + stringBuffer);
                    new SPUtil("sys_setting").put("SERVER_IP_LIST", stringBuffer.toString());
                    requestNum = 0;
                    CloseAppDialog();
                } catch (JSONException e) {
                    Log.e(TAG, "onSuccess: " + requestNum);
                    StringBuilder stringBuilder = new StringBuilder();
                    // Builds the list of hosts tried so far, indexes 0 through requestNum; with
                    // requestNum 1 and hosts [a, b, c] it sends "a,b" and then tries c.
                    for (int i = 0; i < requestNum + 1; i++) {
                        stringBuilder.append(requestIPList.get(i) + ",");
                    }
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    requestNum++;
                    // Recursion depth is bounded by the list size; once every host has failed,
                    // requestNum goes back to 0 so a later "try again" starts from the first host.
                    if (requestNum < requestIPList.size()) {
                        RequestOtherLisk("_IP", stringBuilder.toString());
                    } else {
                        requestNum = 0;
                        RequestOtherLiskDialog();
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Only no answer counts as a host failure; other error codes are treated as
                // general network trouble and do not move on to the next host.
                if (code == HttpApi.NO_ANSWER) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < requestNum + 1; i++) {
                        stringBuilder.append(requestIPList.get(i) + ",");
                    }
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    requestNum++;
                    if (requestNum < requestIPList.size()) {
                        RequestOtherLisk("_IP", stringBuilder.toString());
                    } else {
                        requestNum = 0;
                        RequestOtherLiskDialog();
                    }
                } else {
                    showDialog();
                }
            }
        });
    }

    /**
     * 地址列表更新完毕后调用
     */
    private void CloseAppDialog() {
        // Non-cancelable dialog shown after a new host list is stored. An interval ticking every
        // second updates the button through mHandler with a countdown from 10 to 1, for example
        // tick 0 shows 10 and tick 9 shows 1. At tick 10 it shuts down the Rx schedulers and kills
        // the process, and the button does the same at once, so the next launch starts with the
        // saved hosts.
        View dialogView = LayoutInflater.from(SplashActivity.this).inflate(R.layout.close_app_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
        builder.setView(dialogView);
        closeAppDialog = builder.create();
        closeAppDialog.setCancelable(false);
        Button close_app = dialogView.findViewById(R.id.close_app);
        Observable.interval(1, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(final Long aLong) throws Exception {
                Log.e(TAG, "accept: " + aLong);
                if (aLong >= 10) {
                    // Rx schedulers are shut down before the process is killed so no scheduled Rx
                    // work starts while the process ends.
                    Schedulers.shutdown();
                    Process.killProcess(Process.myPid());

                } else {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (close_app != null) {
                                close_app.setText("退出应用（" + (10 - aLong) + "秒)");
                            }
                        }
                    });
                }
            }
        });
        close_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Schedulers.shutdown();
                Process.killProcess(Process.myPid());
            }
        });
        closeAppDialog.show();
    }
}
