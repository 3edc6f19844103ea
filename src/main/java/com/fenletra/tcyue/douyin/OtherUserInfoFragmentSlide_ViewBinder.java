/*
 * Passes binding of OtherUserInfoFragmentSlide to a new OtherUserInfoFragmentSlide_ViewBinding
 * built from the target, finder and source; the caller keeps the returned Unbinder to release it
 * later.
 */
package com.fenletra.tcyue.douyin;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public final class OtherUserInfoFragmentSlide_ViewBinder implements ViewBinder<OtherUserInfoFragmentSlide> {
  @Override
  public Unbinder bind(Finder finder, OtherUserInfoFragmentSlide target, Object source) {
    return new OtherUserInfoFragmentSlide_ViewBinding<>(target, finder, source);
  }
}
