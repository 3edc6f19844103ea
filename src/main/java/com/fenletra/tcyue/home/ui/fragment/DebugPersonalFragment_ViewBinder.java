/*
 * Creates the binding for a DebugPersonalFragment: bind hands the target, finder and source
 * straight to the binding's constructor, and the returned Unbinder later undoes that binding.
 */
package com.fenletra.tcyue.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DebugPersonalFragment_ViewBinder implements ViewBinder<DebugPersonalFragment> {
  @Override
  public Unbinder bind(Finder finder, DebugPersonalFragment target, Object source) {
    return new DebugPersonalFragment_ViewBinding<>(target, finder, source);
  }
}
