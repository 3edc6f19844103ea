/*
 * ButterKnife binding for ChooseSexActivity. The constructor looks up each required view in
 * source, stores it in the activity's fields, and wires a click on the avatar area to
 * selectAvatar. unbind clears those fields and the listener, and may run only once; a second call
 * throws.
 */
package com.fenletra.tcyue.login.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenletra.tcyue.R;

public class ChooseSexActivity_ViewBinding<T extends ChooseSexActivity> implements Unbinder {
  protected T target;

  /**
   * The click view is kept so unbind can remove its listener.
   */
  private View viewAvatarWrap;

  public ChooseSexActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mQuickGirl = finder.findRequiredViewAsType(source, R.id.quick_login_girl, "field 'mQuickGirl'", ViewGroup.class);
    target.mQuickMan = finder.findRequiredViewAsType(source, R.id.quick_login_man, "field 'mQuickMan'", ViewGroup.class);
    target.rbCommit = finder.findRequiredView(source, R.id.quick_login_complete, "field 'rbCommit'");
    target.mQuickHead = finder.findRequiredViewAsType(source, R.id.quick_login_head_image, "field 'mQuickHead'", ImageView.class);
    target.mNameEdit = finder.findRequiredViewAsType(source, R.id.quick_login_name_edit, "field 'mNameEdit'", EditText.class);
    view = finder.findRequiredView(source, R.id.avatar_wrap, "field 'avatar_wrap' and method 'selectAvatar'");
    target.avatar_wrap = view;
    viewAvatarWrap = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap runs
    // selectAvatar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAvatar();
      }
    });
    target.userAgreement = finder.findRequiredViewAsType(source, R.id.quick_login_user_agreement, "field 'userAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mQuickGirl = null;
    target.mQuickMan = null;
    target.rbCommit = null;
    target.mQuickHead = null;
    target.mNameEdit = null;
    target.avatar_wrap = null;
    target.userAgreement = null;

    // Removing the listener stops the view from holding the activity through the captured target.
    viewAvatarWrap.setOnClickListener(null);
    viewAvatarWrap = null;

    // Clearing target marks this binding as used up.
    this.target = null;
  }
}
