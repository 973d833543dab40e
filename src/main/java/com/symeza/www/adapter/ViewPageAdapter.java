/*
 * Feeds ViewPager2 from a caller-supplied fragment list. The page count is the list's size, and
 * page n shows the fragment at index n.
 */
package com.symeza.www.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 的页面: 给定的 Fragment 列表
 */
public class ViewPageAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public ViewPageAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance itself, so the list must hold a fragment for every position
        // from 0 to getItemCount() minus one.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
