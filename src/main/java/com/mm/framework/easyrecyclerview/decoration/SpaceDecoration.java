/*
 * Computes each item's offsets from the layout manager's span count, span index, full-span flag
 * and orientation; a LinearLayoutManager or an unknown manager counts as one span. Within a row,
 * spacing is split by span index so every gap between neighbours adds up to space. With space 30
 * and 3 spans, edge sides on, spans 0 to 2 get before/after 30/10, 20/20 and 10/30: 30 at each
 * edge, 10+20=30 between columns. Without edge sides they get 0/20, 10/10 and 20/0.
 */
package com.mm.framework.easyrecyclerview.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * Even space between the items of a list or grid. Full-span items (headers and footers) get it
 * only with setPaddingHeaderFooter; the outer sides only with setPaddingEdgeSide; the space before
 * the first row only with setPaddingStart.
 */
public class SpaceDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private boolean paddingEdgeSide = true;
    private boolean paddingStart = true;
    private boolean paddingHeaderFooter = false;

    public SpaceDecoration(int space) {
        this.space = space;
    }

    public void setPaddingEdgeSide(boolean paddingEdgeSide) {
        this.paddingEdgeSide = paddingEdgeSide;
    }

    public void setPaddingStart(boolean paddingStart) {
        this.paddingStart = paddingStart;
    }

    public void setPaddingHeaderFooter(boolean paddingHeaderFooter) {
        this.paddingHeaderFooter = paddingHeaderFooter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int position = parent.getChildAdapterPosition(view);
        int spanCount = 1;
        int spanIndex = 0;
        boolean fullSpan = false;
        int orientation = RecyclerView.VERTICAL;
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = grid.getSpanCount();
            spanIndex = params.getSpanIndex();
            // The spanCount > 1 test keeps every item of a one-column grid from counting as
            // full-span.
            fullSpan = params.getSpanSize() == spanCount && spanCount > 1;
            orientation = grid.getOrientation();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager grid = (StaggeredGridLayoutManager) manager;
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = grid.getSpanCount();
            spanIndex = params.getSpanIndex();
            fullSpan = params.isFullSpan();
            orientation = grid.getOrientation();
        } else if (manager instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager) manager).getOrientation();
        }
        // A negative position is RecyclerView.NO_POSITION, a view not bound to an adapter
        // position; it gets no offset.
        if (position < 0 || fullSpan && !paddingHeaderFooter) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int before;
        int after;
        if (fullSpan) {
            // A full-span item gets the whole space on both sides, or none when edge sides are
            // off.
            before = paddingEdgeSide ? space : 0;
            after = before;
        } else if (paddingEdgeSide) {
            // Integer division truncates, so with space 10 and 3 spans the sides are 10/3, 7/6 and
            // 4/10; neighbouring gaps still add up to exactly 10.
            before = space - spanIndex * space / spanCount;
            after = (spanIndex + 1) * space / spanCount;
        } else {
            before = spanIndex * space / spanCount;
            after = space - (spanIndex + 1) * space / spanCount;
        }
        // Only positions below spanCount get lead, forming the edge before the first row; with 3
        // spans, positions 0 to 2 get it. Every item gets space after it along the scrolling axis.
        int lead = paddingStart && position < spanCount && !fullSpan ? space : 0;
        // Vertically, before and after are left and right, and lead and space are top and bottom;
        // horizontally the axes swap.
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(before, lead, after, space);
        } else {
            outRect.set(lead, before, space, after);
        }
    }
}
