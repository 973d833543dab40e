/*
 * RecyclerView layout that places items on horizontal pages of rows by columns, filling each page
 * row by row, and scrolls sideways by a single offset. onMeasure derives a wrap height from the
 * first item, onLayoutChildren places every item relative to the offset, and scrollHorizontallyBy
 * shifts them. The compute methods report offset, range and extent, which PagingScrollHelper uses
 * to snap to pages.
 */
package com.symeza.www.widget.horscroll;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向分页的网格: 每页 rows 行 x columns 列, 页内先行后列, 一页宽为 RecyclerView 的宽;
 * 高度 wrap_content 时按一项的高度 x 行数。配合 PagingScrollHelper 整页滑动。
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {
    private final int rows;
    private final int columns;
    /**
     * Horizontal scroll position in pixels, kept between 0 and the start of the last page.
     */
    private int offsetX;
    private int itemHeight;

    public HorizontalPageLayoutManager(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    /** 用到的行数: 不满一页时只占有项的行 */
    private int usedRows() {
        // E.g. 3 columns and 2 rows: 2 items use 1 row and 7 items use 2.
        return Math.min(rows, (getItemCount() + columns - 1) / columns);
    }

    private int pageCount() {
        int pageSize = rows * columns;
        return (getItemCount() + pageSize - 1) / pageSize;
    }

    /** 量一项: 宽为一列, 高由内容定(wrap)或为一行 */
    private void measureItem(View child, int width, int height) {
        Rect insets = new Rect();
        calculateItemDecorationsForChild(child, insets);
        int heightSpec = height > 0 ? View.MeasureSpec.makeMeasureSpec(height - insets.top - insets.bottom, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // E.g. width 1000 and 4 columns: each item is 250 wide minus its decoration insets, never
        // below 0.
        child.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, width / columns - insets.left - insets.right), View.MeasureSpec.EXACTLY), heightSpec);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // Only a non-exact height with items is measured here; otherwise RecyclerView's default
        // measuring applies.
        if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY || getItemCount() == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight();
        // The first item's height stands for every row, and the view is recycled right after
        // measuring.
        View first = recycler.getViewForPosition(0);
        measureItem(first, width, 0);
        int h = getDecoratedMeasuredHeight(first);
        recycler.recycleView(first);
        setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), h * usedRows() + getPaddingTop() + getPaddingBottom());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0 || state.isPreLayout()) return;
        int width = pageWidth();
        // Row height shares the available height among the rows in use.
        itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / usedRows();
        // Re-clamps the offset so a smaller data set cannot leave it past the last page.
        offsetX = Math.max(0, Math.min(offsetX, width * (pageCount() - 1)));
        int pageSize = rows * columns;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureItem(child, width, itemHeight);
            // E.g. 2 rows, 4 columns, item 11: page 1, row 0, column 3.
            int page = i / pageSize, row = i % pageSize / columns, column = i % columns;
            // Multiplying before dividing spreads the width's remainder across columns instead of
            // losing it at each step.
            int left = getPaddingLeft() + page * width + column * width / columns - offsetX;
            int top = getPaddingTop() + row * itemHeight;
            layoutDecorated(child, left, top, left + getDecoratedMeasuredWidth(child), top + getDecoratedMeasuredHeight(child));
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, pageWidth() * (pageCount() - 1));
        // E.g. page width 1000, 3 pages, offset 1900, dx 300: the target is 2000 and 100 is
        // consumed; returning less than dx tells RecyclerView the edge is reached.
        int target = Math.max(0, Math.min(offsetX + dx, max));
        int consumed = target - offsetX;
        offsetX = target;
        offsetChildrenHorizontal(-consumed);
        return consumed;
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        // The range covers all pages and the extent one page, so offset divided by extent gives
        // the page index.
        return pageWidth() * pageCount();
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return pageWidth();
    }
}
