/*
 * Binds ten views of the HomeActivity layout to the activity's fields: two switch buttons and
 * their container, the bottom tab indicator, the ViewPager and five BottomTabView tabs. None of
 * them gets a click listener, so no views are stored here and unbind only nulls the fields and the
 * target. Each lookup throws during construction if its id is missing or the view has another
 * type, and the error message names the field. unbind may be called once; a second call throws
 * IllegalStateException.
 */
package com.quatetia;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mm.framework.widget.BottomTabView;
import com.fenletra.tcyue.R;
import com.fenletra.tcyue.common.widget.RevampSwitchButton;
import com.fenletra.tcyue.home.ui.widget.BottomTabsIndicator;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
    protected T target;

    /**
     * The ten lookups are independent of each other and all run against the same source, so a
     * failure at any one of them leaves the earlier fields assigned.
     */
    public HomeActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.sbCanaudio = finder.findRequiredViewAsType(source, R.id.sb_canaudio, "field 'sbCanaudio'", RevampSwitchButton.class);
        target.sbCanvoido = finder.findRequiredViewAsType(source, R.id.sb_canvoido, "field 'sbCanvoido'", RevampSwitchButton.class);
        target.llSwitch = finder.findRequiredViewAsType(source, R.id.ll_switch, "field 'llSwitch'", LinearLayout.class);
        target.bottomTabsIndicator = finder.findRequiredViewAsType(source, R.id.bottomTabsIndicator, "field 'bottomTabsIndicator'", BottomTabsIndicator.class);
        target.viewPger = finder.findRequiredViewAsType(source, R.id.viewPger, "field 'viewPger'", ViewPager.class);
        target.btvMain = finder.findRequiredViewAsType(source, R.id.btv_main, "field 'btvMain'", BottomTabView.class);
        target.btvTrind = finder.findRequiredViewAsType(source, R.id.btv_trind, "field 'btvTrind'", BottomTabView.class);
        target.btvRank = finder.findRequiredViewAsType(source, R.id.btv_rank, "field 'btvRank'", BottomTabView.class);
        target.btvChat = finder.findRequiredViewAsType(source, R.id.btv_chat, "field 'btvChat'", BottomTabView.class);
        target.btvPerson = finder.findRequiredViewAsType(source, R.id.btv_person, "field 'btvPerson'", BottomTabView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // This guard stops a repeated unbind from silently succeeding on an instance whose fields
        // are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.sbCanaudio = null;
        target.sbCanvoido = null;
        target.llSwitch = null;
        target.bottomTabsIndicator = null;
        target.viewPger = null;
        target.btvMain = null;
        target.btvTrind = null;
        target.btvRank = null;
        target.btvChat = null;
        target.btvPerson = null;

        // Dropping the target is what lets the guard above detect a later call.
        this.target = null;
    }
}
