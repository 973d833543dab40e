/*
 * Snaps a RecyclerView to whole pages: it takes over flings to move one page from where the drag
 * began, and when scrolling stops it scrolls to the nearest page. Page size and offset come from
 * the view's size and its layout manager's scroll offset, and updateLayoutManger must run whenever
 * the layout manager changes so the direction matches.
 */
package com.symeza.www.widget.horscroll;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 整页滑动: 甩动翻到前/后一页, 拖动松手停在最近的一页(页宽为 RecyclerView 去掉左右内边距后的宽, 页高为其高)
 */
public class PagingScrollHelper {
    private RecyclerView recyclerView;
    private boolean vertical;
    /**
     * Page nearest the offset when the last drag began; flings step from it.
     */
    private int startPage;

    public void setUpRecycleView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                int velocity = vertical ? velocityY : velocityX;
                scrollToPage(startPage + (velocity > 0 ? 1 : velocity < 0 ? -1 : 0), true);
                // Returning true stops RecyclerView's own fling, so only the one-page step
                // happens.
                return true;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Math.max(1, ...) avoids dividing by zero before the view has a size.
                    startPage = Math.round((float) offset() / Math.max(1, pageSize()));
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // E.g. page size 1000 and offset 1600 snap to page 2 by scrolling 400.
                    scrollToPage(Math.round((float) offset() / Math.max(1, pageSize())), true);
                }
            }
        });
        updateLayoutManger();
    }

    /** 换了 LayoutManager 后调用: 按它的滚动方向翻页 */
    public void updateLayoutManger() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        vertical = manager != null && manager.canScrollVertically();
    }

    /** 跳到第 page 页 */
    public void scrollToPosition(int page) {
        // Posted so it runs after layout, once the size is known.
        recyclerView.post(() -> scrollToPage(page, false));
    }

    private int pageSize() {
        return vertical ? recyclerView.getHeight()
                : recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
    }

    private int offset() {
        return vertical ? recyclerView.computeVerticalScrollOffset() : recyclerView.computeHorizontalScrollOffset();
    }

    private void scrollToPage(int page, boolean smooth) {
        // Negative pages clamp to 0; the upper bound is left to the layout manager's scroll
        // limits.
        int distance = Math.max(0, page) * pageSize() - offset();
        // Stopping at zero distance ends the snap cycle, since each smooth scroll returns to idle
        // and snaps again.
        if (distance == 0) return;
        int dx = vertical ? 0 : distance, dy = vertical ? distance : 0;
        if (smooth) recyclerView.smoothScrollBy(dx, dy);
        else recyclerView.scrollBy(dx, dy);
    }
}
