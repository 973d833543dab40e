/*
 * Shows a paged, two-column grid of red-packet products that can be sorted by sales volume or
 * red-packet amount. The tab listener, the sort icon and pull-to-refresh all change the shared
 * page and sort fields, then call loadData, which copies them into one reused request and sends it
 * through RPGoodViewModel. Results come back on the view model's LiveData, observed in initData.
 * That observer replaces the list on page 1 and appends to it on later pages. The observer has to
 * be registered before any result is posted, or that result is missed.
 */
package com.symeza.www.ui.redpackage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.symeza.www.R;
import com.symeza.www.bean.RPListRequest;
import com.symeza.www.databinding.ActivityRpGoodListBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.ListUtils;
import com.symeza.www.ui.main.bean.HomeListBean;
import com.symeza.www.ui.redpackage.adapter.RPGoodsAdapter;
import com.symeza.www.ui.shop.shopdetail.ShopDetailActivity;
import com.symeza.www.utils.Constant;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import es.dmoral.toasty.Toasty;

import java.util.List;

/**
 * 红包列表商品页面
 */
public class RPGoodListActivity extends BaseActivity<RPGoodViewModel, ActivityRpGoodListBinding> {
    private RPGoodsAdapter adapter;
    private RPListRequest requestBean = new RPListRequest();
    /**
     * page is 1-based: every refresh or sort change resets it to 1, and load-more increments it;
     * size is the fixed page length sent with every request.
     */
    private int page = 1, size = 10;
    /**
     * Each holds "", "ASC" or "DESC"; an empty string means that sort is off, and loadData turns
     * it into null.
     */
    private String redPacketSort = "", salesVolumeSort = "";

    @Override
    protected void onCreate(View savedInstanceState, Bundle paramsBundle) {
        setTVTitle("红包专区");
    }

    @Override
    protected void initView() {
        // Starts with the up icon, matching a red-packet sort that is not yet set, since the first
        // toggle switches it to the down icon.
        binding.ivRp.setBackgroundResource(R.mipmap.ic_se_up);
        binding.tab.addTab(binding.tab.newTab().setText("综合"));
        binding.tab.addTab(binding.tab.newTab().setText("销量"));
        binding.tab.addTab(binding.tab.newTab().setText("红包"));
        adapter = new RPGoodsAdapter();
        binding.reShop.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.reShop.setAdapter(adapter);
        // First request: page 1 with both sorts empty, so the default order is loaded.
        loadData();

        binding.tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each branch clears the sort it does not use, so at most one sort is ever sent.
                switch (tab.getPosition()) {
                    case 0:
                        redPacketSort = "";
                        salesVolumeSort = "";
                        break;
                    case 1://销量
                        redPacketSort = "";
                        salesVolumeSort = "DESC";
                        break;
                    case 2://红包金额排序
                        // Toggle: empty or DESC becomes ASC with the down icon, and ASC becomes
                        // DESC with the up icon. For example, the first tap gives ASC and a second
                        // tap gives DESC.
                        if (TextUtils.isEmpty(redPacketSort) || TextUtils.equals("DESC", redPacketSort)) {
                            redPacketSort = "ASC";
                            salesVolumeSort = "";
                            binding.ivRp.setBackgroundResource(R.mipmap.ic_se_down);
                        } else {
                            redPacketSort = "DESC";
                            salesVolumeSort = "";
                            binding.ivRp.setBackgroundResource(R.mipmap.ic_se_up);
                        }
                        break;
                }
                // A new sort order means the list restarts from the first page, so the observer
                // replaces the list rather than appending.
                page = 1;
                loadData();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // A selected tab does not fire onTabSelected again, so a repeat tap on the
                // red-packet tab is handled here to flip the sort direction.
                if (tab.getPosition() == 2) {
                    if (TextUtils.isEmpty(redPacketSort) || TextUtils.equals("DESC", redPacketSort)) {
                        redPacketSort = "ASC";
                        salesVolumeSort = "";
                        binding.ivRp.setBackgroundResource(R.mipmap.ic_se_down);
                    } else {
                        redPacketSort = "DESC";
                        salesVolumeSort = "";
                        binding.ivRp.setBackgroundResource(R.mipmap.ic_se_up);
                    }
                    page = 1;
                    loadData();
                }
            }
        });
        // Clicking the arrow icon runs the same toggle without going through the tab listener, so
        // the highlighted tab is not changed.
        binding.ivRp.setOnClickListener(v -> {
            if (TextUtils.isEmpty(redPacketSort) || TextUtils.equals("DESC", redPacketSort)) {
                redPacketSort = "ASC";
                salesVolumeSort = "";
                binding.ivRp.setBackgroundResource(R.mipmap.ic_se_down);
            } else {
                redPacketSort = "DESC";
                salesVolumeSort = "";
                binding.ivRp.setBackgroundResource(R.mipmap.ic_se_up);
            }
            page = 1;
            loadData();
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page; the observer sees page greater than 1 and appends the
                // results.
                page++;
                loadData();
                // The request is asynchronous, so the load-more indicator is closed as soon as the
                // request has been started, not when data arrives.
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
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<HomeListBean.ResultDTO.ResultsDTO>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<HomeListBean.ResultDTO.ResultsDTO, ?> baseQuickAdapter, @NonNull View view, int i) {
                Bundle bundle = new Bundle();
                // Passes the tapped product's id under Constant.ID to the detail screen.
                bundle.putInt(Constant.ID, baseQuickAdapter.getItem(i).getId());
                startToActivity(ShopDetailActivity.class, bundle);
            }
        });
    }

    private void loadData() {
        // The same request object is overwritten each time, so every field is set on every call.
        requestBean.setSize(size);
        requestBean.setCurrent(page);
        // Null rather than "" is sent for an inactive sort; Gson leaves out null fields by
        // default, so that sort parameter is dropped from the JSON.
        requestBean.setSalesVolumeSort(TextUtils.isEmpty(salesVolumeSort) ? null : salesVolumeSort);
        requestBean.setRedPacketSort(TextUtils.isEmpty(redPacketSort) ? null : redPacketSort);
        viewModel.redPacketProductPage(requestBean);
    }


    @Override
    protected void initData() {
        super.initData();
        viewModel.getListDataLiveData().observe(this, infoBean -> {
            switch (infoBean.getCode()) {
                case 200:
                    if (infoBean.getResult() == null) {
                        // A null result gets a single-column layout, so the empty view fills the
                        // width instead of one grid column.
                        binding.reShop.setLayoutManager(new LinearLayoutManager(RPGoodListActivity.this));
                        adapter.setEmptyViewEnable(true);
                        adapter.setEmptyView(getEmpty());
                    } else {
                        List<HomeListBean.ResultDTO.ResultsDTO> information = infoBean.getResult().getResults();
                        if (page == 1) {
                            // Restores the two-column grid in case an earlier empty result
                            // switched the list to a linear layout.
                            binding.reShop.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                            adapter.submitList(information);
                            if (ListUtils.listIsNull(information)) {
                                binding.reShop.setLayoutManager(new LinearLayoutManager(RPGoodListActivity.this));
                                adapter.setEmptyViewEnable(true);
                                adapter.setEmptyView(getEmpty());
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            // size is fixed at 10, so later pages are always appended.
                            if (size > 0) {
                                adapter.addAll(information);
                            }
                        }
                    }
                    break;
                case 401:
                    // A 401 reaches here only through the synthetic bean that RPGoodViewModel
                    // builds on a "401" failure; it is handed to flushModel.
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(RPGoodListActivity.this, infoBean.getMessage()).show();
                    break;
            }
        });
    }

    private View getEmpty() {//缺省页
        // Inflated with no parent, so the empty layout's root layout params are not applied.
        return LayoutInflater.from(RPGoodListActivity.this).inflate(R.layout.layout_empty_s, null);
    }
}
