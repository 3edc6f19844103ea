/*
 * Binds the views of an OtherUserInfoActivity4 layout to that activity's fields and installs click
 * handlers, then undoes both on unbind. The constructor looks up each required view by resource id
 * through a Butter Knife Finder, casts it where a type is needed and assigns it to a field of
 * target. For clickable views it also keeps the View in a private field of this binding and sets a
 * DebouncingOnClickListener that forwards to target.onViewClicked or target.doubt. unbind() is
 * meant to run once after construction: it nulls the bound fields, removes every listener it set
 * and drops target, so a second call throws IllegalStateException.
 */
package com.fenletra.tcyue.home.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.framework.widget.CircleImageView;
import com.fenletra.tcyue.R;
import com.fenletra.tcyue.home.ui.widget.ScaleTabLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * The type parameter lets a subclass of OtherUserInfoActivity4 reuse this binding while still
 * writing the same fields. The fields must therefore be non-private in the activity, because this
 * class assigns them directly.
 */
public class OtherUserInfoActivity4_ViewBinding<T extends OtherUserInfoActivity4> implements Unbinder {
    /**
     * Acts as the "still bound" flag: it is non-null from construction until unbind() sets it to
     * null.
     */
    protected T target;

    /**
     * These three and the view fields below are kept only so that unbind() can reach each clicked
     * view again to detach its listener.
     */
    private View ivBackView;
    private View ivMoreView;
    private View followTextView;

    /**
     * Both views of each action pair (image and caption) get their own field because each one has
     * its own listener that must be removed separately.
     */
    private View concubinageImageView;
    private View concubinageTextView;
    private View giftImageView;
    private View giftTextView;
    private View messageImageView;
    private View messageTextView;
    private View voiceImageView;
    private View voiceTextView;
    private View videoImageView;
    private View videoTextView;

    /**
     * The doubt view has no matching field on target; this reference exists only so its listener
     * can be cleared in unbind().
     */
    private View doubtView;

    /**
     * The Finder abstracts how views are looked up in source, for example an Activity or a root
     * View. Every lookup here is "required", so any id missing from the inflated layout makes
     * construction throw, and no partial binding is returned.
     */
    public OtherUserInfoActivity4_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // A single local is reused for every clickable view: fetch it, cast it into the target
        // field, remember it, then attach the listener.
        View view;
        // The description string is only used to build the error message if the id is not found,
        // naming both the field and the click method that expected it.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView checks the found view against ImageView.class and fails with a message built
        // from the description if the layout put a different widget type under this id.
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Each listener is an anonymous class that captures target, so target stays reachable as
        // long as the view holds the listener. This is why unbind() removes the listeners as well
        // as the references.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so a single onViewClicked can dispatch on the
                // view's id. The back, more, follow and all action views share this one handler.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        ivMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here, views that only need display access are bound by findRequiredViewAsType,
        // which combines the lookup and the type check and attaches no listener.
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvNickname = finder.findRequiredViewAsType(source, R.id.otheruerifo_name, "field 'tvNickname'", TextView.class);
        target.mVoiceSignature = finder.findRequiredViewAsType(source, R.id.otheruerifo_voice_btn, "field 'mVoiceSignature'", ImageView.class);
        target.mVoiceSignatureLayout = finder.findRequiredViewAsType(source, R.id.self_voice_layout, "field 'mVoiceSignatureLayout'", LinearLayout.class);
        target.mVoicePrice = finder.findRequiredViewAsType(source, R.id.otheruerifo_voice_price, "field 'mVoicePrice'", TextView.class);
        target.mVideoPrice = finder.findRequiredViewAsType(source, R.id.otheruerifo_video_price, "field 'mVideoPrice'", TextView.class);
        target.mPriceLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_price_layout, "field 'mPriceLayout'", LinearLayout.class);
        target.mOtherCharm1 = finder.findRequiredViewAsType(source, R.id.otheruerifo_charm1, "field 'mOtherCharm1'", TextView.class);
        target.mOtherCharm2 = finder.findRequiredViewAsType(source, R.id.otheruerifo_charm2, "field 'mOtherCharm2'", TextView.class);
        target.rbID = finder.findRequiredViewAsType(source, R.id.otheruerifo_id, "field 'rbID'", TextView.class);
        target.mGiftLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_gift_layout, "field 'mGiftLayout'", LinearLayout.class);
        target.mOtherSex = finder.findRequiredViewAsType(source, R.id.otheruerifo_sex, "field 'mOtherSex'", ImageView.class);
        target.mLeftHead = finder.findRequiredViewAsType(source, R.id.otheruerifo_small_left_head, "field 'mLeftHead'", CircleImageView.class);
        target.tvOtherfriendtitle = finder.findRequiredViewAsType(source, R.id.otheruerifo_left_grade, "field 'tvOtherfriendtitle'", TextView.class);
        target.tvOtherfriendtitlenext = finder.findRequiredViewAsType(source, R.id.otheruerifo_left_number, "field 'tvOtherfriendtitlenext'", TextView.class);
        target.mBigHeadImage = finder.findRequiredViewAsType(source, R.id.otheruerifo_big_head, "field 'mBigHeadImage'", ImageView.class);
        target.mRelationLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_small_right_layout, "field 'mRelationLayout'", FrameLayout.class);
        target.tvSelftitle = finder.findRequiredViewAsType(source, R.id.otheruerifo_right_grade, "field 'tvSelftitle'", TextView.class);
        target.tvFriendtitlenext = finder.findRequiredViewAsType(source, R.id.otheruerifo_right_number, "field 'tvFriendtitlenext'", TextView.class);
        target.mEndText = finder.findRequiredViewAsType(source, R.id.otheruerifo_end, "field 'mEndText'", TextView.class);
        target.mOnlineText = finder.findRequiredViewAsType(source, R.id.otheruerifo_online, "field 'mOnlineText'", TextView.class);
        // The follow text is both displayed and clickable, so it goes through the two-step
        // lookup-and-cast path instead of findRequiredViewAsType.
        view = finder.findRequiredView(source, R.id.otheruerifo_follow, "field 'mFollowText' and method 'onViewClicked'");
        target.mFollowText = finder.castView(view, R.id.otheruerifo_follow, "field 'mFollowText'", TextView.class);
        followTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRightHead = finder.findRequiredViewAsType(source, R.id.otheruerifo_small_right_head, "field 'mRightHead'", CircleImageView.class);
        // The concubinage, gift, message, voice and video actions each bind an image and a
        // caption. Both views in each pair route to the same onViewClicked, so tapping either one
        // triggers the same action as long as the handler treats both ids alike.
        view = finder.findRequiredView(source, R.id.otheruerifo_concubinage, "field 'mConcubinageImage' and method 'onViewClicked'");
        target.mConcubinageImage = finder.castView(view, R.id.otheruerifo_concubinage, "field 'mConcubinageImage'", ImageView.class);
        concubinageImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.otheruerifo_concubinage_text, "field 'mConcubinageText' and method 'onViewClicked'");
        target.mConcubinageText = finder.castView(view, R.id.otheruerifo_concubinage_text, "field 'mConcubinageText'", TextView.class);
        concubinageTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The surrounding layout is bound without a listener; only its image and caption react to
        // taps.
        target.mConcubinageLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_concubinage_layout, "field 'mConcubinageLayout'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.otheruerifo_gift, "field 'mGiftImage' and method 'onViewClicked'");
        target.mGiftImage = finder.castView(view, R.id.otheruerifo_gift, "field 'mGiftImage'", ImageView.class);
        giftImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.otheruerifo_gift_text, "field 'mGiftText' and method 'onViewClicked'");
        target.mGiftText = finder.castView(view, R.id.otheruerifo_gift_text, "field 'mGiftText'", TextView.class);
        giftTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.otheruerifo_message, "field 'mMessageImage' and method 'onViewClicked'");
        target.mMessageImage = finder.castView(view, R.id.otheruerifo_message, "field 'mMessageImage'", ImageView.class);
        messageImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.otheruerifo_message_text, "field 'mMessageText' and method 'onViewClicked'");
        target.mMessageText = finder.castView(view, R.id.otheruerifo_message_text, "field 'mMessageText'", TextView.class);
        messageTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.otheruerifo_voice, "field 'mVoiceImage' and method 'onViewClicked'");
        target.mVoiceImage = finder.castView(view, R.id.otheruerifo_voice, "field 'mVoiceImage'", ImageView.class);
        voiceImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.otheruerifo_voice_text, "field 'mVoiceText' and method 'onViewClicked'");
        target.mVoiceText = finder.castView(view, R.id.otheruerifo_voice_text, "field 'mVoiceText'", TextView.class);
        voiceTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.otheruerifo_video, "field 'mVideoImage' and method 'onViewClicked'");
        target.mVideoImage = finder.castView(view, R.id.otheruerifo_video, "field 'mVideoImage'", ImageView.class);
        videoImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.otheruerifo_video_text, "field 'mVideoText' and method 'onViewClicked'");
        target.mVideoText = finder.castView(view, R.id.otheruerifo_video_text, "field 'mVideoText'", TextView.class);
        videoTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The signature, tab, relation, VIP and head views below are display-only fields.
        target.mSignatureText = finder.findRequiredViewAsType(source, R.id.otheruerifo_signature, "field 'mSignatureText'", TextView.class);
        target.mSignatureLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_signature_layout, "field 'mSignatureLayout'", LinearLayout.class);
        // ScaleTabLayout is the app's own widget class; the cast check applies to it like to any
        // platform widget.
        target.mTabLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_tab, "field 'mTabLayout'", ScaleTabLayout.class);
        target.mAndOtherLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_and_other_layout, "field 'mAndOtherLayout'", ConstraintLayout.class);
        target.mAndSelfLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_and_self_layout, "field 'mAndSelfLayout'", ConstraintLayout.class);
        target.mOutText = finder.findRequiredViewAsType(source, R.id.otheruerifo_out, "field 'mOutText'", TextView.class);
        target.mVipLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_vip_layout, "field 'mVipLayout'", LinearLayout.class);
        target.mLeftMyHead = finder.findRequiredViewAsType(source, R.id.otheruerifo_small_left_my_head, "field 'mLeftMyHead'", CircleImageView.class);
        target.mRightMyHead = finder.findRequiredViewAsType(source, R.id.otheruerifo_small_right_my_head, "field 'mRightMyHead'", CircleImageView.class);
        // Bound as a plain View with no cast, so any widget type under this id is accepted; the
        // rating bar inside it is type-checked on the next line.
        target.ratingbarWrap = finder.findRequiredView(source, R.id.ratingbar_wrap, "field 'ratingbarWrap'");
        target.ratingBar = finder.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingBar'", MaterialRatingBar.class);
        target.score = finder.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);

        // The description names only the method, because nothing on target stores this view. The
        // listener calls doubt() with no argument and ignores which view was clicked.
        view = finder.findRequiredView(source, R.id.doubt, "method 'doubt'");
        doubtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doubt();
            }
        });
    }

    /**
     * Reverses the constructor: it clears the target's view fields, removes every listener this
     * binding set and releases target. Views themselves are not modified beyond losing their click
     * listener.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // Reading target into a local first means the null check and every following assignment
        // use the same reference. A repeated call finds null here and throws instead of hitting a
        // NullPointerException on the cleared view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields keeps the activity from holding the view tree after unbinding. Any
        // code in the activity that touches these fields afterwards will see null.
        target.ivBack = null;
        target.ivMore = null;
        target.toolbar = null;
        target.tvNickname = null;
        target.mVoiceSignature = null;
        target.mVoiceSignatureLayout = null;
        target.mVoicePrice = null;
        target.mVideoPrice = null;
        target.mPriceLayout = null;
        target.mOtherCharm1 = null;
        target.mOtherCharm2 = null;
        target.rbID = null;
        target.mGiftLayout = null;
        target.mOtherSex = null;
        target.mLeftHead = null;
        target.tvOtherfriendtitle = null;
        target.tvOtherfriendtitlenext = null;
        target.mBigHeadImage = null;
        target.mRelationLayout = null;
        target.tvSelftitle = null;
        target.tvFriendtitlenext = null;
        target.mEndText = null;
        target.mOnlineText = null;
        target.mFollowText = null;
        target.mRightHead = null;
        target.mConcubinageImage = null;
        target.mConcubinageText = null;
        target.mConcubinageLayout = null;
        target.mGiftImage = null;
        target.mGiftText = null;
        target.mMessageImage = null;
        target.mMessageText = null;
        target.mVoiceImage = null;
        target.mVoiceText = null;
        target.mVideoImage = null;
        target.mVideoText = null;
        target.mSignatureText = null;
        target.mSignatureLayout = null;
        target.mTabLayout = null;
        target.mAndOtherLayout = null;
        target.mAndSelfLayout = null;
        target.mOutText = null;
        target.mVipLayout = null;
        target.mLeftMyHead = null;
        target.mRightMyHead = null;

        // The rating-related fields are cleared like the others even though none of them had a
        // listener.
        target.ratingbarWrap = null;
        target.ratingBar = null;
        target.score = null;


        // The private view references are still valid here because they are only nulled in this
        // method. Each listener is removed before its reference is dropped, since after that the
        // view could no longer be reached to clear it.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivMoreView.setOnClickListener(null);
        ivMoreView = null;
        followTextView.setOnClickListener(null);
        followTextView = null;

        // Both views of every action pair are cleared, which matches the two listeners the
        // constructor installed for each pair.
        concubinageImageView.setOnClickListener(null);
        concubinageImageView = null;
        concubinageTextView.setOnClickListener(null);
        concubinageTextView = null;
        giftImageView.setOnClickListener(null);
        giftImageView = null;
        giftTextView.setOnClickListener(null);
        giftTextView = null;
        messageImageView.setOnClickListener(null);
        messageImageView = null;
        messageTextView.setOnClickListener(null);
        messageTextView = null;
        voiceImageView.setOnClickListener(null);
        voiceImageView = null;
        voiceTextView.setOnClickListener(null);
        voiceTextView = null;
        videoImageView.setOnClickListener(null);
        videoImageView = null;
        videoTextView.setOnClickListener(null);
        videoTextView = null;

        // The doubt listener is cleared last among the views; its order relative to the others has
        // no effect because no listener refers to another.
        doubtView.setOnClickListener(null);
        doubtView = null;
        // Clearing target last turns it into the marker the guard at the top of this method
        // checks. Any later unbind() call throws IllegalStateException.
        this.target = null;
    }
}
