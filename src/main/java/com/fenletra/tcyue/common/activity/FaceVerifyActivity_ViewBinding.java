/*
 * Wires a FaceVerifyActivity's views when it is made, and undoes that wiring in unbind, which may
 * run only once. Each view is looked up by id in source through the Finder, which throws when a
 * required view is missing.
 */
package com.fenletra.tcyue.common.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenletra.tcyue.R;

/**
 * Binds the two result views and routes back, exit and retry to the single onViewClicked handler.
 * Holds the target and those views until unbind().
 */
public class FaceVerifyActivity_ViewBinding<T extends FaceVerifyActivity> implements Unbinder {
  protected T target;

  /**
   * The back button is kept only so that unbind can remove its listener.
   */
  private View view2131296390;

  private View view2131296392;

  private View view2131296394;

  public FaceVerifyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.successView = finder.findRequiredViewAsType(source, R.id.success_view, "field 'successView'", LinearLayout.class);
    target.retryView = finder.findRequiredViewAsType(source, R.id.retry_view, "field 'retryView'", LinearLayout.class);
    // The three buttons get only a listener and no field; onViewClicked tells them apart by id.
    view = finder.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view2131296390 = view;
    // The debouncing listener ignores a click that arrives before the previous one is handled, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.exit_iv, "method 'onViewClicked'");
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.retry_iv, "method 'onViewClicked'");
    view2131296394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.successView = null;
    target.retryView = null;

    // Listeners are removed as well as fields, because each anonymous listener holds the target
    // and would keep it alive through the views.
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;

    this.target = null;
  }
}
