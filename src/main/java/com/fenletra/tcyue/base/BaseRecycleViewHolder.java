/*
 * View holder that caches child view lookups by id and forwards row clicks to an
 * OnItemClickListener, passing the holder's adapter position.
 */
package com.fenletra.tcyue.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class BaseRecycleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private OnItemClickListener onItemClickListener=null;
    private SparseArray viewMap=new SparseArray();
    public BaseRecycleViewHolder(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView);
        // With a null listener the row gets no click handler, so a holder built this way never
        // reports clicks.
        if(onItemClickListener!=null) {
            this.onItemClickListener=onItemClickListener;
            itemView.setOnClickListener(this);
        }
    }
    public BaseRecycleViewHolder(View itemView) {
        super(itemView);
    }
    /**
     * The id is looked up once with findViewById and reused after that. A lookup that finds
     * nothing stores null, so it runs again on the next call.
     */
    View getView(int id) {
        View v=null;
        if(viewMap.get(id)!=null){
            v=(View)viewMap.get(id);
        }else{
            v=itemView.findViewById(id);
            viewMap.put(id,v);
        }
        return v;
    }
    @Override
    public void onClick(View v) {
        if(onItemClickListener!=null){
            onItemClickListener.onItemClick(v,this.getAdapterPosition());
        }
    }
}
