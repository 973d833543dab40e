/*
 * Single-choice flow layout: a click always makes that tag the only checked one, even when it is
 * already checked, so no click ever unchecks. After setAdapter nothing is checked until
 * selectPositon or a click.
 */
package com.symeza.www.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 单选流式标签, 选中项再点不取消(始终有一项选中, 如规格、评价分类)
 */
public class TagFlowUnCheckLayout extends FlowLayout {
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowUnCheckLayout(Context context) {
        super(context);
    }

    public TagFlowUnCheckLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowUnCheckLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter adapter) {
        changeAdapter(adapter);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /** 选中 position(不回调) */
    public void selectPositon(int position) {
        setCurrentPositon(position);
    }

    @Override
    protected void onTagClick(View view, int position) {
        // The listener runs after the selection changes, and its result is ignored.
        setCurrentPositon(position);
        if (onTagClickListener != null) onTagClickListener.onTagClick(view, position, this);
    }
}
