/*
 * Butterknife ViewBinder for FaceVerifyActivity. bind passes the target, finder and source to a
 * new FaceVerifyActivity_ViewBinding and returns it as the Unbinder.
 */
package com.fenletra.tcyue.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FaceVerifyActivity_ViewBinder implements ViewBinder<com.fenletra.tcyue.common.activity.FaceVerifyActivity> {
  @Override
  public Unbinder bind(Finder finder, com.fenletra.tcyue.common.activity.FaceVerifyActivity target,
      Object source) {
    return new FaceVerifyActivity_ViewBinding<>(target, finder, source);
  }
}
