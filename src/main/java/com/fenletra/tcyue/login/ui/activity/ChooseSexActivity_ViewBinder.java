/*
 * Lets ButterKnife bind a ChooseSexActivity: bind hands target, finder and source to a new
 * ChooseSexActivity_ViewBinding and returns it as the Unbinder.
 */
package com.fenletra.tcyue.login.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseSexActivity_ViewBinder implements ViewBinder<ChooseSexActivity> {
  @Override
  public Unbinder bind(Finder finder, ChooseSexActivity target, Object source) {
    return new ChooseSexActivity_ViewBinding<>(target, finder, source);
  }
}
