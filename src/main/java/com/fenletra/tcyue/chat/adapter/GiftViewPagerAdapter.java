/*
 * Shows a fixed list of ready-made views as ViewPager pages: each page adds its view to the
 * container on demand and removes it when the pager drops it.
 */
package com.fenletra.tcyue.chat.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Pages of the gift panel: one given view a page. */
public class GiftViewPagerAdapter extends PagerAdapter {
    private List<View> mViewList;

    /**
     * The context is not used; the list is kept by reference, so changing it needs
     * notifyDataSetChanged.
     */
    public GiftViewPagerAdapter(List<View> mViewList, Context context) {
        this.mViewList = mViewList;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, the object instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
