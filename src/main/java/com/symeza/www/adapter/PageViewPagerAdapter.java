/*
 * Pages a fixed list of pre-built views in a ViewPager. Each page's key object is the View itself,
 * added to the container on instantiate and removed on destroy.
 */
package com.symeza.www.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class PageViewPagerAdapter extends PagerAdapter {

    private List<View> viewList;

    public PageViewPagerAdapter(List<View> viewList) {
        this.viewList = viewList;

    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of failing.
        return viewList != null ? viewList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view can have only one parent, so destroyItem must have removed it before the pager
        // instantiates the same position again.
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView((View) object);
    }
}
