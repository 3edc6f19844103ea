/*
 * Abstract RecyclerView adapter base. Subclasses build each row's View in setLayout, and
 * onCreateViewHolder wraps that view in a BaseRecycleViewHolder with the click listener held at
 * that moment. Call setOnItemClickListener before any holders are created, because a holder keeps
 * the listener it was given.
 */
package com.fenletra.tcyue.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

abstract class BaseRecycleAdapter extends RecyclerView.Adapter<BaseRecycleViewHolder> {
    private ArrayList<Object> list;
    private Context context;
    private OnItemClickListener onItemClickListener=null;
    public BaseRecycleAdapter(ArrayList<Object> list){
        this.list=list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BaseRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecycleViewHolder(setLayout(parent,viewType),onItemClickListener);
    }

    @Override
    public void onBindViewHolder(BaseRecycleViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
    abstract View setLayout(ViewGroup parent,int viewType);
}
