/*
 * Looks up the five views MainFragment02 needs by id, stores them in its fields, and clears those
 * fields again on unbind.
 */
package com.fenletra.tcyue.home.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenletra.tcyue.R;

public class MainFragment02_ViewBinding<T extends MainFragment02> implements Unbinder {
  protected T target;

  /**
   * Each lookup requires the id to exist in source and to have the given type; the quoted field
   * name is used in the error when either check fails.
   */
  public MainFragment02_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mCityRecycler = finder.findRequiredViewAsType(source, R.id.debug_fragment_main_city_recycler, "field 'mCityRecycler'", RecyclerView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.debug_fragment_main_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.debug_fragment_main_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mTitleText = finder.findRequiredViewAsType(source, R.id.debug_fragment_main_title, "field 'mTitleText'", TextView.class);
    target.mTitleImage = finder.findRequiredViewAsType(source, R.id.debug_fragment_main_title_image, "field 'mTitleImage'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind nulls target at its end, so calling it a second time throws instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the fragment from holding views after its view hierarchy is gone.
    target.mCityRecycler = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mTitleText = null;
    target.mTitleImage = null;

    this.target = null;
  }
}
