/*
 * A TabLayout that gives every tab view 7 pixels of left and right padding and no top or bottom
 * padding. The padding is applied each time a tab is added.
 */
package com.symeza.www.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

public class PaddingTabLayout extends TabLayout {
    public PaddingTabLayout(Context context) {
        super(context);
    }

    public PaddingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaddingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addTab(@NonNull Tab tab, boolean setSelected) {
        super.addTab(tab, setSelected);
        // All existing tabs are walked each time, so tabs added earlier keep the padding too.
        updateTabViews();
    }
    private void updateTabViews() {
        // Assumes the first child is the LinearLayout strip holding the tab views; any other type
        // throws ClassCastException.
        LinearLayout mTabStrip = (LinearLayout) this.getChildAt(0);
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            View tabView = mTabStrip.getChildAt(i);
            // The values are raw pixels, not dp, so the visible gap shrinks on denser screens.
            tabView.setPadding(7,0,7,0);
            tabView.requestLayout();
        }
    }
}
