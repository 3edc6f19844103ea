/*
 * Wires the views of the DebugPersonalFragment layout into the fragment's fields and routes clicks
 * on ten of them to the fragment's single onViewClicked handler. The constructor does all the
 * lookups in one pass through the given Finder and source. It keeps each clickable view in a
 * private field so that unbind can later detach that view's listener. unbind reverses the
 * constructor: it nulls the fragment's view fields, clears the ten listeners and drops the target,
 * after which this instance can't be used again. A caller constructs it once and calls unbind at
 * most once, when the fragment's views go away.
 */
package com.quatetia;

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
 * T lets subclasses of the fragment reuse these bindings, but every field assigned below must be
 * reachable from this package for the direct assignments to compile.
 */
public class DebugPersonalFragment_ViewBinding<T extends DebugPersonalFragment> implements Unbinder {
    /**
     * Set by the constructor and nulled at the end of unbind; unbind tests for null to reject a
     * second call.
     */
    protected T target;

    /**
     * Clickable views are kept here only so unbind can remove their listeners, because by then the
     * fragment's own references to them have already been nulled.
     */
    private View view2131821214;
    private View view2131821223;
    private View view2131821235;
    private View view2131821237;
    private View view2131821242;
    private View view2131821244;
    private View view2131821246;
    private View view2131821248;
    private View view2131821211;
    private View view2131821215;

    /**
     * Each required lookup throws, with the quoted description in its message, if the id is absent
     * or the view has the wrong type. A layout that loses any of these ids therefore fails here at
     * bind time rather than later through a null field. Fields assigned before such a failure stay
     * set on the fragment.
     */
    public DebugPersonalFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Scratch holder for the clickable views: each one is found once as a plain View, cast
        // into its typed field, stored, and then given a listener on that same object.
        View view;
        target.mVipLayout = finder.findRequiredViewAsType(source, R.id.self_vip_layout, "field 'mVipLayout'", FlowLayout.class);
        // The description names both the field and the handler method, so an error for a missing
        // id points at both bindings.
        view = finder.findRequiredView(source, R.id.self_voice_layout, "field 'mVoiceLayout' and method 'onViewClicked'");
        // castView throws if the view found under this id is not a FrameLayout, so the field type
        // and the layout element must agree.
        target.mVoiceLayout = finder.castView(view, R.id.self_voice_layout, "field 'mVoiceLayout'", FrameLayout.class);
        view2131821214 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handed off, so a quick double tap reaches the handler once. The anonymous class captures
        // target, which is why the parameter is final and why unbind must detach the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through, so onViewClicked has to branch on the view's
                // id to tell the ten click sources apart.
                target.onViewClicked(p0);
            }
        });
        target.mName = finder.findRequiredViewAsType(source, R.id.self_name, "field 'mName'", TextView.class);

        target.mId = finder.findRequiredViewAsType(source, R.id.debug_personal_id, "field 'mId'", TextView.class);
        // The voice image sits under its own listener as well as the voice layout's. A tap on the
        // image therefore reaches onViewClicked with the image as the argument, not the layout.
        view = finder.findRequiredView(source, R.id.self_voice, "field 'mVoiceImage' and method 'onViewClicked'");
        target.mVoiceImage = finder.castView(view, R.id.self_voice, "field 'mVoiceImage'", ImageView.class);
        view2131821215 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here the views are plain typed lookups with no listener; the fragment only needs
        // references to them.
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
        // Each of these section views goes through the same find, cast, store and listen sequence
        // as the voice views above.
        view = finder.findRequiredView(source, R.id.stv_morepho, "field 'stvMorepho' and method 'onViewClicked'");
        target.stvMorepho = finder.castView(view, R.id.stv_morepho, "field 'stvMorepho'", SuperTextView.class);
        view2131821235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.easyrectclerviewPhoto = finder.findRequiredViewAsType(source, R.id.easyrectclerview_photo, "field 'easyrectclerviewPhoto'", EasyRecyclerView.class);
        target.tvPhotohint = finder.findRequiredViewAsType(source, R.id.tv_photohint, "field 'tvPhotohint'", TextView.class);
        // Like the other clickable views, this one is stored in a field that unbind later uses to
        // remove its listener.
        view = finder.findRequiredView(source, R.id.iv_addphoto, "field 'ivAddphoto' and method 'onViewClicked'");
        target.ivAddphoto = finder.castView(view, R.id.iv_addphoto, "field 'ivAddphoto'", ImageView.class);
        view2131821237 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stv_morethends, "field 'stvMorethends' and method 'onViewClicked'");
        target.stvMorethends = finder.castView(view, R.id.stv_morethends, "field 'stvMorethends'", SuperTextView.class);
        view2131821242 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_addtrends, "field 'ivAddtrends' and method 'onViewClicked'");
        target.ivAddtrends = finder.castView(view, R.id.iv_addtrends, "field 'ivAddtrends'", ImageView.class);
        view2131821244 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.easyrectclerviewTrends = finder.findRequiredViewAsType(source, R.id.easyrectclerview_trends, "field 'easyrectclerviewTrends'", EasyRecyclerView.class);
        target.tvTrendhint = finder.findRequiredViewAsType(source, R.id.tv_trendhint, "field 'tvTrendhint'", TextView.class);
        target.layoutTrends = finder.findRequiredViewAsType(source, R.id.layout_trends, "field 'layoutTrends'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.stv_moregifts, "field 'stvMoregifts' and method 'onViewClicked'");
        target.stvMoregifts = finder.castView(view, R.id.stv_moregifts, "field 'stvMoregifts'", SuperTextView.class);
        view2131821246 = view;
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
        view2131821248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.easyrectclerviewHonors = finder.findRequiredViewAsType(source, R.id.easyrectclerview_honors, "field 'easyrectclerviewHonors'", EasyRecyclerView.class);
        target.layoutHonors = finder.findRequiredViewAsType(source, R.id.layout_honors, "field 'layoutHonors'", LinearLayout.class);
        target.mFlowLayout = finder.findRequiredViewAsType(source, R.id.self_flowlayout, "field 'mFlowLayout'", FlowLayout.class);
        target.mFansTextNumber = finder.findRequiredViewAsType(source, R.id.personal_fans_number, "field 'mFansTextNumber'", TextView.class);
        target.mFollowTextNumber = finder.findRequiredViewAsType(source, R.id.personal_follow_number, "field 'mFollowTextNumber'", TextView.class);
        target.mFriendTextNumber = finder.findRequiredViewAsType(source, R.id.personal_friend_number, "field 'mFriendTextNumber'", TextView.class);
        target.mFansText = finder.findRequiredViewAsType(source, R.id.personal_fans_text, "field 'mFansText'", TextView.class);
        target.mFollowText = finder.findRequiredViewAsType(source, R.id.personal_follow_text, "field 'mFollowText'", TextView.class);
        target.mFriendText = finder.findRequiredViewAsType(source, R.id.personal_friend_text, "field 'mFriendText'", TextView.class);
        target.tvMemotext = finder.findRequiredViewAsType(source, R.id.tv_memotext, "field 'tvMemotext'", TextView.class);
        target.mHeadImage = finder.findRequiredViewAsType(source, R.id.self_head_image, "field 'mHeadImage'", ImageView.class);
        // The field name and the id differ here: the id decides which view is found, and the name
        // only decides which fragment field receives it.
        view = finder.findRequiredView(source, R.id.debug_personal_edit_image, "field 'rbEditUserinfo' and method 'onViewClicked'");
        target.rbEditUserinfo = finder.castView(view, R.id.debug_personal_edit_image, "field 'rbEditUserinfo'", ImageView.class);
        view2131821211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last of the ten listeners. Each one set in this constructor has a matching
        // stored view that unbind clears.
        view = finder.findRequiredView(source, R.id.debug_personal_setting_image, "field 'mSettingImage' and method 'onViewClicked'");
        target.mSettingImage = finder.castView(view, R.id.debug_personal_setting_image, "field 'mSettingImage'", ImageView.class);
        view2131821223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * After this runs, every view field the constructor assigned on the fragment is null, so any
     * fragment code that runs later and touches them needs its own null check.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // A second call fails fast here instead of dereferencing the stored view fields, which the
        // first call already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fragment's references lets the detached view tree be collected even if the
        // fragment instance outlives its views.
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

        // Each listener holds a reference to the fragment, so removing it breaks the path from the
        // views back to the fragment. The stored field is then nulled so this binding holds no
        // views either.
        view2131821214.setOnClickListener(null);
        view2131821214 = null;
        view2131821215.setOnClickListener(null);
        view2131821215 = null;
        view2131821235.setOnClickListener(null);
        view2131821235 = null;
        view2131821237.setOnClickListener(null);
        view2131821237 = null;
        view2131821242.setOnClickListener(null);
        view2131821242 = null;
        view2131821244.setOnClickListener(null);
        view2131821244 = null;
        view2131821246.setOnClickListener(null);
        view2131821246 = null;
        view2131821248.setOnClickListener(null);
        view2131821248 = null;
        view2131821211.setOnClickListener(null);
        view2131821211 = null;
        view2131821223.setOnClickListener(null);
        view2131821223 = null;

        // Marks the binding as spent; the null check at the top of this method depends on this
        // step.
        this.target = null;
    }
}
