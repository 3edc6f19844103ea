/*
 * Creates the MainFragment02 view binding for a target and source, returning it as the Unbinder.
 */
package com.fenletra.tcyue.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainFragment02_ViewBinder implements ViewBinder<MainFragment02> {
    @Override public Unbinder bind(Finder finder, MainFragment02 target, Object source) {
        return new MainFragment02_ViewBinding<>(target, finder, source);
    }
}
