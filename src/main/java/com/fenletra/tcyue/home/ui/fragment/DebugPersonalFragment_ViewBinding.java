/*
 * Binds the views of a profile layout to fields of a DebugPersonalFragment and sends clicks on ten
 * of those views to the fragment's single onViewClicked method. The constructor looks up each view
 * by resource id in the source, through ButterKnife's Finder, and writes it into the matching
 * field of the target. For each clickable view it also keeps a private View reference and installs
 * a debouncing click listener. unbind() undoes this in a fixed order: it nulls every target field,
 * detaches the ten listeners, then clears target, so it is meant to be called once after
 * construction.
 */
package com.fenletra.tcyue.home.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.SuperTextView;
import com.fenletra.tcyue.R;
import com.fenletra.tcyue.common.widget.FlowLayout;

/**
 * The type parameter lets a subclass of DebugPersonalFragment be bound with the same code, since
 * only fields and the onViewClicked method declared on the fragment are touched.
 */
public class DebugPersonalFragment_ViewBinding<T extends DebugPersonalFragment> implements Unbinder {
    /**
     * Holds the fragment from construction until unbind(); unbind() sets it back to null, and that
     * null is what marks the bindings as already cleared.
     */
    protected T target;

    /**
     * These ten plain View references exist only so unbind() can remove the click listeners; the
     * fragment's own fields hold the same views cast to their concrete types.
     */
    private View selfVoiceLayoutView;
    private View selfVoiceView;
    private View stvMorephoView;
    private View ivAddphotoView;
    private View stvMorethendsView;
    private View ivAddtrendsView;
    private View stvMoregiftsView;
    private View stvMorehonorsView;
    private View debugPersonalEditImageView;
    private View debugPersonalSettingImageView;

    /**
     * Every lookup is required, so if the layout behind source lacks any of these ids, ButterKnife
     * throws IllegalStateException naming the field in the description string. Fields assigned
     * before the failing lookup stay set, and no listener has been added for views later in the
     * list.
     */
    public DebugPersonalFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.mVipLayout = finder.findRequiredViewAsType(source, R.id.self_vip_layout, "field 'mVipLayout'", FlowLayout.class);
        // Clickable views are found with findRequiredView and then cast separately, because one
        // View both fills the field and carries the listener. The description names the field and
        // the method so that an error message points at both.
        View view = finder.findRequiredView(source, R.id.self_voice_layout, "field 'mVoiceLayout' and method 'onViewClicked'");
        target.mVoiceLayout = finder.castView(view, R.id.self_voice_layout, "field 'mVoiceLayout'", FrameLayout.class);
        selfVoiceLayoutView = view;
        // ButterKnife's DebouncingOnClickListener drops further clicks that arrive before it
        // re-enables itself on the main thread. A quick double tap therefore reaches onViewClicked
        // once. The clicked view is passed through so the handler can tell the ten sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain display fields get no listener and no private copy, so unbind() only has to null
        // them.
        target.mName = finder.findRequiredViewAsType(source, R.id.self_name, "field 'mName'", TextView.class);
        target.mId = finder.findRequiredViewAsType(source, R.id.debug_personal_id, "field 'mId'", TextView.class);
        view = finder.findRequiredView(source, R.id.self_voice, "field 'mVoiceImage' and method 'onViewClicked'");
        target.mVoiceImage = finder.castView(view, R.id.self_voice, "field 'mVoiceImage'", ImageView.class);
        selfVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The lady price, charm and response-rate views and the man charm views below are all
        // bound unconditionally. Both groups must therefore exist in the inflated layout,
        // whichever group the fragment ends up showing.
        target.llLadyPrice = finder.findRequiredViewAsType(source, R.id.ll_lady_price, "field 'llLadyPrice'", LinearLayout.class);
        target.tvSoundprice = finder.findRequiredViewAsType(source, R.id.tv_soundprice, "field 'tvSoundprice'", TextView.class);
        target.tvVideoprice = finder.findRequiredViewAsType(source, R.id.tv_videoprice, "field 'tvVideoprice'", TextView.class);
        target.tvLadycharm = finder.findRequiredViewAsType(source, R.id.tv_ladycharm, "field 'tvLadycharm'", TextView.class);
        target.rlLadycharm = finder.findRequiredViewAsType(source, R.id.rl_ladycharm, "field 'rlLadycharm'", RelativeLayout.class);
        target.tvLadyresponseRate = finder.findRequiredViewAsType(source, R.id.tv_ladyresponseRate, "field 'tvLadyresponseRate'", TextView.class);
        target.rlLadyresponseRate = finder.findRequiredViewAsType(source, R.id.rl_ladyresponseRate, "field 'rlLadyresponseRate'", RelativeLayout.class);
        target.llLadyParams = finder.findRequiredViewAsType(source, R.id.ll_lady_params, "field 'llLadyParams'", LinearLayout.class);
        target.tvMancharm = finder.findRequiredViewAsType(source, R.id.tv_mancharm, "field 'tvMancharm'", TextView.class);
        target.rlMancharm = finder.findRequiredViewAsType(source, R.id.rl_mancharm, "field 'rlMancharm'", RelativeLayout.class);
        target.tvManplute = finder.findRequiredViewAsType(source, R.id.tv_manplute, "field 'tvManplute'", TextView.class);
        target.rlManplute = finder.findRequiredViewAsType(source, R.id.rl_manplute, "field 'rlManplute'", RelativeLayout.class);
        target.llManParams = finder.findRequiredViewAsType(source, R.id.ll_man_params, "field 'llManParams'", LinearLayout.class);
        target.llUserparams = finder.findRequiredViewAsType(source, R.id.ll_userparams, "field 'llUserparams'", LinearLayout.class);
        target.layoutPhoto = finder.findRequiredViewAsType(source, R.id.layout_photo, "field 'layoutPhoto'", LinearLayout.class);
        // The same find, cast, remember and listen sequence repeats for each clickable view.
        // Adding a new one needs a matching private field and a matching pair of lines in
        // unbind().
        view = finder.findRequiredView(source, R.id.stv_morepho, "field 'stvMorepho' and method 'onViewClicked'");
        target.stvMorepho = finder.castView(view, R.id.stv_morepho, "field 'stvMorepho'", SuperTextView.class);
        stvMorephoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.easyrectclerviewPhoto = finder.findRequiredViewAsType(source, R.id.easyrectclerview_photo, "field 'easyrectclerviewPhoto'", EasyRecyclerView.class);
        target.tvPhotohint = finder.findRequiredViewAsType(source, R.id.tv_photohint, "field 'tvPhotohint'", TextView.class);
        // The add-photo image shares onViewClicked with the "more" text views, so any new
        // clickable view needs its own branch in that handler.
        view = finder.findRequiredView(source, R.id.iv_addphoto, "field 'ivAddphoto' and method 'onViewClicked'");
        target.ivAddphoto = finder.castView(view, R.id.iv_addphoto, "field 'ivAddphoto'", ImageView.class);
        ivAddphotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field name stvMorethends is used as it stands; the id string, the field and the
        // description all spell it the same way.
        view = finder.findRequiredView(source, R.id.stv_morethends, "field 'stvMorethends' and method 'onViewClicked'");
        target.stvMorethends = finder.castView(view, R.id.stv_morethends, "field 'stvMorethends'", SuperTextView.class);
        stvMorethendsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_addtrends, "field 'ivAddtrends' and method 'onViewClicked'");
        target.ivAddtrends = finder.castView(view, R.id.iv_addtrends, "field 'ivAddtrends'", ImageView.class);
        ivAddtrendsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These recycler views are only bound here; any adapters and data are set up by the
        // fragment after binding.
        target.easyrectclerviewTrends = finder.findRequiredViewAsType(source, R.id.easyrectclerview_trends, "field 'easyrectclerviewTrends'", EasyRecyclerView.class);
        target.tvTrendhint = finder.findRequiredViewAsType(source, R.id.tv_trendhint, "field 'tvTrendhint'", TextView.class);
        target.layoutTrends = finder.findRequiredViewAsType(source, R.id.layout_trends, "field 'layoutTrends'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.stv_moregifts, "field 'stvMoregifts' and method 'onViewClicked'");
        target.stvMoregifts = finder.castView(view, R.id.stv_moregifts, "field 'stvMoregifts'", SuperTextView.class);
        stvMoregiftsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.easyrectclerviewGift = finder.findRequiredViewAsType(source, R.id.easyrectclerview_gift, "field 'easyrectclerviewGift'", EasyRecyclerView.class);
        target.layoutGifts = finder.findRequiredViewAsType(source, R.id.layout_gifts, "field 'layoutGifts'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.stv_morehonors, "field 'stvMorehonors' and method 'onViewClicked'");
        target.stvMorehonors = finder.castView(view, R.id.stv_morehonors, "field 'stvMorehonors'", SuperTextView.class);
        stvMorehonorsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.easyrectclerviewHonors = finder.findRequiredViewAsType(source, R.id.easyrectclerview_honors, "field 'easyrectclerviewHonors'", EasyRecyclerView.class);
        target.layoutHonors = finder.findRequiredViewAsType(source, R.id.layout_honors, "field 'layoutHonors'", LinearLayout.class);
        // mFlowLayout and mVipLayout both use FlowLayout but come from different ids,
        // self_flowlayout and self_vip_layout.
        target.mFlowLayout = finder.findRequiredViewAsType(source, R.id.self_flowlayout, "field 'mFlowLayout'", FlowLayout.class);
        target.mFansTextNumber = finder.findRequiredViewAsType(source, R.id.personal_fans_number, "field 'mFansTextNumber'", TextView.class);
        target.mFollowTextNumber = finder.findRequiredViewAsType(source, R.id.personal_follow_number, "field 'mFollowTextNumber'", TextView.class);
        target.mFriendTextNumber = finder.findRequiredViewAsType(source, R.id.personal_friend_number, "field 'mFriendTextNumber'", TextView.class);
        target.mFansText = finder.findRequiredViewAsType(source, R.id.personal_fans_text, "field 'mFansText'", TextView.class);
        target.mFollowText = finder.findRequiredViewAsType(source, R.id.personal_follow_text, "field 'mFollowText'", TextView.class);
        target.mFriendText = finder.findRequiredViewAsType(source, R.id.personal_friend_text, "field 'mFriendText'", TextView.class);
        target.tvMemotext = finder.findRequiredViewAsType(source, R.id.tv_memotext, "field 'tvMemotext'", TextView.class);
        target.mHeadImage = finder.findRequiredViewAsType(source, R.id.self_head_image, "field 'mHeadImage'", ImageView.class);
        // Here the field name, rbEditUserinfo, differs from the id, debug_personal_edit_image. The
        // strings in the description name the field, not the id, so an error message for a missing
        // id refers to rbEditUserinfo.
        view = finder.findRequiredView(source, R.id.debug_personal_edit_image, "field 'rbEditUserinfo' and method 'onViewClicked'");
        target.rbEditUserinfo = finder.castView(view, R.id.debug_personal_edit_image, "field 'rbEditUserinfo'", ImageView.class);
        debugPersonalEditImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last clickable view; its listener is installed after every field is assigned, so a
        // fully built binding always has all ten listeners in place.
        view = finder.findRequiredView(source, R.id.debug_personal_setting_image, "field 'mSettingImage' and method 'onViewClicked'");
        target.mSettingImage = finder.castView(view, R.id.debug_personal_setting_image, "field 'mSettingImage'", ImageView.class);
        debugPersonalSettingImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases what the constructor set up, so the fragment stops referring to views of a layout
     * it no longer shows. It must run exactly once per binding.
     */
    @Override
    public void unbind() {
        // Reads the field into a local so the check and all the clearing below use one value.
        T target = this.target;
        // A second call finds target already null and fails fast, instead of throwing a
        // NullPointerException partway through the listener removal below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling every bound field drops the fragment's references to the views. Any code that
        // reads these fields after unbind() sees null.
        target.mVipLayout = null;
        target.mVoiceLayout = null;
        target.mName = null;
        target.mId = null;
        target.mVoiceImage = null;
        target.llLadyPrice = null;
        target.tvSoundprice = null;
        target.tvVideoprice = null;
        target.tvLadycharm = null;
        target.rlLadycharm = null;
        target.tvLadyresponseRate = null;
        target.rlLadyresponseRate = null;
        target.llLadyParams = null;
        target.tvMancharm = null;
        target.rlMancharm = null;
        target.tvManplute = null;
        target.rlManplute = null;
        target.llManParams = null;
        target.llUserparams = null;
        target.layoutPhoto = null;
        target.stvMorepho = null;
        target.easyrectclerviewPhoto = null;
        target.tvPhotohint = null;
        target.ivAddphoto = null;
        target.stvMorethends = null;
        target.ivAddtrends = null;
        target.easyrectclerviewTrends = null;
        target.tvTrendhint = null;
        target.layoutTrends = null;
        target.stvMoregifts = null;
        target.easyrectclerviewGift = null;
        target.layoutGifts = null;
        target.stvMorehonors = null;
        target.easyrectclerviewHonors = null;
        target.layoutHonors = null;
        target.mFlowLayout = null;
        target.mFansTextNumber = null;
        target.mFollowTextNumber = null;
        target.mFriendTextNumber = null;
        target.mFansText = null;
        target.mFollowText = null;
        target.mFriendText = null;
        target.tvMemotext = null;
        target.mHeadImage = null;
        target.rbEditUserinfo = null;
        target.mSettingImage = null;

        // Each anonymous listener captures target. Removing it keeps the view from holding on to
        // the fragment, and the private reference is then cleared too.
        selfVoiceLayoutView.setOnClickListener(null);
        selfVoiceLayoutView = null;
        selfVoiceView.setOnClickListener(null);
        selfVoiceView = null;
        stvMorephoView.setOnClickListener(null);
        stvMorephoView = null;
        ivAddphotoView.setOnClickListener(null);
        ivAddphotoView = null;
        stvMorethendsView.setOnClickListener(null);
        stvMorethendsView = null;
        ivAddtrendsView.setOnClickListener(null);
        ivAddtrendsView = null;
        stvMoregiftsView.setOnClickListener(null);
        stvMoregiftsView = null;
        stvMorehonorsView.setOnClickListener(null);
        stvMorehonorsView = null;
        debugPersonalEditImageView.setOnClickListener(null);
        debugPersonalEditImageView = null;
        debugPersonalSettingImageView.setOnClickListener(null);
        debugPersonalSettingImageView = null;

        // Cleared last, after all listeners are gone; the guard at the top of unbind() relies on
        // this value.
        this.target = null;
    }
}
