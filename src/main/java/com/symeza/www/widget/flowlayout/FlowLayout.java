/*
 * Lays children out left to right, starts a new row when the next child would exceed the width,
 * and aligns each row left, center or right. onMeasure groups children into rows and stores them
 * with their row heights, and onLayout reads those lists, so layout depends on an earlier measure.
 * changeAdapter wraps each adapter view in a checkable container, the selected set tracks checked
 * child positions, and subclasses decide selection in onTagClick.
 */
package com.symeza.www.widget.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import com.symeza.www.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 流式布局: 子视图逐行排列, 一行放不下换行; tag_gravity 为每行的对齐(left/center/right)。
 * 由 TagAdapter 生成的标签包在可选中(checked)的容器里, 标签的 selector 可用 state_checked。
 */
public class FlowLayout extends ViewGroup {
    /**
     * Values compared with the tag_gravity attribute; any other value lays rows out from the left.
     */
    private static final int LEFT = -1, CENTER = 0, RIGHT = 1;

    private final int gravity;
    /**
     * Rows from the last measure pass, reused by onLayout and getLineCount; GONE children are left
     * out.
     */
    private final List<List<View>> lines = new ArrayList<>();
    private final List<Integer> lineHeights = new ArrayList<>();
    private TagAdapter adapter;
    /**
     * Positions of checked children in the order they were checked; each item adds exactly one
     * container, so child positions match adapter positions.
     */
    protected final Set<Integer> selected = new LinkedHashSet<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        gravity = ta.getInt(R.styleable.TagFlowLayout_tag_gravity, LEFT);
        ta.recycle();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    /** 行数(布局后) */
    public int getLineCount() {
        // Meaningful only after a measure pass; before that it is zero or reflects the previous
        // data.
        return lines.size();
    }

    /** 只选中 position 一项 */
    public void setCurrentPositon(int position) {
        // Iterates over a copy because setChecked removes from the set; an out-of-range position
        // leaves nothing selected.
        for (Integer p : new ArrayList<>(selected)) setChecked(p, false);
        setChecked(position, true);
    }

    @SuppressWarnings("unchecked")
    protected void changeAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        // Old views and selection are dropped; views are built only here, so later changes to the
        // adapter's list need another changeAdapter call.
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            TagView container = new TagView(getContext());
            // The tag's own margins move to the container so they space the containers within a
            // row; a tag without margin params gets wrap-content.
            MarginLayoutParams lp = tag.getLayoutParams() instanceof MarginLayoutParams
                    ? new MarginLayoutParams((MarginLayoutParams) tag.getLayoutParams())
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Lets the tag's selector follow the container's checked and pressed states.
            tag.setDuplicateParentStateEnabled(true);
            // Inside the container the tag keeps only its width and height.
            container.addView(tag, new FrameLayout.LayoutParams(lp.width, lp.height));
            final int position = i;
            container.setOnClickListener(v -> onTagClick(v, position));
            addView(container, lp);
        }
    }

    protected void onTagClick(View view, int position) {
    }

    protected void setChecked(int position, boolean checked) {
        // Out-of-range positions are ignored and leave the selected set unchanged.
        if (position < 0 || position >= getChildCount()) return;
        ((TagView) getChildAt(position)).setChecked(checked);
        if (checked) selected.add(position);
        else selected.remove(position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an unbounded width every child stays on one row.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        lines.clear();
        lineHeights.clear();
        List<View> line = new ArrayList<>();
        int lineWidth = 0, lineHeight = 0, width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Each child is measured against the full width with nothing used yet, so its size
            // does not depend on the row it lands in.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A new row starts only when the current row is not empty, so a child wider than the
            // space still gets a row of its own. E.g. width 300 with children 120, 120, 100: the
            // first two make 240, adding 100 would give 340, so 100 starts row two.
            if (!line.isEmpty() && !unbounded && lineWidth + cw > maxWidth) {
                lines.add(line);
                lineHeights.add(lineHeight);
                width = Math.max(width, lineWidth);
                height += lineHeight;
                line = new ArrayList<>();
                lineWidth = 0;
                lineHeight = 0;
            }
            line.add(child);
            lineWidth += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
        // Closes the last row, which the loop leaves open.
        if (!line.isEmpty()) {
            lines.add(line);
            lineHeights.add(lineHeight);
            width = Math.max(width, lineWidth);
            height += lineHeight;
        }
        // The size is the widest row and the summed row heights plus padding, limited by the
        // parent's spec.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        for (int i = 0; i < lines.size(); i++) {
            List<View> line = lines.get(i);
            int lineWidth = 0;
            for (View child : line) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                lineWidth += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            int left = getPaddingLeft();
            // E.g. available 300 and a row of 240: center shifts it by 30 and right by 60; a row
            // wider than the space gets a negative shift.
            if (gravity == CENTER) left += (available - lineWidth) / 2;
            else if (gravity == RIGHT) left += available - lineWidth;
            for (View child : line) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                // Children sit at the row top plus their top margin; shorter ones are not centered
                // within the row.
                int cl = left + lp.leftMargin, ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            top += lineHeights.get(i);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // These LayoutParams overrides all yield MarginLayoutParams, which onMeasure and onLayout
        // cast to.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /** 标签容器: 选中状态为 state_checked, 传给标签视图 */
    static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            // Refreshing only on a real change skips needless updates; refreshDrawableState makes
            // onCreateDrawableState run again.
            if (this.checked != checked) {
                this.checked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            // Reserves one extra slot so the checked state can be merged in.
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (checked) mergeDrawableStates(state, CHECKED_STATE);
            return state;
        }
    }
}
