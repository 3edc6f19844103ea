/*
 * Butterknife ViewBinder for FaceAuthActivity. bind passes the target, finder and source to a new
 * FaceAuthActivity_ViewBinding and returns it as the Unbinder.
 */
package com.fenletra.tcyue.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FaceAuthActivity_ViewBinder implements ViewBinder<com.fenletra.tcyue.common.activity.FaceAuthActivity> {
  @Override
  public Unbinder bind(Finder finder, com.fenletra.tcyue.common.activity.FaceAuthActivity target,
      Object source) {
    return new FaceAuthActivity_ViewBinding<>(target, finder, source);
  }
}
