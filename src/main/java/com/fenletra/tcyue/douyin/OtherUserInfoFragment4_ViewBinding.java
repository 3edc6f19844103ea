/*
 * Looks up the views of an OtherUserInfoFragment4 layout by resource id, stores them in the
 * fragment's fields and attaches debounced click listeners that all call the fragment's single
 * onViewClicked method. That method can only tell the taps apart by the View it receives. Each
 * clickable view is also kept in a private field here so unbind can detach its listener. The
 * constructor runs once on an inflated view tree. unbind then clears every fragment field,
 * listener and reference, and may run only once: a second call throws IllegalStateException.
 */
package com.fenletra.tcyue.douyin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenletra.tcyue.R;
import com.fenletra.tcyue.home.ui.widget.ScaleTabLayout;

public class OtherUserInfoFragment4_ViewBinding<T extends OtherUserInfoFragment4> implements Unbinder {
  /**
   * The fragment being bound; set to null at the end of unbind, which is how a finished binding is
   * recognised.
   */
  protected T target;

  /**
   * Each private View field holds one clickable view only so unbind can remove its listener. There
   * are seventeen of them. Four (back image, iv_more, left_view, right_view) have no matching
   * fragment field and exist only here.
   */
  private View otheruerifoFollowView;

  private View otheruerifoConcubinageView;

  private View otheruerifoConcubinageTextView;

  private View otheruerifoGiftView;

  private View otheruerifoGiftTextView;

  private View otheruerifoMessageView;

  private View otheruerifoMessageTextView;

  private View otheruerifoVoiceView;

  private View otheruerifoVoiceTextView;

  private View ivGhView;

  private View ivJinwuView;

  private View ivXuanfeiView;

  private View bgIvView;

  private View personalVideoBackIvView;

  private View ivMoreView;

  private View leftView;

  private View rightView;

  /**
   * source is the root that the Finder searches. Every findRequired and castView call fails with
   * an exception quoting its description string when the id is missing or the view has the wrong
   * class, so removing or retyping any of these ids in the layout breaks binding here.
   */
  public OtherUserInfoFragment4_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvNickname = finder.findRequiredViewAsType(source, R.id.otheruerifo_name, "field 'tvNickname'", TextView.class);
    target.rbID = finder.findRequiredViewAsType(source, R.id.otheruerifo_id, "field 'rbID'", TextView.class);
    target.mGiftLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_gift_layout, "field 'mGiftLayout'", LinearLayout.class);
    target.auth_status_iv = finder.findRequiredViewAsType(source, R.id.auth_status_iv, "field 'auth_status_iv'", ImageView.class);
    target.mBigHeadImage = finder.findRequiredViewAsType(source, R.id.otheruerifo_big_head, "field 'mBigHeadImage'", ImageView.class);
    // Clickable views follow one pattern: find as a plain View, cast into the fragment field, keep
    // the raw reference, then attach a listener. The local view variable is reused for each of
    // them.
    View view = finder.findRequiredView(source, R.id.otheruerifo_follow, "field 'mFollowText' and method 'onViewClicked'");
    target.mFollowText = finder.castView(view, R.id.otheruerifo_follow, "field 'mFollowText'", TextView.class);
    otheruerifoFollowView = view;
    // Butter Knife's debouncing listener drops a repeat tap that comes before the earlier click
    // has been re-enabled on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by the listener, so the listener
        // keeps the fragment reachable until unbind removes it.
        target.onViewClicked(p0);
      }
    });
    // The image and its text below both route to the same handler, so onViewClicked receives two
    // different views for one feature.
    view = finder.findRequiredView(source, R.id.otheruerifo_concubinage, "field 'mConcubinageImage' and method 'onViewClicked'");
    target.mConcubinageImage = finder.castView(view, R.id.otheruerifo_concubinage, "field 'mConcubinageImage'", ImageView.class);
    otheruerifoConcubinageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_concubinage_text, "field 'mConcubinageText' and method 'onViewClicked'");
    target.mConcubinageText = finder.castView(view, R.id.otheruerifo_concubinage_text, "field 'mConcubinageText'", TextView.class);
    otheruerifoConcubinageTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up only, with no listener, so unbind only nulls this field and has no listener to
    // remove.
    target.mConcubinageLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_concubinage_layout, "field 'mConcubinageLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.otheruerifo_gift, "field 'mGiftImage' and method 'onViewClicked'");
    target.mGiftImage = finder.castView(view, R.id.otheruerifo_gift, "field 'mGiftImage'", ImageView.class);
    otheruerifoGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_gift_text, "field 'mGiftText' and method 'onViewClicked'");
    target.mGiftText = finder.castView(view, R.id.otheruerifo_gift_text, "field 'mGiftText'", TextView.class);
    otheruerifoGiftTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_message, "field 'mMessageImage' and method 'onViewClicked'");
    target.mMessageImage = finder.castView(view, R.id.otheruerifo_message, "field 'mMessageImage'", ImageView.class);
    otheruerifoMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_message_text, "field 'mMessageText' and method 'onViewClicked'");
    target.mMessageText = finder.castView(view, R.id.otheruerifo_message_text, "field 'mMessageText'", TextView.class);
    otheruerifoMessageTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_voice, "field 'mVoiceImage' and method 'onViewClicked'");
    target.mVoiceImage = finder.castView(view, R.id.otheruerifo_voice, "field 'mVoiceImage'", ImageView.class);
    otheruerifoVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_voice_text, "field 'mVoiceText' and method 'onViewClicked'");
    target.mVoiceText = finder.castView(view, R.id.otheruerifo_voice_text, "field 'mVoiceText'", TextView.class);
    otheruerifoVoiceTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The type check requires the layout to use the app's ScaleTabLayout class for this id; a
    // plain tab layout would fail here.
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_tab, "field 'mTabLayout'", ScaleTabLayout.class);
    target.mVipLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_vip_layout, "field 'mVipLayout'", LinearLayout.class);
    target.tarenzhuyeJuba = finder.findRequiredViewAsType(source, R.id.iv_tarenzhuye_juba, "field 'tarenzhuyeJuba'", ImageView.class);
    // ivGH, ivJinWu and ivXuanFei are both stored for the fragment and clickable, so each needs a
    // fragment field and a private field.
    view = finder.findRequiredView(source, R.id.iv_gh, "field 'ivGH' and method 'onViewClicked'");
    target.ivGH = finder.castView(view, R.id.iv_gh, "field 'ivGH'", ImageView.class);
    ivGhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_jinwu, "field 'ivJinWu' and method 'onViewClicked'");
    target.ivJinWu = finder.castView(view, R.id.iv_jinwu, "field 'ivJinWu'", ImageView.class);
    ivJinwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_xuanfei, "field 'ivXuanFei' and method 'onViewClicked'");
    target.ivXuanFei = finder.castView(view, R.id.iv_xuanfei, "field 'ivXuanFei'", ImageView.class);
    ivXuanfeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llb = finder.findRequiredViewAsType(source, R.id.otheruerifo_bottom_layout, "field 'llb'", LinearLayout.class);
    target.llCallVideoFloat = finder.findRequiredViewAsType(source, R.id.ll_callvideo_float, "field 'llCallVideoFloat'", LinearLayout.class);
    // Stored as a plain View with no cast, so any view class may carry this id.
    target.newJinWuLl = finder.findRequiredView(source, R.id.new_jin_wu_ll, "field 'newJinWuLl'");
    target.likeIcon = finder.findRequiredViewAsType(source, R.id.like_icon, "field 'likeIcon'", ImageView.class);
    // Field name and id differ here: bg_iv fills likeBgView, which is also a plain View with no
    // type check.
    view = finder.findRequiredView(source, R.id.bg_iv, "field 'likeBgView' and method 'onViewClicked'");
    target.likeBgView = view;
    bgIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only binding with no fragment field. The hosting OtherUserInfoActivity also looks up
    // this id through findViewById in its own window and sets a finish listener there.
    view = finder.findRequiredView(source, R.id.personal_video_back_iv, "method 'onViewClicked'");
    personalVideoBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // left_view and right_view are click-only too; onViewClicked must tell them apart by the view
    // passed in.
    view = finder.findRequiredView(source, R.id.left_view, "method 'onViewClicked'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_view, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Order matters: fragment fields are nulled first, then listeners are removed and references
   * dropped, and target is cleared last so a repeated call hits the guard.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail with a NullPointerException on
    // the cleared listener references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the fragment instance can outlive its views without holding them. Any later
    // access to these fields from the fragment sees null.
    target.tvNickname = null;
    target.rbID = null;
    target.mGiftLayout = null;
    target.auth_status_iv = null;
    target.mBigHeadImage = null;
    target.mFollowText = null;
    target.mConcubinageImage = null;
    target.mConcubinageText = null;
    target.mConcubinageLayout = null;
    target.mGiftImage = null;
    target.mGiftText = null;
    target.mMessageImage = null;
    target.mMessageText = null;
    target.mVoiceImage = null;
    target.mVoiceText = null;
    target.mTabLayout = null;
    target.mVipLayout = null;
    target.tarenzhuyeJuba = null;
    target.ivGH = null;
    target.ivJinWu = null;
    target.ivXuanFei = null;
    target.llb = null;
    target.llCallVideoFloat = null;
    target.newJinWuLl = null;
    target.likeIcon = null;
    target.likeBgView = null;

    // Removing the listeners matters because each one captures target. Leaving them would keep the
    // fragment reachable from views that may still be alive.
    otheruerifoFollowView.setOnClickListener(null);
    otheruerifoFollowView = null;
    otheruerifoConcubinageView.setOnClickListener(null);
    otheruerifoConcubinageView = null;
    otheruerifoConcubinageTextView.setOnClickListener(null);
    otheruerifoConcubinageTextView = null;
    otheruerifoGiftView.setOnClickListener(null);
    otheruerifoGiftView = null;
    otheruerifoGiftTextView.setOnClickListener(null);
    otheruerifoGiftTextView = null;
    otheruerifoMessageView.setOnClickListener(null);
    otheruerifoMessageView = null;
    otheruerifoMessageTextView.setOnClickListener(null);
    otheruerifoMessageTextView = null;
    otheruerifoVoiceView.setOnClickListener(null);
    otheruerifoVoiceView = null;
    otheruerifoVoiceTextView.setOnClickListener(null);
    otheruerifoVoiceTextView = null;
    ivGhView.setOnClickListener(null);
    ivGhView = null;
    ivJinwuView.setOnClickListener(null);
    ivJinwuView = null;
    ivXuanfeiView.setOnClickListener(null);
    ivXuanfeiView = null;
    bgIvView.setOnClickListener(null);
    bgIvView = null;
    personalVideoBackIvView.setOnClickListener(null);
    personalVideoBackIvView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;

    this.target = null;
  }
}
