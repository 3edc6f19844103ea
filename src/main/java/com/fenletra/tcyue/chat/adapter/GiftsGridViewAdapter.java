/*
 * Fills one page of a gift grid from the whole gift list: positions on the page are shifted by
 * pageIndex times pageSize, so getItemId gives the index into the whole list and getItem reads it
 * from there. getView shows that gift's name, price and picture, reusing rows through a
 * ViewHolder.
 */
package com.fenletra.tcyue.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenletra.tcyue.R;
import com.fenletra.tcyue.chat.entity.GiftsListsInfo;

import java.util.List;

/**
 * One page of the gift panel: the up to 8 gifts of page pageIndex out of the whole list. Item ids
 * are indexes into the whole list.
 */
public class GiftsGridViewAdapter extends BaseAdapter {
    private int pageSize = 8;
    private Context mContext;
    private List<GiftsListsInfo.GiftBean> mDatas;
    private int pageIndex;

    public GiftsGridViewAdapter(Context context, List<GiftsListsInfo.GiftBean> mDatas, int pageIndex) {
        this.mContext = context;
        this.mDatas = mDatas;
        this.pageIndex = pageIndex;
    }

    @Override
    public int getCount() {
        // Eight on each full page, the remainder on the last: with 19 gifts, page 0 gives min(19,
        // 8) = 8 and page 2 gives 19 - 16 = 3.
        return Math.min(mDatas.size() - pageIndex * pageSize, pageSize);
    }

    @Override
    public GiftsListsInfo.GiftBean getItem(int position) {
        return mDatas.get((int) getItemId(position));
    }

    @Override
    public long getItemId(int position) {
        // Position 2 on page 1 maps to 2 + 1 × 8 = 10.
        return position + pageIndex * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in its tag, so the child views are looked up
        // only when a row is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sendgifts, parent, false);
            holder = new ViewHolder();
            holder.iv_gift = convertView.findViewById(R.id.iv_gift);
            holder.tv_name = convertView.findViewById(R.id.tv_gift_name);
            holder.tv_price = convertView.findViewById(R.id.tv_gift_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GiftsListsInfo.GiftBean gift = getItem(position);
        holder.tv_name.setText(gift.name);
        // The price is followed by the "coins" text, for example "10 coins".
        holder.tv_price.setText(gift.price + " " + mContext.getString(R.string.coins));
        Glide.with(mContext).load(gift.url).into(holder.iv_gift);
        return convertView;
    }

    static class ViewHolder {
        ImageView iv_gift;
        TextView tv_name;
        TextView tv_price;
    }
}
