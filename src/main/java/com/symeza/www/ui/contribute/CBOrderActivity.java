/*
 * Shows reward orders in a tabbed pager, with one CBOrderFragment per order status. initView
 * builds the fragments in the order of the status array and hands them to ViewPageAdapter.
 * TabLayoutMediator then ties the tab strip to the pager and labels tab i with titles[i].
 */
package com.symeza.www.ui.contribute;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.symeza.www.adapter.ViewPageAdapter;
import com.symeza.www.databinding.ActivityCbOrderBinding;
import com.symeza.www.mvvm.base.BaseNoModelActivity;
import com.symeza.www.ui.contribute.fragment.CBOrderFragment;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * 实物奖励订单：按状态分页
 */
public class CBOrderActivity extends BaseNoModelActivity<ActivityCbOrderBinding> {

    private final String[] titles = {"全部", "待发货", "已发货", "已收货"};
    /**
     * This array runs parallel to titles, so index i is the status filter for tab i. Null is
     * passed for the first, all-orders tab. Both arrays must keep the same length and order.
     */
    private final String[] status = {null, "PENDING_SHIPMENT", "DELIVERED", "RECEIVED"};

    @Override
    protected void onCreate(View rootView, Bundle savedInstanceState) {
        setTVTitle("奖励订单");
    }

    @Override
    protected void initView() {
        List<Fragment> fragments = new ArrayList<>();
        for (String s : status) {
            // Fragments are created eagerly, one per status, and in array order, so their position
            // matches the tab index used below.
            fragments.add(new CBOrderFragment(s));
        }
        binding.vp.setAdapter(new ViewPageAdapter(this, fragments));
        // Position indexes titles directly. A fragment added without a matching title would make
        // titles[position] throw ArrayIndexOutOfBoundsException.
        new TabLayoutMediator(binding.tab, binding.vp, (tab, position) -> tab.setText(titles[position])).attach();
    }

    @Override
    protected void initData() {
    }
}
