/*
 * Shows a paged list of shops for one category. onResume rebuilds the request for page 1 (size 10,
 * sort type 1, location and category from the launch extras) and fires it; load-more bumps the
 * page on the same request object. Results come back through the view model's LiveData, where page
 * 1 replaces the list and later pages are appended.
 */
package com.symeza.www.ui.life.lifelist;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.symeza.www.R;
import com.symeza.www.adapter.LifeShopAdapter;
import com.symeza.www.databinding.ActivityLifeListBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.ui.life.lifedetail.LifeDetailActivity;
import com.symeza.www.ui.main.bean.RequestListShop;
import com.symeza.www.utils.Constant;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

@SuppressLint("SetTextI18n")
public class LifeListActivity extends BaseActivity<LifeListViewModel, ActivityLifeListBinding> {
    private LifeShopAdapter shopAdapter;
    /**
     * One request object is reused and changed in place for every load, so fields set in onResume
     * carry over to load-more requests.
     */
    private RequestListShop requestListShop = new RequestListShop();
    private int id, page = 1, size = 10;

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from page 1, including a return from the detail screen, so earlier
        // appended pages are replaced.
        page = 1;
        requestListShop.setCurrent(page);
        requestListShop.setSize(10);
        requestListShop.setSortType(1);
        requestListShop.setLatitude(bundle.getString("lat"));
        requestListShop.setLongitude(bundle.getString("lng"));
        // id is read in onCreate, which runs before onResume in the activity lifecycle.
        requestListShop.setCategoryFirst(String.valueOf(id));
        viewModel.getLifeShopList(requestListShop);
    }

    @Override
    protected void onCreate(View contView, Bundle savedInstanceState) {
        // No extras means no category id or coordinates, so the screen closes.
        if (bundle == null) {
            finish();
            return;
        }
        setTVTitle(bundle.getString(Constant.DATA));
        id = bundle.getInt(Constant.ID);

        binding.tab.addTab(binding.tab.newTab().setText(getString(R.string.distance_sort)));
        binding.tab.addTab(binding.tab.newTab().setText(getString(R.string.sale_sort)));
        binding.tab.addTab(binding.tab.newTab().setText(getString(R.string.comment_sort)));

        shopAdapter = new LifeShopAdapter();
        binding.reShop.setLayoutManager(new LinearLayoutManager(this));
        binding.reShop.setAdapter(shopAdapter);
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the response arrives. The loading indicator is
                // stopped right after the request is sent, not when data lands.
                page++;
                requestListShop.setCurrent(page);
                viewModel.getLifeShopList(requestListShop);
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh resets to page 1, so the observer replaces the list instead of
                // appending.
                page = 1;
                requestListShop.setCurrent(page);
                refreshLayout.setEnableRefresh(true);
                viewModel.getLifeShopList(requestListShop);
                binding.refreshLayout.finishRefresh();
            }
        });
        shopAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Only the tapped shop's id is passed to the detail screen.
            bundle.putInt(Constant.ID, adapter.getItem(position).getId());
            startToActivity(LifeDetailActivity.class, bundle);
        });
    }

    @Override
    protected void initData() {
        viewModel.getLifeShopLiveData().observe(this, list -> {
            // The page value at delivery time decides the branch. Page 1 replaces the contents and
            // sets the empty view only when the result is null or empty, and any later page is
            // appended.
            if (page == 1) {
                shopAdapter.submitList(list);
                if (list == null || list.isEmpty()) {
                    shopAdapter.setEmptyViewEnable(true);
                    shopAdapter.setEmptyView(getEmpty());
                }
                binding.refreshLayout.finishRefresh();
            } else {
                if (size > 0) {
                    shopAdapter.addAll(list);
                }
            }
        });
    }

    private View getEmpty() {
        // Inflated without a parent, so the adapter gets a detached view to use as its empty
        // state.
        return LayoutInflater.from(this).inflate(R.layout.layout_empty_s, null);
    }
}
