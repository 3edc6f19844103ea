/*
 * Generic holder for one item view of items of type M; subclasses override setData to fill the
 * view, and use $ and getContext to reach its children and resources.
 */
package com.mm.framework.easyrecyclerview.adapter;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A holder of one item view; setData shows an item in it. */
public class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, @LayoutRes int res) {
        // Inflated against parent for its layout params, but not attached, because RecyclerView
        // attaches item views itself.
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    /**
     * Does nothing by default, so a holder that doesn't override it shows its layout unchanged.
     */
    public void setData(M data) {
    }

    @SuppressWarnings("unchecked")
    protected <V extends View> V $(@IdRes int id) {
        // The cast is unchecked: the wrong view type fails with ClassCastException at the caller,
        // and an id with no child gives null.
        return (V) itemView.findViewById(id);
    }

    protected Context getContext() {
        return itemView.getContext();
    }
}
