/*
 * Makes the view laid out below an AppBarLayout claim every nested scroll that has a vertical
 * component, whatever the scroll type.
 */
package com.symeza.www.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ViewPager2Behavior extends AppBarLayout.ScrollingViewBehavior {


    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // A mixed-axis scroll passes; a horizontal-only one is refused.
        return (axes & View.SCROLL_AXIS_VERTICAL) != 0;
    }


}
