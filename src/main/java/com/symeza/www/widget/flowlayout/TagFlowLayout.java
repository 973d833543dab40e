/*
 * Flow layout whose tags toggle on click within a limit set by max_select: with 1, a click moves
 * the single selection; with zero or less there is no limit. The click listener is told after the
 * selection has changed.
 */
package com.symeza.www.widget.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.symeza.www.R;

/**
 * 可选中的流式标签: max_select 为最多选中数(1 单选, 再点别的换选; -1 不限); 点已选中的取消选中
 */
public class TagFlowLayout extends FlowLayout {
    private final int maxSelect;
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        // The default of -1 means no limit.
        maxSelect = ta.getInt(R.styleable.TagFlowLayout_max_select, -1);
        ta.recycle();
    }

    public void setAdapter(TagAdapter adapter) {
        changeAdapter(adapter);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    @Override
    protected void onTagClick(View view, int position) {
        if (selected.contains(position)) {
            setChecked(position, false);
        } else if (maxSelect == 1) {
            setCurrentPositon(position);
        } else if (maxSelect <= 0 || selected.size() < maxSelect) {
            setChecked(position, true);
        }
        // The listener's boolean result is ignored.
        if (onTagClickListener != null) onTagClickListener.onTagClick(view, position, this);
    }
}
