/*
 * Product list for one shop, opened with the shop id under Constant.ID and an optional title under
 * Constant.KEY. Three tabs and the ivRp arrow set sellPriceSort and salesVolumeSort, reset page to
 * 1 and call loadData, which passes these values with the page to CardViewModel.shopProductPage.
 * Load-more raises page instead of resetting it. The observer in initData branches on the response
 * code: 200 fills the two-column grid or shows the empty view, 401 calls flushModel.getFlush(),
 * and any other code shows the server message in an error toast.
 */
package com.symeza.www.ui.otherfun;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.symeza.www.R;
import com.symeza.www.databinding.ActivityCardListBinding;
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

public class CardListActivity extends BaseActivity<CardViewModel, ActivityCardListBinding> {
    private RPGoodsAdapter adapter;

    /**
     * At most one of the two sort fields is non-empty, because every branch that sets one clears
     * the other. The view model sends an empty value as null.
     */
    String sellPriceSort = "";
    String salesVolumeSort = "";

    private int page = 1;
    private int size = 10;

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        // Falls back to the fixed title "城市商品列表" (city product list) when no name was passed.
        setTVTitle(TextUtils.isEmpty(bundle.getString(Constant.KEY))
                ? "城市商品列表"
                : bundle.getString(Constant.KEY) );
    }

    @Override
    protected void initView() {
        adapter = new RPGoodsAdapter();

        binding.reShop.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.reShop.setAdapter(adapter);

        // Down arrow is the initial icon. The price toggle sets the up icon for DESC and the down
        // icon for ASC.
        binding.ivRp.setBackgroundResource(R.mipmap.ic_se_down);

        binding.tab.addTab(binding.tab.newTab().setText("综合"));
        binding.tab.addTab(binding.tab.newTab().setText("价格"));
        binding.tab.addTab(binding.tab.newTab().setText("销量"));
        binding.tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 clears both sorts, tab 1 toggles the price order, and tab 2 sorts by sales
                // volume descending. Each then reloads from page 1.
                switch (tab.getPosition()) {
                    case 0:
                        salesVolumeSort = "";
                        sellPriceSort = "";
                        break;

                    case 1:
                        // Toggle trace: empty or ASC becomes DESC with the up icon, and DESC
                        // becomes ASC with the down icon. The same toggle appears in
                        // onTabReselected and in the ivRp click handler.
                        if (TextUtils.isEmpty(sellPriceSort) || TextUtils.equals("ASC", sellPriceSort)) {
                            sellPriceSort = "DESC";
                            salesVolumeSort = "";
                            binding.ivRp.setBackgroundResource(R.mipmap.ic_se_up);
                        } else {
                            sellPriceSort = "ASC";
                            salesVolumeSort = "";
                            binding.ivRp.setBackgroundResource(R.mipmap.ic_se_down);
                        }
                        break;

                    case 2:
                        salesVolumeSort = "DESC";
                        sellPriceSort = "";
                        break;
                }

                // Resetting page before loadData makes the observer replace the list rather than
                // append the new sort's results to the old ones.
                page = 1;
                loadData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Only the price tab responds to a repeat tap. Reselecting tab 0 or 2 sends no
                // request.
                if (tab.getPosition() == 1) {
                    if (TextUtils.isEmpty(sellPriceSort) || TextUtils.equals("ASC", sellPriceSort)) {
                        sellPriceSort = "DESC";
                        salesVolumeSort = "";
                        binding.ivRp.setBackgroundResource(R.mipmap.ic_se_up);
                    } else {
                        sellPriceSort = "ASC";
                        salesVolumeSort = "";
                        binding.ivRp.setBackgroundResource(R.mipmap.ic_se_down);

                    }

                    page = 1;
                    loadData();
                }
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // finishLoadMore runs right after the request is sent, not when its result
                // arrives.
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


        // The arrow applies the price toggle without selecting the price tab. A price sort can
        // therefore be active while another tab is highlighted, and a later switch to the price
        // tab may start from DESC or ASC.
        binding.ivRp.setOnClickListener(v -> {
            if (TextUtils.isEmpty(sellPriceSort) || TextUtils.equals("ASC", sellPriceSort)) {
                sellPriceSort = "DESC";
                salesVolumeSort = "";
                binding.ivRp.setBackgroundResource(R.mipmap.ic_se_up);
            } else {
                sellPriceSort = "ASC";
                salesVolumeSort = "";
                binding.ivRp.setBackgroundResource(R.mipmap.ic_se_down);

            }
            page = 1;
            loadData();
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<HomeListBean.ResultDTO.ResultsDTO>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<HomeListBean.ResultDTO.ResultsDTO, ?> baseQuickAdapter, @NonNull View view, int i) {
                Bundle bundle = new Bundle();
                // Opens ShopDetailActivity with the tapped product's id under Constant.ID. This
                // local bundle shadows the activity's bundle field.
                bundle.putInt(Constant.ID, baseQuickAdapter.getItem(i).getId());
                startToActivity(ShopDetailActivity.class, bundle);
            }
        });

        loadData();
    }

    @Override
    protected void initData() {
        super.initData();

        viewModel.getShopGoodListLiveData().observe(this, new Observer<HomeListBean>() {
            @Override
            public void onChanged(HomeListBean dataBean) {
                switch (dataBean.getCode()) {
                    case 200:
                        // A 200 response with no result switches to a LinearLayoutManager before
                        // showing the empty view. Only a page-1 response puts the two-column grid
                        // back, and it does so before submitting the list.
                        if (dataBean.getResult() == null) {

                            binding.reShop.setLayoutManager(new LinearLayoutManager(CardListActivity.this));
                            adapter.setEmptyViewEnable(true);
                            adapter.setEmptyView(getEmpty());
                            return;
                        }

                        List<HomeListBean.ResultDTO.ResultsDTO> results = dataBean.getResult().getResults();
                        if (page == 1) {
                            binding.reShop.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

                            adapter.submitList(results);
                            if (ListUtils.listIsNull(results)) {
                                binding.reShop.setLayoutManager(new LinearLayoutManager(CardListActivity.this));
                                adapter.setEmptyViewEnable(true);
                                adapter.setEmptyView(getEmpty());
                            }

                            binding.refreshLayout.finishRefresh();
                        } else {
                            // On later pages results are appended. size stays 10, so this check
                            // always passes.
                            if (size > 0)
                                adapter.addAll(results);
                        }
                        break;

                    case 401:
                        // Code 401 also arrives as a bean the view model builds itself when the
                        // request fails with the message "401".
                        flushModel.getFlush();
                        break;

                    default:
                        Toasty.error(CardListActivity.this, dataBean.getMessage()).show();
                        break;
                }
            }
        });

    }

    private void loadData() {
        // Keyword and category code are always empty here. The shop id comes from the bundle that
        // opened this screen.
        viewModel.shopProductPage("", "",bundle.getInt(Constant.ID), sellPriceSort, salesVolumeSort, page, size);
    }

    private View getEmpty() {
        return LayoutInflater.from(this).inflate(R.layout.layout_empty_s, null);
    }
}
