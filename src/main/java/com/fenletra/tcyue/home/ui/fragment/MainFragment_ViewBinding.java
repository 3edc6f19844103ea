/*
 * Binds MainFragment's views by id into its fields and attaches a click listener to the
 * openLocation view that calls the fragment's openLocation method. The constructor does all
 * lookups at once, and unbind clears the fields and detaches that listener. unbind may run only
 * once per binding.
 */
package com.fenletra.tcyue.home.ui.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenletra.tcyue.R;
import com.fenletra.tcyue.home.ui.widget.ScaleTabLayout;

public class MainFragment_ViewBinding<T extends MainFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the openLocation view after its field on the fragment is cleared, so unbind can still
   * remove the click listener.
   */
  private View view2131756366;

  /**
   * target is final so the anonymous click listener below can call back into the fragment.
   */
  public MainFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.main_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mainTab = finder.findRequiredViewAsType(source, R.id.otheruerifo_tab, "field 'mainTab'", ScaleTabLayout.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.main_title, "field 'mTitle'", TextView.class);
    target.mSearchImage = finder.findRequiredViewAsType(source, R.id.main_search, "field 'mSearchImage'", ImageView.class);
    target.mSearchLayout = finder.findRequiredViewAsType(source, R.id.popup_main_bg, "field 'mSearchLayout'", ConstraintLayout.class);
    target.mSearchCancel = finder.findRequiredViewAsType(source, R.id.popup_main_cancel, "field 'mSearchCancel'", TextView.class);
    target.editText = finder.findRequiredViewAsType(source, R.id.popup_main_edit, "field 'editText'", TextView.class);
    target.mHeadRecycler = finder.findRequiredViewAsType(source, R.id.head_main_recycler, "field 'mHeadRecycler'", RecyclerView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.main_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // emptyWrap and openLocation are looked up as plain Views with no type check, unlike the typed
    // lookups around them.
    target.emptyWrap = finder.findRequiredView(source, R.id.emptyWrap, "field 'emptyWrap'");
    // This one view is both stored in a field and wired to a method; the lookup fails if the id is
    // missing from source.
    view = finder.findRequiredView(source, R.id.openLocation, "field 'openLocation' and method 'openLocation'");
    target.openLocation = view;
    view2131756366 = view;
    // The debouncing listener drops rapid repeat clicks, so a burst of taps runs openLocation
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openLocation();
      }
    });
    target.emptyIv = finder.findRequiredViewAsType(source, R.id.emptyIv, "field 'emptyIv'", ImageView.class);
    target.emptyText = finder.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mainTab = null;
    target.mTitle = null;
    target.mSearchImage = null;
    target.mSearchLayout = null;
    target.mSearchCancel = null;
    target.editText = null;
    target.mHeadRecycler = null;
    target.mRefreshLayout = null;
    target.emptyWrap = null;
    target.openLocation = null;
    target.emptyIv = null;
    target.emptyText = null;

    // Detaching the listener stops the view from keeping the anonymous listener, and through it
    // the fragment, reachable after unbind.
    view2131756366.setOnClickListener(null);
    view2131756366 = null;

    // A null target marks the binding as cleared, which makes any later unbind call throw.
    this.target = null;
  }
}
