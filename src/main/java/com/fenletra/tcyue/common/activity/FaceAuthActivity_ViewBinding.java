/*
 * Binds FaceAuthActivity's views and click handlers through a Butterknife Finder, and undoes this
 * in unbind. The constructor fills eight fields on the target and attaches debounced click
 * listeners to four views. Each clicked view is kept in its own field so that unbind can detach
 * its listener. After unbind the target is dropped, and a second unbind throws.
 */
package com.fenletra.tcyue.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenletra.tcyue.R;

public class FaceAuthActivity_ViewBinding<T extends FaceAuthActivity> implements Unbinder {
  protected T target;

  private View view2131756596;

  private View view2131756598;

  private View view2131756608;

  private View view2131756606;

  public FaceAuthActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is missing, so every bound
    // field is non-null once the constructor returns.
    target.img_user_headpho = finder.findRequiredViewAsType(source, R.id.img_user_headpho, "field 'img_user_headpho'", ImageView.class);
    target.tv_notice = finder.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.real_head_iv = finder.findRequiredViewAsType(source, R.id.real_head_iv, "field 'real_head_iv'", ImageView.class);
    target.successView = finder.findRequiredView(source, R.id.face_auth_success_view, "field 'successView'");
    target.waitView = finder.findRequiredView(source, R.id.review_view, "field 'waitView'");
    target.unAuthView = finder.findRequiredView(source, R.id.start_face_view, "field 'unAuthView'");
    target.reviewTv = finder.findRequiredViewAsType(source, R.id.review_tv, "field 'reviewTv'", TextView.class);
    // img_modify_head is both a field and the target of the replaceHead click, so it is looked up
    // once and then cast to ImageView.
    view = finder.findRequiredView(source, R.id.img_modify_head, "field 'img_modify_head' and method 'replaceHead'");
    target.img_modify_head = finder.castView(view, R.id.img_modify_head, "field 'img_modify_head'", ImageView.class);
    view2131756596 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its post-click reset, so a fast
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replaceHead();
      }
    });
    // camera_view, start_face_iv and restart_face_iv have handlers but no target field, so their
    // views are held only in the view fields here.
    view = finder.findRequiredView(source, R.id.camera_view, "method 'openCamera'");
    view2131756598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCamera();
      }
    });
    view = finder.findRequiredView(source, R.id.start_face_iv, "method 'startFace'");
    view2131756608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startFace();
      }
    });
    view = finder.findRequiredView(source, R.id.restart_face_iv, "method 'restartFace'");
    view2131756606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.restartFace();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this check makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_user_headpho = null;
    target.tv_notice = null;
    target.real_head_iv = null;
    target.successView = null;
    target.waitView = null;
    target.unAuthView = null;
    target.reviewTv = null;
    target.img_modify_head = null;

    // Listeners are removed before the view fields are dropped. Each listener captures target and
    // would otherwise keep the activity reachable through its view.
    view2131756596.setOnClickListener(null);
    view2131756596 = null;
    view2131756598.setOnClickListener(null);
    view2131756598 = null;
    view2131756608.setOnClickListener(null);
    view2131756608 = null;
    view2131756606.setOnClickListener(null);
    view2131756606 = null;

    this.target = null;
  }
}
