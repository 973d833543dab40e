/*
 * Paged list of city cards. loadData asks CardViewModel.queryShopPage for one page of 10 using the
 * ID held in the activity's bundle, and the observer set up in initData renders whatever list the
 * view model posts. The page field is shared state: refresh resets it to 1, load-more increments
 * it, and the observer reads it to choose between replacing and appending. Tapping an item's iv_m
 * view opens CardListActivity for that shop.
 */
package com.symeza.www.ui.otherfun;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.symeza.www.R;
import com.symeza.www.adapter.CardAdapter;
import com.symeza.www.databinding.ActivityCardBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.ListUtils;
import com.symeza.www.utils.Constant;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class CardActivity extends BaseActivity<CardViewModel, ActivityCardBinding> {
    private CardAdapter adapter;

    private int page = 1;
    private int size = 10;

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        setTVTitle("城市名片");
    }

    @Override
    protected void initView() {
        adapter = new CardAdapter();

        binding.reShop.setLayoutManager(new LinearLayoutManager(this));
        binding.reShop.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The request is asynchronous, so finishLoadMore below stops the footer spinner
                // before the new page arrives.
                page = page + 1;
                loadData();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                refreshLayout.setEnableRefresh(true);
                loadData();
                binding.refreshLayout.finishRefresh();
            }
        });

        // Passes the shop id under Constant.ID and its name under Constant.KEY. CardListActivity
        // reads these for its product query and its title.
        adapter.addOnItemChildClickListener(R.id.iv_m,(adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.ID, adapter.getItem(position).getShopId());
            bundle.putString(Constant.KEY,adapter.getItem(position).getShopName());

            startToActivity(CardListActivity.class,bundle);
        });

        loadData();
    }

    @Override
    protected void initData() {
        super.initData();

        viewModel.getCardListLiveData().observe(this, results -> {
            // Null reaches here when a 200 response has no results list. The view model posts
            // nothing for other codes.
            if (results == null) {
                adapter.setEmptyViewEnable(true);
                adapter.setEmptyView(getEmpty());
                return;
            }

            // Example: after a refresh, page is 1 and the list is replaced. After two load-mores,
            // page is 3 and the new items are appended to the end.
            if (page == 1) {
                adapter.submitList(results);
                if (ListUtils.listIsNull(results)) {
                    adapter.setEmptyViewEnable(true);
                    adapter.setEmptyView(getEmpty());
                }

                binding.refreshLayout.finishRefresh();
            } else {
                // size stays 10, so this check passes and results are appended.
                if (size > 0)
                    adapter.addAll(results);
            }
        });

    }

    private void loadData() {
        viewModel.queryShopPage(page, size,bundle.getInt(Constant.ID));
    }

    private View getEmpty() {
        return LayoutInflater.from(this).inflate(R.layout.layout_empty_s, null);
    }
}
