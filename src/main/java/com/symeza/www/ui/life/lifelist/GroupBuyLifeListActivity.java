/*
 * Shows group-buy listings split by shop category. It reads the saved location, asks its view
 * model for the life menu, and when the SHOP_CATEGORY entry arrives it builds one FragmentGroupBuy
 * page per category behind a leading "全部" entry. A ViewPager2, a TabLayout and a horizontal
 * category RecyclerView are kept on the same index. Page changes, pull-to-refresh, the two toggle
 * buttons and GroupFilterDialog callbacks publish CBean events through a SharedViewModel from this
 * activity's ViewModelProvider. selTabPosition is the shared index into cList that every handler
 * reads, and only the page-change callback updates it.
 */
package com.symeza.www.ui.life.lifelist;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.symeza.www.R;
import com.symeza.www.adapter.CategoryGroupMenuAdapter;
import com.symeza.www.adapter.ViewPageAdapter;
import com.symeza.www.bean.CBean;
import com.symeza.www.databinding.ActivityGroupBuyLifeListBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.DensityUtil;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.contribute.SharedViewModel;
import com.symeza.www.ui.life.searchlist.GroupBuySearchActivity;
import com.symeza.www.ui.main.bean.LifeMenuBean;
import com.symeza.www.ui.main.bean.ShopDataBean;
import com.symeza.www.utils.AppUtils;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.StatusBarUtils;
import com.symeza.www.widget.dialog.GroupFilterDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("SetTextI18n")
public class GroupBuyLifeListActivity extends BaseActivity<LifeListViewModel, ActivityGroupBuyLifeListBinding> {
    private CategoryGroupMenuAdapter categoryMenuAdapter;
    /**
     * lat and lng come from preferences with "" as default; addr defaults to "定位中" and is passed
     * to the filter dialog.
     */
    private String lat, lng, addr;
    private ViewPageAdapter adapter;
    private TabLayout tabMenu;
    private List<ShopDataBean> cList;
    private SharedViewModel sharedViewModel;
    private GroupFilterDialog filterPopup;
    private List<Fragment> fragments;
    /**
     * barHeight is the theme's action bar size in pixels and stays 0 if the attribute does not
     * resolve. tabHeight and topHeight are measured after layout and include the status bar. gId
     * comes from the extras and is passed to every page.
     */
    private int barHeight = 0, tabHeight = 0, topHeight = 0, gId = 0;
    /**
     * Toggle states for the two quick-filter buttons; each click picks its style from the old
     * value and then flips it.
     */
    private boolean isGb = false, isHigh = false;
    private int selTabPosition = 0;//选中的分类
    /**
     * Running index handed to each page as it is created; initData resets it before building the
     * pages.
     */
    int fragmentIndex = 0;

    @Override
    protected void onResume() {
        // Hides the navigation bar again on every resume, not just on first start.
        super.onResume();
        BarUtils.setNavBarVisibility(this, false);
    }

    @Override
    protected void onCreate(View contView, Bundle savedInstanceState) {
        // Without extras the activity finishes and returns at once, because gId, rpGoods and, in
        // emptyView, lat and lng are read from them.
        if (bundle == null) {
            finish();
            return;
        }
        lat = PreferencesUtils.getString(this, Constant.LAT, "");
        lng = PreferencesUtils.getString(this, Constant.LON, "");
        addr = PreferencesUtils.getString(this, Constant.LADDR, "定位中");
        gId = bundle.getInt("gId");
        isGb = bundle.getBoolean("rpGoods");
        binding.linGb.setBackgroundResource(isGb ? R.drawable.radius6_fff2f0 : R.drawable.radius6_white);
        sharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);
        // Opened with rpGoods true, the "超值" button starts highlighted and a code 99 event is
        // published before any page exists.
        if (isGb) {//默认立即点击筛选-超值
            sharedViewModel.setLiveData(new CBean(99, 0, "", 0));
        }

        //获取ActionBar高度
        TypedValue tv = new TypedValue();
        if (getTheme().resolveAttribute(androidx.appcompat.R.attr.actionBarSize, tv, true)) {
            barHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        DensityUtil.dip2px(this, 96);
        setTVTitle("团购");
        tabMenu = binding.tabMenu;
        // Heights are read inside post() so they are taken after the first layout pass; read
        // directly here, getHeight() would still be 0. barHeight + topHeight later positions the
        // filter dialog.
        tabMenu.post(new Runnable() {
            @Override
            public void run() {
                tabHeight = tabMenu.getHeight() + StatusBarUtils.getStatusBarHeight(GroupBuyLifeListActivity.this);
            }
        });
        binding.linTop.post(new Runnable() {
            @Override
            public void run() {
                topHeight = binding.linTop.getHeight() + StatusBarUtils.getStatusBarHeight(GroupBuyLifeListActivity.this);
            }
        });
        binding.edtSearch.setOnClickListener(v -> startToActivity(GroupBuySearchActivity.class));
        binding.btnSearch.setOnClickListener(v -> startToActivity(GroupBuySearchActivity.class));
        //category menu
        categoryMenuAdapter = new CategoryGroupMenuAdapter();
        LinearLayoutManager menuLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.reMenu.setLayoutManager(menuLayoutManager);
        binding.reMenu.setAdapter(categoryMenuAdapter);
        // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0), so a
        // downward swipe on a collapsed bar expands the header instead of refreshing.
        binding.appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            boolean enabled = (verticalOffset == 0);
            binding.refreshLayout.setEnabled(enabled);
        });

        setNearBg(false);
        setSortBg(false);
        setKindBg(false);
        // The menu result is handled by the observer registered in initData.
        viewModel.getLifeMenu();
        categoryMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ShopDataBean>() {
            @Override
            public void onClick(BaseQuickAdapter<ShopDataBean, ?> adapter, View view, int position) {
                showOrHideKind();
                tabMenu.getTabAt(position).select();
                categoryMenuAdapter.setCheckItem(position);
            }
        });
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Publishes code 1 with the current tab index and stops the spinner at once, so
                // the indicator never waits for a load.
                sharedViewModel.setLiveData(new CBean(1, 0, "", selTabPosition));
                binding.refreshLayout.setRefreshing(false);
            }
        });

        binding.linNear.setOnClickListener(view -> {
            setNearBg(true);
            showFilterDialog(1);
        });
        binding.linSort.setOnClickListener(v -> {
            setSortBg(true);
            showFilterDialog(2);
        });
        binding.linKind.setOnClickListener(v -> {
            setKindBg(true);
            showFilterDialog(3);
        });
        // The background is chosen from isGb before it flips: false becomes the highlighted
        // radius6_fff2f0 and isGb becomes true. The event carries code 9, the selected tab's
        // category id (0 when cList is null or empty) and "true" or "false" as text.
        binding.linGb.setOnClickListener(v -> {//超值团购
            binding.linGb.setBackgroundResource(isGb ? R.drawable.radius6_white : R.drawable.radius6_fff2f0);
            isGb = !isGb;
            sharedViewModel.setLiveData(new CBean(9, cList == null || cList.isEmpty() ? 0 : cList.get(selTabPosition).getId(), isGb + "", selTabPosition));
        });
        // Same pattern as the "超值" toggle with code 10, plus a text colour change.
        binding.linHigh.setOnClickListener(v -> {
            binding.linHigh.setBackgroundResource(isHigh ? R.drawable.radius6_white : R.drawable.radius6_fff2f0);
            binding.linHigh.setTextColor(getColor(isHigh ? R.color.color_333333 : R.color.color_e7381c));
            isHigh = !isHigh;
            sharedViewModel.setLiveData(new CBean(10, cList == null || cList.isEmpty() ? 0 : cList.get(selTabPosition).getId(), isHigh + "", selTabPosition));
        });
    }

    @SuppressLint("ResourceAsColor")
    private void showOrHideKind() {
        binding.reMenu.smoothScrollToPosition(selTabPosition);
        if (selTabPosition > 0) {//如果是全部就不显示特色分类
            binding.linKind.setVisibility(cList.get(selTabPosition).getChild() != null ? View.VISIBLE : View.GONE);
        } else {
            binding.linKind.setVisibility(View.GONE);
        }
    }

    /**
     * curPo selects the dialog section: 1 from the near button, 2 from sort, 3 from kind. The top
     * bar turns white and the app bar collapses even when cList is empty, but then no dialog
     * opens.
     */
    private void showFilterDialog(int curPo) {
        binding.linTop.setBackgroundResource(R.color.white);
        binding.appbarLayout.setExpanded(false, true);
        if (cList == null || cList.isEmpty()) return;
        // The dialog is built once on first use and reused; later calls only show it and pass the
        // section and tab.
        if (filterPopup != null) {
            filterPopup.show();
            filterPopup.setSelPo(curPo, selTabPosition);
        } else {
            // The dialog keeps the cList reference and is offset by barHeight + topHeight. Code
            // -10 is a dismissal and clears the top bar background. Code 4 is area, where key "0"
            // also resets the near button. Codes 4 and 5 send the current tab's category id. Code
            // 6 sends key parsed as an int, so a non-numeric key throws NumberFormatException.
            filterPopup = new GroupFilterDialog(this, binding.linChoose, cList, AppUtils.getScreenHeight(), barHeight + topHeight, addr, new GroupFilterDialog.OnCategoryClickListener() {
                @Override
                public void categoryClick(int code, String key, String label) {
                    switch (code) {
                        case -10://dismiss
                            binding.linTop.setBackgroundResource(0);
                            break;
                        case 4://区域
                            if (key.equals("0")) {
                                setNearBg(false);
                            }
                            binding.tvSel1.setText(label);
                            sharedViewModel.setLiveData(new CBean(4, cList.get(selTabPosition).getId(), label, selTabPosition));
                            break;
                        case 5:
                            binding.tvSel2.setText(label);
                            sharedViewModel.setLiveData(new CBean(5, cList.get(selTabPosition).getId(), label, selTabPosition));
                            break;
                        case 6:
                            binding.tvSel3.setText(label);
                            sharedViewModel.setLiveData(new CBean(6, Integer.parseInt(key), label, selTabPosition));
                            break;
                    }
                }
            });
            // The first show waits 300 ms after the dialog is constructed; curPo and the current
            // selTabPosition are read when the delay ends.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    filterPopup.show();
                    filterPopup.setSelPo(curPo, selTabPosition);
                }
            }, 300);
        }
    }

    @Override
    protected void initData() {
        // If several entries are SHOP_CATEGORY, the last one wins. Its untyped data is written
        // back to JSON and read again with Gson to get a typed List<ShopDataBean>.
        viewModel.getLifeMenuLiveData().observe(this, list -> {
            for (LifeMenuBean.ResultDTO resultDTO : list) {
                if (TextUtils.equals("SHOP_CATEGORY", resultDTO.getPluginName())) {
                    Type dataType = new TypeToken<List<ShopDataBean>>() {
                    }.getType();
                    cList = new Gson().fromJson(new Gson().toJson(resultDTO.getData()), dataType);
                }
            }
            fragments = new ArrayList<>();
            fragmentIndex = 0;
            if (cList == null || cList.isEmpty()) {
                emptyView();
                return;
            }

            // A synthetic id-0 "全部" entry goes first so that chip i, tab i, page i and
            // cList.get(i) line up. Because of this entry the list is never empty by the
            // visibility check, so the menu is always visible here.
            ShopDataBean shopDataBean = new ShopDataBean();
            shopDataBean.setId(0);
            shopDataBean.setTypeName("全部");
            cList.add(0, shopDataBean);
            categoryMenuAdapter.submitList(cList);
            categoryMenuAdapter.setCheckItem(0);
            binding.reMenu.setVisibility(cList.isEmpty() ? View.GONE : View.VISIBLE);
            // For categories with ids 5 and 7 the pages get ids "0", "5", "7" and indices 0, 1, 2.
            cList.forEach(item -> {
                fragments.add(new FragmentGroupBuy(String.valueOf(item.getId()), lat, lng, fragmentIndex, gId));
                fragmentIndex++;
            });
            adapter = new ViewPageAdapter(this, fragments);
            binding.vp.setAdapter(adapter);
            new TabLayoutMediator(tabMenu, binding.vp, (tab, position) -> {
                tab.setText(cList.get(position).getTypeName());
            }).attach();
            // Keeps two pages on each side of the current one alive.
            binding.vp.setOffscreenPageLimit(2);
            binding.tvSel3.setText("全部");
            binding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    selTabPosition = position;
                    showOrHideKind();
                    categoryMenuAdapter.setCheckItem(selTabPosition);
                    if (position == 0) {
                        sharedViewModel.setLiveData(new CBean(2, 0, "", position));
                    } else {
                        sharedViewModel.setLiveData(new CBean(2, cList.get(selTabPosition).getId(), "", position));
                    }
                    if (filterPopup != null) {
                        filterPopup.setSelPo(-1, selTabPosition);
                    }
                    // After 40 ms the kind label becomes "全部" plus the tab name, so tab 0 gives
                    // "全部全部".
                    new Handler().postDelayed(new Runnable() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void run() {
                            binding.tvSel3.setText("全部" + cList.get(selTabPosition).getTypeName());
                        }
                    }, 40);
                }
            });
        });
    }

    /**
     * The local cList hides the field, so the field stays null or empty and showFilterDialog never
     * opens the dialog in this state.
     */
    private void emptyView() {
        binding.appbarLayout.setExpanded(false, true);
        List<ShopDataBean.ChildDTO> cList = new ArrayList<>();
        ShopDataBean.ChildDTO child = new ShopDataBean.ChildDTO();
        child.setId(0);
        child.setTypeName("全部");
        cList.add(child);

        fragments = new ArrayList<>();
        cList.forEach(item -> {
            // The single placeholder page uses category "0", index 0 and gId 0, and takes lat and
            // lng from the extras rather than preferences.
            fragments.add(new FragmentGroupBuy(String.valueOf(0), bundle.getString("lat"), bundle.getString("lng"), 0, 0));
            fragmentIndex++;
        });
        adapter = new ViewPageAdapter(this, fragments);
        binding.vp.setAdapter(adapter);
        new TabLayoutMediator(tabMenu, binding.vp, (tab, position) -> {
            tab.setText(cList.get(position).getTypeName());
        }).attach();
        // Code -2 marks the no-category state.
        sharedViewModel.setLiveData(new CBean(-2, 0, "", 0));
    }

    /**
     * Unlike sort and kind, the near button also swaps its location icon.
     */
    private void setNearBg(boolean isSel) {
        binding.ivNear.setBackgroundResource(isSel ? R.mipmap.ic_location_red : R.mipmap.ic_location_n);
        binding.tvSel1.setTextColor(getResources().getColor(isSel ? R.color.color_e7381c : R.color.color_333333));
        binding.ivSel1.setBackgroundResource(isSel ? R.mipmap.ic_more_4_red : R.mipmap.ic_more_3);
        binding.linNear.setBackgroundResource(isSel ? R.drawable.radius6_fff2f0 : R.drawable.radius6_white);
    }

    private void setSortBg(boolean isSel) {
        binding.tvSel2.setTextColor(getResources().getColor(isSel ? R.color.color_e7381c : R.color.color_333333));
        binding.ivSel2.setBackgroundResource(isSel ? R.mipmap.ic_more_4_red : R.mipmap.ic_more_3);
        binding.linSort.setBackgroundResource(isSel ? R.drawable.radius6_fff2f0 : R.drawable.radius6_white);
    }

    private void setKindBg(boolean isSel) {
        binding.tvSel3.setTextColor(getResources().getColor(isSel ? R.color.color_e7381c : R.color.color_333333));
        binding.ivSel3.setBackgroundResource(isSel ? R.mipmap.ic_more_4_red : R.mipmap.ic_more_3);
        binding.linKind.setBackgroundResource(isSel ? R.drawable.radius6_fff2f0 : R.drawable.radius6_white);
    }
}
