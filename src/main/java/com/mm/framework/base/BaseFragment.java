/*
 * Base for the app's fragments; onCreateView sets activity first, then inflates and binds the
 * layout, registers with the default EventBus when needed, and only then calls initView and
 * initData, so both run on bound views and can use activity. onDestroyView unregisters before the
 * view goes, so each registration is paired with one removal.
 */
package com.mm.framework.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.tcyue.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments: inflates getContentView, binds it with ButterKnife, then runs
 * initView and initData. A fragment with @Subscribe methods receives EventBus events while its
 * view exists.
 */
public abstract class BaseFragment extends Fragment {
    protected Activity activity;

    protected abstract int getContentView();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        View view = inflater.inflate(getContentView(), container, false);
        ButterKnife.bind(this, view);
        // EventBus throws when it registers an object with no @Subscribe methods, or one already
        // registered, so both are checked first; the second check covers a view rebuilt after
        // onDestroyView.
        if (subscribes() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    private boolean subscribes() {
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    public void showShortToast(String text) {
        ToastUtil.showShortToastCenter(getActivity(), text);
    }
}
