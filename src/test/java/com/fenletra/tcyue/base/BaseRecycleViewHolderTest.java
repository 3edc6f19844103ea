/*
 * Robolectric tests of BaseRecycleViewHolder and BaseRecycleAdapter: getView keeps a child once
 * found but looks again for ids it didn't find, a holder made without a listener adds no click
 * listener, a holder made with one reports the clicked row's adapter position, and an adapter
 * given a listener creates holders whose item views take clicks.
 */
package com.fenletra.tcyue.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BaseRecycleViewHolderTest {

    @Test
    public void getViewCachesFoundChildrenButLooksAgainForMissingOnes() {
        FrameLayout item = new FrameLayout(RuntimeEnvironment.getApplication());
        TextView child = new TextView(item.getContext());
        child.setId(7);
        item.addView(child);
        BaseRecycleViewHolder holder = new BaseRecycleViewHolder(item);

        assertSame(child, holder.getView(7));
        item.removeView(child);
        // The child is still returned after its removal, which shows the first lookup's result was
        // kept.
        assertSame(child, holder.getView(7));

        // A miss isn't kept, so the child added later under id 8 is found.
        assertNull(holder.getView(8));
        TextView late = new TextView(item.getContext());
        late.setId(8);
        item.addView(late);
        assertSame(late, holder.getView(8));
        // The one-argument constructor sets no click listener on the item view.
        assertFalse(item.hasOnClickListeners());
    }

    @Test
    public void itemClickReportsTheAdapterPosition() {
        // Starts at -2 so a value the listener never wrote can't pass for a position.
        final int[] clicked = {-2};
        final OnItemClickListener listener = new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                clicked[0] = position;
            }
        };
        android.support.v7.widget.RecyclerView list = new android.support.v7.widget.RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(list.getContext()));
        list.setAdapter(new android.support.v7.widget.RecyclerView.Adapter<BaseRecycleViewHolder>() {
            @Override
            public BaseRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new BaseRecycleViewHolder(new TextView(parent.getContext()), listener);
            }

            @Override
            public void onBindViewHolder(BaseRecycleViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // Measuring and laying out the list creates holders for all three rows, so the one at
        // position 2 can be found and clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        org.junit.Assert.assertEquals(2, clicked[0]);

        BaseRecycleAdapter adapter = new BaseRecycleAdapter(new java.util.ArrayList<Object>()) {
            @Override
            View setLayout(ViewGroup parent, int viewType) {
                return new TextView(parent.getContext());
            }
        };
        adapter.setOnItemClickListener(listener);
        assertTrue(adapter.onCreateViewHolder(list, 0).itemView.hasOnClickListeners());
    }
}
