/*
 * Renders the current session user's own profile. initView wires the click listeners and builds
 * four horizontal lists for photos, trends, gifts and honors, then shows a loading dialog.
 * initData fetches the user's info through UserService, and setData fills the header, counts,
 * lists, label chips and signature from the reply. The reply is kept in infoReqparam, which the
 * photo preview and memo-sound playback read later. Picking images uploads each one and calls
 * initData again, as do trend and photo events received on the main thread; memo-sound playback
 * plays a local copy or downloads it first, with isPlaying kept in step by a player listener.
 */
package com.fenletra.tcyue.home.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mm.framework.base.BaseFragment;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.easyrecyclerview.adapter.BaseViewHolder;
import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.mm.framework.easyrecyclerview.decoration.SpaceDecoration;
import com.mm.framework.klog.KLog;
import com.mm.framework.widget.RoundButton;
import com.mm.framework.widget.SuperTextView;
import com.fenletra.tcyue.R;
import com.fenletra.tcyue.common.callback.ReqCallback;
import com.fenletra.tcyue.common.utils.MediaPlayerUtile;
import com.fenletra.tcyue.common.utils.PictureSelectorUtil;
import com.fenletra.tcyue.common.widget.FlowLayout;
import com.fenletra.tcyue.home.HomeIntentManager;
import com.fenletra.tcyue.home.entity.OtherUserInfoGifts;
import com.fenletra.tcyue.home.entity.OtherUserInfoHonors;
import com.fenletra.tcyue.home.entity.OtherUserInfoTrends;
import com.fenletra.tcyue.home.params.OtherUserInfoReqParam;
import com.fenletra.tcyue.home.ui.activity.FriendListActivity;
import com.fenletra.tcyue.home.ui.widget.RoundImageView;
import com.fenletra.tcyue.login.entity.UserSession;
import com.fenletra.tcyue.personal.UserIntentManager;
import com.fenletra.tcyue.personal.entity.AddPhotoCallbackBean;
import com.fenletra.tcyue.personal.event.PhotoEvent;
import com.fenletra.tcyue.personal.event.TrendEvent;
import com.fenletra.tcyue.personal.model.PhotoModel;
import com.fenletra.tcyue.personal.service.UserService;
import com.fenletra.tcyue.utils.DimenUtil;
import com.fenletra.tcyue.utils.FileDownloader;
import com.fenletra.tcyue.utils.FileUtil;
import com.fenletra.tcyue.utils.ProgressDialogUtils;
import com.fenletra.tcyue.utils.SPUtil;
import com.fenletra.tcyue.utils.StringUtil;
import com.fenletra.tcyue.utils.ToastUtil;
import com.fenletra.tcyue.utils.rom.GlideLoadUtil;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both fragment and click listener: onClick handles the six fan, follow and friend views
 * registered in initView, while onViewClicked handles the views bound through the OnClick
 * annotation.
 */
public class DebugPersonalFragment extends BaseFragment implements View.OnClickListener{

    @BindView(R.id.easyrectclerview_gift)
    EasyRecyclerView easyrectclerviewGift;

    @BindView(R.id.easyrectclerview_honors)
    EasyRecyclerView easyrectclerviewHonors;


    @BindView(R.id.easyrectclerview_trends)
    EasyRecyclerView easyrectclerviewTrends;
    @BindView(R.id.tv_trendhint)
    TextView tvTrendhint;
    @BindView(R.id.iv_addtrends)
    ImageView ivAddtrends;
    @BindView(R.id.layout_trends)
    LinearLayout layoutTrends;
    @BindView(R.id.tv_photohint)
    TextView tvPhotohint;
    @BindView(R.id.iv_addphoto)
    ImageView ivAddphoto;
    @BindView(R.id.easyrectclerview_photo)
    EasyRecyclerView easyrectclerviewPhoto;
    @BindView(R.id.layout_photo)
    LinearLayout layoutPhoto;
    @BindView(R.id.tv_videoprice)
    TextView tvVideoprice;
    @BindView(R.id.tv_soundprice)
    TextView tvSoundprice;
    @BindView(R.id.ll_lady_price)
    LinearLayout llLadyPrice;

    @BindView(R.id.rl_ladyresponseRate)
    RelativeLayout rlLadyresponseRate;
    @BindView(R.id.ll_lady_params)
    LinearLayout llLadyParams;
    @BindView(R.id.tv_memotext)
    TextView tvMemotext;

    @BindView(R.id.layout_gifts)
    LinearLayout layoutGifts;
    @BindView(R.id.layout_honors)
    LinearLayout layoutHonors;

    @BindView(R.id.rl_mancharm)
    RelativeLayout rlMancharm;
    @BindView(R.id.rl_manplute)
    RelativeLayout rlManplute;
    @BindView(R.id.ll_man_params)
    LinearLayout llManParams;

    @BindView(R.id.ll_userparams)
    LinearLayout llUserparams;

    @BindView(R.id.tv_ladycharm)
    TextView tvLadycharm;

    @BindView(R.id.stv_moregifts)
    SuperTextView stvMoregifts;
    @BindView(R.id.stv_morehonors)
    SuperTextView stvMorehonors;
    @BindView(R.id.stv_morethends)
    SuperTextView stvMorethends;
    @BindView(R.id.stv_morepho)
    SuperTextView stvMorepho;
    @BindView(R.id.self_flowlayout)
    FlowLayout mFlowLayout;
    @BindView(R.id.rl_ladycharm)
    RelativeLayout rlLadycharm;
    @BindView(R.id.tv_ladyresponseRate)
    TextView tvLadyresponseRate;
    @BindView(R.id.tv_mancharm)
    TextView tvMancharm;
    @BindView(R.id.tv_manplute)
    TextView tvManplute;
    /**
     * Static, so every instance shares it. setData reloads it from the sys_setting preferences
     * before the gift list is filled, and GiftsViewHolder reads it at bind time to build gift tag
     * image paths.
     */
    static String baseurl = "";


    /**
     * Created in initView; setData checks each for null before clearing and refilling it.
     */
    RecyclerArrayAdapter<OtherUserInfoGifts> giftsArrayAdapter;
    RecyclerArrayAdapter<OtherUserInfoHonors> honorsArrayAdapter;
    RecyclerArrayAdapter<PhotoModel> photoArrayAdapter;
    RecyclerArrayAdapter<OtherUserInfoTrends> thendsArrayAdapter;

    @BindView(R.id.debug_personal_setting_image)
    ImageView mSettingImage;
    @BindView(R.id.self_head_image)
    ImageView mHeadImage;
    @BindView(R.id.self_vip_layout)
    FlowLayout mVipLayout;
    @BindView(R.id.debug_personal_id)
    TextView mId;
    @BindView(R.id.self_name)
    TextView mName;
    @BindView(R.id.debug_personal_edit_image)
    ImageView rbEditUserinfo;
    @BindView(R.id.personal_fans_text)
    TextView mFansText;
    @BindView(R.id.personal_fans_number)
    TextView mFansTextNumber;
    @BindView(R.id.personal_follow_text)
    TextView mFollowText;
    @BindView(R.id.personal_follow_number)
    TextView mFollowTextNumber;
    @BindView(R.id.personal_friend_text)
    TextView mFriendText;
    @BindView(R.id.personal_friend_number)
    TextView mFriendTextNumber;
    @BindView(R.id.self_voice_layout)
    FrameLayout mVoiceLayout;
    @BindView(R.id.self_voice)
    ImageView mVoiceImage;

    /**
     * Set to the same list as the response's photosList in setData, and used to fill the photo
     * adapter.
     */
    private List<PhotoModel> photoInfos;

    int screenWidth;//屏幕宽度
    float head_height;//上面背景高度，宽高一样


    int statusBar_Height = 0;
    /**
     * Session user id copied in initView. initData fetches only when it is non-empty, and the
     * photo preview and trends navigation pass it on.
     */
    private String userid = "";
    /**
     * Holds the last user-info response, which initData's success callback puts in place of the
     * request. The photo item click reads photosList from it and playMemosound reads memoSound.
     */
    OtherUserInfoReqParam infoReqparam;

    UserService userService = new UserService();

    private boolean isLady = false;

    /**
     * Kept in step with the player by onUserinfoPlayerListener; playMemosound uses it to choose
     * between stopping and starting playback.
     */
    boolean isPlaying = false;

    float title_height;
    /**
     * One player helper for memo sounds; playMemosound sets its listener on each call.
     */
    MediaPlayerUtile mediaPlayerUtile = new MediaPlayerUtile();

    @Override
    protected int getContentView() {
        return R.layout.debug_personal_fragment;
    }

    @Override
    protected void initView() {
        // These six views get plain listeners rather than OnClick bindings, so their taps reach
        // onClick(View), which opens FriendListActivity with a type extra.
        mFansText.setOnClickListener(this);
        mFollowText.setOnClickListener(this);
        mFriendText.setOnClickListener(this);
        mFansTextNumber.setOnClickListener(this);
        mFollowTextNumber.setOnClickListener(this);
        mFriendTextNumber.setOnClickListener(this);
        // Must be set before initData runs, because initData uses this value to decide whether to
        // fetch.
        userid = UserSession.getUserid();
        // Ensures a request object exists even when initData takes the branch that only renders
        // infoReqparam again.
        if (infoReqparam == null)
            infoReqparam = new OtherUserInfoReqParam();

        // Closed from the getUserinfo callbacks in initData, on either success or failure.
        ProgressDialogUtils.showProgressDialog2(getActivity(), getResources().getString(R.string.loading));//加载

        title_height = DimenUtil.dp2px(getActivity(), 49);
        // The screen width is used as the header height, in line with the note that the top
        // background is square.
        head_height = DimenUtil.getScreenWidth(getActivity());


        screenWidth = DimenUtil.getScreenWidth(getActivity());//屏幕的宽

        easyrectclerviewPhoto.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Puts an 8dp gap between items, with no padding at the outer edges or around headers and
        // footers. The same decoration instance is also added to the trends list.
        SpaceDecoration spaceDecoration = new SpaceDecoration(DimenUtil.dp2px(getActivity(), 8));
        spaceDecoration.setPaddingEdgeSide(false);
        spaceDecoration.setPaddingHeaderFooter(false);
        easyrectclerviewPhoto.addItemDecoration(spaceDecoration);

        photoArrayAdapter = new RecyclerArrayAdapter<PhotoModel>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new PhotoViewHolder(parent);
            }
        };

        // The header is the 72dp add tile from addHeadImage. Tapping it opens the album picker
        // with request code 108, and onActivityResult uploads the result.
        photoArrayAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                return addHeadImage();
            }

            @Override
            public void onBindView(View headerView) {
                headerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PictureSelectorUtil.selectPictureForPhoalbum(DebugPersonalFragment.this, 108);
                    }
                });
            }
        });

        photoArrayAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Passes the whole photosList of the last response plus the tapped position, so
                // the preview can page through every photo.
                UserIntentManager.navToPhotoPreviewActivity2(getActivity(), userid, infoReqparam.photosList, position, false);

            }
        });

        easyrectclerviewPhoto.setAdapter(photoArrayAdapter);

        easyrectclerviewTrends.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        easyrectclerviewTrends.addItemDecoration(spaceDecoration);

        thendsArrayAdapter = new RecyclerArrayAdapter<OtherUserInfoTrends>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new TrendsViewHolder(parent);
            }
        };

        // Uses the same add tile as the photo list, but it opens the add-trends screen instead.
        thendsArrayAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                return addHeadImage();
            }

            @Override
            public void onBindView(View headerView) {
                headerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserIntentManager.navToAddTrendsActivity(getActivity(), 1);
                    }
                });
            }
        });

        thendsArrayAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Every trend item opens the same trends screen for this user; the position is not
                // used.
                HomeIntentManager.navToOtherUserInfoThends(getActivity(), userid);

            }
        });

        easyrectclerviewTrends.setAdapter(thendsArrayAdapter);

        easyrectclerviewGift.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Gifts and honors each get their own 8dp decoration with its default edge settings,
        // unlike photos and trends.
        easyrectclerviewGift.addItemDecoration(new SpaceDecoration(DimenUtil.dp2px(getActivity(), 8)));

        giftsArrayAdapter = new RecyclerArrayAdapter<OtherUserInfoGifts>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new GiftsViewHolder(parent);
            }
        };
        giftsArrayAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        easyrectclerviewGift.setAdapter(giftsArrayAdapter);

        easyrectclerviewHonors.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        easyrectclerviewHonors.addItemDecoration(new SpaceDecoration(DimenUtil.dp2px(getActivity(), 8)));

        honorsArrayAdapter = new RecyclerArrayAdapter<OtherUserInfoHonors>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new HonorsViewHolder(parent);
            }
        };

        honorsArrayAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        easyrectclerviewHonors.setAdapter(honorsArrayAdapter);

    }

    /**
     * Builds the add tile used as the header of both the photo and trends lists: a 72 by 72 dp
     * image with the add-photo background.
     */
    private ImageView addHeadImage() {
        ImageView mAddImage = new ImageView(getActivity());
        mAddImage.setBackground(getResources().getDrawable(R.drawable.bg_addphoto2));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DimenUtil.dp2px(getActivity(), 72), DimenUtil.dp2px(getActivity(), 72));
        mAddImage.setLayoutParams(params);
        return mAddImage;

    }

    /**
     * Appends one label chip to mFlowLayout, but only while isFirst is true. setData clears
     * isFirst at its end, so chips are added on the first setData only and later refreshes leave
     * the existing chips as they are.
     */
    private void addText(String text) {

        if (isFirst) {
            TextView mFlowText = new TextView(getActivity());
            mFlowText.setText(text);
            mFlowText.setGravity(Gravity.CENTER);
            // Picks a random background. Math.random() is in [0,1), so with five drawables the
            // index is 0 to 4; for example 0.73 * 5 = 3.65 gives 3.
            int num = (int) (Math.random() * mLabel.length);
            mFlowText.setBackground(getResources().getDrawable(mLabel[num]));
            mFlowText.setTextColor(getResources().getColor(R.color.white));
            mFlowText.setTextSize(DimenUtil.sp2px(getActivity(), 5));
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 5dp left margin and a 10dp top margin separate the chips as the flow layout wraps
            // them.
            params.setMargins(DimenUtil.dp2px(getActivity(), 5), DimenUtil.dp2px(getActivity(), 10), 0, 0);
            mFlowText.setLayoutParams(params);
            mFlowLayout.addView(mFlowText);
        }
    }

    /**
     * Adds an icon to mVipLayout with a 5dp left gap; the argument is a drawable resource id.
     */
    private void addImage(int image) {
        ImageView mFlowImage = new ImageView(getActivity());
        mFlowImage.setImageDrawable(getResources().getDrawable(image));
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(DimenUtil.dp2px(getActivity(), 5), 0, 0, 0);
        mFlowImage.setLayoutParams(params);
        mVipLayout.addView(mFlowImage);

    }

    /**
     * Backgrounds for the label chips in addText, chosen at random for each chip.
     */
    private int[] mLabel = new int[]{
            R.drawable.other_label2, R.drawable.other_label3, R.drawable.other_label6, R.drawable.other_label4, R.drawable.other_label5,};

    /**
     * True until the first setData finishes. addText checks it, so label chips are built only
     * once.
     */
    private boolean isFirst = true;

    @Override
    protected void initData() {
        // With a non-empty userid a fresh request is built and sent. Otherwise the existing
        // infoReqparam is rendered again without a fetch.
        if (!StringUtil.isEmpty(userid)) {
            infoReqparam = new OtherUserInfoReqParam();
            mId.setText("ID：" + userid);
            infoReqparam.userid = userid;
            infoReqparam.getphotoheader = "Y";
            infoReqparam.gettrendheader = "Y";
            infoReqparam.gethonorheader = "Y";
            infoReqparam.getgiftheader = "Y";
            userService.getUserinfo(infoReqparam, new ReqCallback<OtherUserInfoReqParam>() {
                @Override
                public void onSuccess(OtherUserInfoReqParam data) {
                    // The response replaces the request object, so later reads of photosList and
                    // memoSound see the server's data.
                    infoReqparam = data;
                    setData(data);
                    ProgressDialogUtils.closeProgressDialog();
                }

                @Override
                public void onFail(int error, String message) {
                    // On failure the screen keeps whatever it already showed; only a toast and a
                    // log line carry the message.
                    ToastUtil.showShortToastCenter(getActivity(), message);
                    KLog.d(message);
                    ProgressDialogUtils.closeProgressDialog();
                }
            });
        } else {
            if (infoReqparam != null) {
                setData(infoReqparam);
            }
        }
    }

    /**
     * Fills every section from one response. Sex "2" sets isLady. Count fields are strings
     * compared with "0", so sex and each count this method checks must be non-null when they are
     * read.
     */
    public void setData(OtherUserInfoReqParam data) {
        // Passes the session user's sex, not data.sex, to the head loader.
        GlideLoadUtil.getInstance().glideLoadBigHead(UserSession.getUserSex(), getActivity(), data.headpho, mHeadImage);
        // Loaded before the gift adapter is filled below, so gift rows bound afterwards build
        // their tag paths from this value.
        baseurl = new SPUtil("sys_setting").getString("gifttag_url");
        if (data.sex.equals("2")) {
            isLady = true;
        } else {
            isLady = false;
        }
        mName.setText(data.nickname);
        mFansTextNumber.setText(data.fansNum);
        mFollowTextNumber.setText(data.followNum);
        mFriendTextNumber.setText(data.friendNum);

        photoInfos = data.photosList;
        // The album title is the album string with the count in parentheses appended, for example
        // " (4)".
        stvMorepho.setLeftString(getResourceString(R.string.album) + " (" + data.photoscount + ")");//相册

        // A list that is present but has count "0" still counts as empty. In that case the list is
        // hidden and the add hint and button are shown.
        if (photoInfos != null && !data.photoscount.equals("0")) {
            tvPhotohint.setVisibility(View.GONE);
            ivAddphoto.setVisibility(View.GONE);
            easyrectclerviewPhoto.setVisibility(View.VISIBLE);
            if (photoArrayAdapter != null) {
                // Clears and then refills, so repeated calls after uploads or events replace the
                // photos rather than append to them.
                photoArrayAdapter.removeAll();
                photoArrayAdapter.addAll(photoInfos);
            }
        } else {
            easyrectclerviewPhoto.setVisibility(View.GONE);
            ivAddphoto.setVisibility(View.VISIBLE);
            tvPhotohint.setVisibility(View.VISIBLE);
        }

        //圈情
        stvMorethends.setLeftString(getResourceString(R.string.status) + " (" + data.trendscount + ")");
        // Trends follow the same rule. The title above is updated either way, for example "(0)"
        // next to the visible hint.
        if (data.trendsList != null && !data.trendscount.equals("0")) {
            easyrectclerviewTrends.setVisibility(View.VISIBLE);
            ivAddtrends.setVisibility(View.GONE);
            tvTrendhint.setVisibility(View.GONE);
            if (thendsArrayAdapter != null) {
                thendsArrayAdapter.removeAll();
                if (data.trendsList != null) {
                    thendsArrayAdapter.addAll(data.trendsList);
                    thendsArrayAdapter.notifyDataSetChanged();
                }
            }
        } else {
            easyrectclerviewTrends.setVisibility(View.GONE);
            ivAddtrends.setVisibility(View.VISIBLE);
            tvTrendhint.setVisibility(View.VISIBLE);
        }

        // The gift title is updated only when there are gifts, and the section is shown. With none,
        // the whole gifts section is hidden.
        if (data.giftsList != null && !data.giftscount.equals("0")) {
            layoutGifts.setVisibility(View.VISIBLE);
            stvMoregifts.setLeftString(getResourceString(R.string.gifts) + " (" + data.giftscount + ")");
            if (giftsArrayAdapter != null) {
                giftsArrayAdapter.removeAll();
                if (data.giftsList != null) {
                    giftsArrayAdapter.addAll(data.giftsList);
                }
            }
        } else {
            layoutGifts.setVisibility(View.GONE);
        }

        // Each chip below is added only on the first setData because of isFirst, and chips appear
        // in the order of these checks.
        if (data.usernum != null && !StringUtil.isEmpty(data.usernum)) {
            addText(getResourceString(R.string.id_name) + data.usernum);
        }

        // An age of "0" is treated as unknown and skipped; otherwise the chip reads, for example,
        // "25岁".
        if (data.age != null && !data.age.equals("0")) {
            addText(data.age + "岁");
        }

        // An empty marital status defaults to single. Values 1, 2 and 3 map to single, married and
        // divorced, and any other value adds no chip.
        if (!StringUtil.isEmpty(data.married)) {
            if ("1".equals(data.married)) {
                addText(getResourceString(R.string.single));
            } else if ("2".equals(data.married)) {
                addText(getResourceString(R.string.married));
            } else if ("3".equals(data.married)) {
                addText(getResourceString(R.string.divorced));
            }
        } else {
            addText(getResourceString(R.string.single));
        }

        // Only "1" gives the appointment chip; an empty or any other value gives the opposite
        // chip, so one of the two is always passed to addText.
        if (!StringUtil.isEmpty(data.canxxoo) && "1".equals(data.canxxoo)) {
            addText(getResourceString(R.string.appointment));
        } else {
            addText(getResourceString(R.string.unappointment));
        }
        if (data.wc != null && !StringUtil.isEmpty(data.wc)) {
            addText(getResourceString(R.string.bust) + data.wc);
        }

        if (data.height != null && !StringUtil.isEmpty(data.height)) {
            addText(getResourceString(R.string.Height) + data.height + "cm");
        }


        // The signature line is always set; an empty memotext falls back to the default signature
        // string.
        if (!StringUtil.isEmpty(data.memotext)) {

            tvMemotext.setText(getResources().getString(R.string.memotext) + "：" + data.memotext);
        } else {
            tvMemotext.setText(getResources().getString(R.string.memotext) + "：" + getResources().getString(R.string.default_signature));
        }
        if (data.birthday != null && !StringUtil.isEmpty(data.birthday)) {
            addText(data.birthday);
        }
        if (data.interest != null && !StringUtil.isEmpty(data.interest)) {
            addText(data.interest);
        }
        // Keeps the area text up to and including the first "City". For "North City East", indexOf
        // gives 6 and adding 4 gives 10, so the chip reads "North City". An area without "City"
        // adds no chip.
        if (!StringUtil.isEmpty(data.area)) {
            String city = null;
            if (data.area.contains("City")) {
                city = data.area.substring(0, data.area.indexOf("City") + "City".length());
            }
            if (!StringUtil.isEmpty(city)) {
                addText(city);
            }
        }
        if (data.work != null && !StringUtil.isEmpty(data.work)) {
            addText(data.work);
        }
        // The voice section is hidden on every render, whatever memoSound holds.
        mVoiceLayout.setVisibility(View.GONE);
        // Cleared last, so every chip above is added on this first pass and skipped on later
        // calls.
        isFirst = false;
    }


    /**
     * The annotation lists the ids as raw numbers. Dispatch happens in the switch below, and a
     * bound id without a case there does nothing.
     */
    @OnClick({2131756219, 2131755543, 2131756223, 2131756199, 2131755596, 2131755600, 2131756221, 2131755630,
            2131755633, 2131756224})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.self_voice_layout:
                playMemosound();
                break;
            case R.id.stv_morepho:
                UserIntentManager.navToMyPhotoActivity(getActivity());
                break;
            case R.id.stv_morethends:
                UserIntentManager.navToTrendsActivity(UserSession.getUserid(), getActivity());
                break;
            case R.id.iv_addphoto:
                // Request code 108 must match the case in onActivityResult that uploads the picked
                // images.
                PictureSelectorUtil.selectPictureForPhoalbum(this, 108);

                break;
            case R.id.iv_addtrends:
                UserIntentManager.navToAddTrendsActivity(getActivity(), 1);
                break;
            case R.id.debug_personal_edit_image:
                UserIntentManager.navToSetUserInfo(getActivity(), true);
                break;
            case R.id.debug_personal_setting_image:
                UserIntentManager.navToSystemSetting(getContext());
                break;

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks, meaning any result other than RESULT_OK, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 108:
                    // 图片选择
                    List<LocalMedia> selectheadphoList = PictureSelector.obtainMultipleResult(data);
                    File file = null;
                    // The dialog is shown once for the whole batch, and each upload's callback
                    // closes it.
                    if (selectheadphoList.size() != 0) {
                        ProgressDialogUtils.showProgressDialog2(getActivity(), getResources().getString(R.string.uploading_picture));
                        for (LocalMedia localMedia : selectheadphoList) {
                            String isLock = "N";
                            // Uses the compressed copy when the picker produced one, otherwise the
                            // original path.
                            if (localMedia.isCompressed()) {
                                file = FileUtil.getFileByPath(localMedia.getCompressPath());
                            } else {
                                file = FileUtil.getFileByPath(localMedia.getPath());
                            }
                            if (file != null) {
                                // Each photo is uploaded unlocked ("N") in its own request. Every
                                // success calls initData, so three successful uploads cause three
                                // refreshes.
                                userService.addMyPhoto(isLock, file, new ReqCallback<AddPhotoCallbackBean>() {
                                    @Override
                                    public void onSuccess(AddPhotoCallbackBean data) {
                                        ProgressDialogUtils.closeProgressDialog();
                                        initData();
                                    }

                                    @Override
                                    public void onFail(int error, String message) {
                                        ProgressDialogUtils.closeProgressDialog();
                                        ToastUtil.showShortToastCenter(getActivity(), message);
                                    }
                                });
                            }
                        }
                    }
                    break;
            }
        }
    }


    private File VoiceLocalFile;
    /**
     * Local path for the memo sound: FileUtil.VOICE_PATH plus the file name. It is both the path
     * that is played and the download target.
     */
    private String voiceLocalUrl;

    boolean hasstop = false;

    /**
     * Toggles memo-sound playback. A playing sound is stopped; otherwise the local copy is played,
     * or downloaded first when it is missing.
     */
    private void playMemosound() {
        if (!StringUtil.isEmpty(infoReqparam.memoSound)) {
            // The file name is the part after the last slash, so "a/b/clip.mp3" gives "clip.mp3".
            // With no slash, lastIndexOf returns -1, so the whole string is used.
            String localname = infoReqparam.memoSound.substring(infoReqparam.memoSound.lastIndexOf("/") + 1, infoReqparam.memoSound.length());
            voiceLocalUrl = FileUtil.VOICE_PATH + localname;
            VoiceLocalFile = new File(voiceLocalUrl);
        }
        // VoiceLocalFile is a field, so an empty memoSound reuses the path from an earlier call.
        // If none was ever set, the tap does nothing.
        if (VoiceLocalFile != null) {
            // Set before any start or stop so that the animation and isPlaying follow this
            // playback.
            mediaPlayerUtile.setPlayerListener(onUserinfoPlayerListener);
            if (isPlaying) {
                mediaPlayerUtile.stopPlayer();
                // The cast requires mVoiceImage's background to be an AnimationDrawable.
                AnimationDrawable voicePlayerAnimationDrawable = (AnimationDrawable) mVoiceImage.getBackground();
                voicePlayerAnimationDrawable.stop();
            } else {
                try {

                    if (VoiceLocalFile.exists()) {
                        mediaPlayerUtile.openPlayer(voiceLocalUrl, OnUserinfoCompletion, onErrorListener);

                    } else {
                        // After one failed download the flag stays true, so later taps only show
                        // the toast and do not retry.
                        if (!tryDownloadedVoiceFail) {
                            FileDownloader fd = new FileDownloader(infoReqparam.memoSound, new FileDownloader.DownloaderCallback() {
                                @Override
                                public void downloading(int progress) {

                                }

                                @Override
                                public void downloadComplete(String filePath) {
                                    mediaPlayerUtile.openPlayer(filePath, OnUserinfoCompletion, onErrorListener);
                                }

                                @Override
                                public void downloadFailed(int errorCode) {
                                    // Removes any partial file at the save path so the exists()
                                    // check above does not take it for a complete download.
                                    if (VoiceLocalFile != null && VoiceLocalFile.exists()) {
                                        VoiceLocalFile.delete();
                                    }
                                    tryDownloadedVoiceFail = true;
                                    ToastUtil.showShortToastCenter(getActivity(), getResourceString(R.string.voice_load_fails));
                                }
                            }, true);
                            // Saving to voiceLocalUrl means the next tap finds the file and plays
                            // it without downloading.
                            fd.setSavePath(voiceLocalUrl);
                            fd.downFile();
                        } else {
                            ToastUtil.showShortToastCenter(getActivity(), getResourceString(R.string.voice_load_fails));
                        }

                    }

                } catch (Exception e) {
                    // Any exception while opening the player or starting the download discards the
                    // local file and reports the load failure.
                    if (VoiceLocalFile != null && VoiceLocalFile.exists()) {
                        VoiceLocalFile.delete();
                    }
                    ToastUtil.showShortToastCenter(getActivity(), getResourceString(R.string.voice_load_fails));
                }

            }
        }

    }

    /**
     * Links player state to the UI: start runs the voice icon's animation and sets isPlaying, and
     * stop halts the animation and clears isPlaying.
     */
    MediaPlayerUtile.OnPlayerListener onUserinfoPlayerListener = new MediaPlayerUtile.OnPlayerListener() {
        @Override
        public void startPlayer() {
            AnimationDrawable voicePlayerAnimationDrawable = (AnimationDrawable) mVoiceImage.getBackground();
            voicePlayerAnimationDrawable.start();
            isPlaying = true;
        }

        @Override
        public void stopPlayer() {
            AnimationDrawable voicePlayerAnimationDrawable = (AnimationDrawable) mVoiceImage.getBackground();
            voicePlayerAnimationDrawable.stop();
            isPlaying = false;
        }

        @Override
        public void onException() {

        }
    };

    private String getResourceString(int id) {
        return getResources().getString(id);
    }

    /**
     * Set only when a download fails and never reset in this class, so it blocks every further
     * download attempt.
     */
    private boolean tryDownloadedVoiceFail = false;


    /**
     * When playback reaches its end, the player is stopped through MediaPlayerUtile rather than on
     * the MediaPlayer directly.
     */
    MediaPlayer.OnCompletionListener OnUserinfoCompletion = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            mediaPlayerUtile.stopPlayer();
        }
    };

    //音频事件
    final MediaPlayer.OnErrorListener onErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // Returning false tells MediaPlayer the error was not handled, so by its contract the
            // completion listener above runs and stops the player.
            return false;
        }
    };


    /**
     * Adding a trend, adding a photo and deleting a photo all lead to the same full refetch
     * through initData, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isAddTrends(TrendEvent.addTrendEvent event) {
        if (event != null) {
            initData();
        }

    }


    //收到添加图片事件，刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(PhotoEvent.addPhotoEvent event) {
        if (event != null) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(PhotoEvent.deletePhotoEvent event) {
        if (event != null) {
            initData();
        }
    }

    /**
     * Each label and its number open FriendListActivity. The type extra selects the list: "all"
     * for friends, "follow" for follows and "follower" for fans.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.personal_friend_number:
            case R.id.personal_friend_text:
                Intent friendIntent = new Intent(getActivity(), FriendListActivity.class);
                friendIntent.putExtra("type", "all");
                startActivity(friendIntent);
                break;
            case R.id.personal_follow_text:
            case R.id.personal_follow_number:
                Intent followIntent = new Intent(getActivity(), FriendListActivity.class);
                followIntent.putExtra("type", "follow");
                startActivity(followIntent);
                break;
            case R.id.personal_fans_text:
            case R.id.personal_fans_number:
                Intent fansIntent = new Intent(getActivity(), FriendListActivity.class);
                fansIntent.putExtra("type", "follower");
                startActivity(fansIntent);
                break;
        }

    }


    //圈子
    protected class TrendsViewHolder extends BaseViewHolder<OtherUserInfoTrends> {
        /**
         * Field initializers run after the super constructor, so the $ lookup happens once the
         * holder has been built with its item layout.
         */
        @BindView(R.id.roundimageview)
        ImageView roundimageview = $(R.id.roundimageview);

        public TrendsViewHolder(ViewGroup parent) {
            // Uses the same item layout as the photo list.
            super(parent, R.layout.item_otheruserinfopho);

        }

        @Override
        public void setData(OtherUserInfoTrends data) {
            // Locked items (islock "Y") are shown blurred and unlocked ones load normally. Either
            // way the cover URL is used when converurl is non-null, and url otherwise; islock must
            // be non-null.
            if (data.islock.equals("Y")) {
                if (data.converurl != null) {
                    GlideLoadUtil.getInstance().glideLoadBlur(getActivity(), data.converurl, roundimageview);
                } else {
                    GlideLoadUtil.getInstance().glideLoadBlur(getActivity(), data.url, roundimageview);
                }
            } else {
                if (data.converurl != null) {
                    // Skips the memory cache but keeps disk caching, loads at high priority and
                    // shows the default head as a placeholder.
                    Glide.with(getContext())
                            .load(data.converurl)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .priority(Priority.HIGH)
                            .placeholder(R.drawable.head_default) //设置默认图片
                            .into(roundimageview);

                } else {
                    Glide.with(getContext())
                            .load(data.url)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .priority(Priority.HIGH)
                            .placeholder(R.drawable.head_default) //设置默认图片
                            .into(roundimageview);
                }
            }

        }
    }

    //送的礼物
    protected class GiftsViewHolder extends BaseViewHolder<OtherUserInfoGifts> {
        @BindView(R.id.roundimageview)
        ImageView roundimageview = $(R.id.roundimageview);
        @BindView(R.id.iv_newgift)
        ImageView ivNewgift = $(R.id.iv_newgift);
        @BindView(R.id.tv_giftname)
        TextView tvGiftname = $(R.id.tv_giftname);
        @BindView(R.id.rb_giftnum)
        RoundButton rbGiftnum = $(R.id.rb_giftnum);

        public GiftsViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_otheruserinfogifts);
        }

        @Override
        public void setData(OtherUserInfoGifts data) {
            // No request is made for an empty url, so the view keeps whatever image it had.
            if (!StringUtil.isEmpty(data.url)) {
                Glide.with(getContext())
                        .load(data.url)
                        .dontAnimate()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH)
                        .placeholder(R.drawable.head_default) //设置默认图片
                        .into(roundimageview);
            }
            // The tag badge needs both a mark other than "0" and a non-empty base URL. For
            // example, base "tags/" and mark "3" load "tags/3.png"; in every other case the badge
            // is hidden.
            if (!StringUtil.isEmpty(data.mark) && !data.mark.equals("0")) {

                String imgurl = "";
                if (!StringUtil.isEmpty(baseurl)) {
                    imgurl = baseurl + data.mark + ".png";
                }
                if (!StringUtil.isEmpty(imgurl)) {
                    Glide.with(ivNewgift.getContext())
                            .load(imgurl)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .priority(Priority.HIGH)
                            .into(ivNewgift);
                    ivNewgift.setVisibility(View.VISIBLE);
                } else {
                    ivNewgift.setVisibility(View.GONE);
                }


            } else {
                ivNewgift.setVisibility(View.GONE);
            }

            // Name and count are set only when non-empty; otherwise the views keep the text they
            // already hold. The count shows as, for example, "x5".
            if (!StringUtil.isEmpty(data.name)) {
                tvGiftname.setText(data.name);
            }

            if (!StringUtil.isEmpty(data.num)) {
                rbGiftnum.setText("x" + data.num);
            }
        }
    }

    //荣誉
    protected class HonorsViewHolder extends BaseViewHolder<OtherUserInfoHonors> {
        @BindView(R.id.roundimageview)
        ImageView roundimageview = $(R.id.roundimageview);
        @BindView(R.id.tv_honorsname)
        TextView tvHonorsname = $(R.id.tv_honorsname);

        //荣耀
        public HonorsViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_otheruserinfohonors);

        }

        @Override
        public void setData(OtherUserInfoHonors data) {
            // Only the base class binding runs; no honor fields are filled here.
            super.setData(data);
        }
    }


    //照片
    protected class PhotoViewHolder extends BaseViewHolder<PhotoModel> {
        /**
         * Typed as RoundImageView, unlike the trends holder, even though both use the same layout.
         */
        @BindView(R.id.roundimageview)
        RoundImageView roundimageview = $(R.id.roundimageview);


        public PhotoViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_otheruserinfopho);

        }

        @Override
        public void setData(PhotoModel data) {
            // Same lock and cover rules as TrendsViewHolder, but unlocked photos go through the
            // chat-picture loader instead of a direct Glide call.
            if (data.islock.equals("Y")) {
                if (data.converurl != null) {
                    GlideLoadUtil.getInstance().glideLoadBlur(getActivity(), data.converurl, roundimageview);
                } else {
                    GlideLoadUtil.getInstance().glideLoadBlur(getActivity(), data.url, roundimageview);
                }
            } else {
                if (data.converurl != null) {
                    GlideLoadUtil.getInstance().glideLoadChatPicture(getActivity(), data.converurl, roundimageview);
                } else {
                    GlideLoadUtil.getInstance().glideLoadChatPicture(getActivity(), data.url, roundimageview);
                }
            }
        }
    }
}
