/*
 * Shows a shop-category screen whose tabs are the child categories of the category id passed in
 * the launch extras, with a horizontal shortcut menu, three filter dropdowns and a collapsing
 * header. onCreate reads the extras and lays out the views, initView wires the click and refresh
 * listeners, and initData waits for the menu LiveData, copies the matching category's children
 * into cList and builds one FragmentLifeCategory page per entry. cList, selTabPosition and the
 * measured bar heights are shared by the listeners and by two dialogs that are each created on
 * first use. Tab changes, filter choices and refreshes reach the pages only as CBean values posted
 * to the activity-scoped SharedViewModel.
 */
package com.symeza.www.ui.life.lifelist;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.symeza.www.R;
import com.symeza.www.adapter.CategoryMenuAdapter;
import com.symeza.www.adapter.ViewPageAdapter;
import com.symeza.www.bean.CBean;
import com.symeza.www.databinding.ActivityLifeListV2Binding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.DensityUtil;
import com.symeza.www.mvvm.utils.ObjectUtils;
import com.symeza.www.ui.contribute.SharedViewModel;
import com.symeza.www.ui.life.searchlist.SearchListActivity;
import com.symeza.www.ui.main.bean.LifeMenuBean;
import com.symeza.www.ui.main.bean.ShopDataBean;
import com.symeza.www.utils.AppUtils;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.StatusBarUtils;
import com.symeza.www.widget.dialog.CategoryDialog;
import com.symeza.www.widget.dialog.CategoryFilterDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class V2LifeListActivity   extends BaseActivity<LifeListViewModel, ActivityLifeListV2Binding> {
    /**
     * Location values from the extras, forwarded to every page, to the third-level screen and to
     * the filter dialog.
     */
    private String addr, lat, lng;
    private List<Fragment> fragments;
    private ViewPageAdapter adapter;
    private CategoryMenuAdapter categoryMenuAdapter;
    /**
     * Child categories with a synthetic id-0 entry at index 0; an index here is the same as the
     * ViewPager position and the tab index.
     */
    private List<ShopDataBean.ChildDTO> cList;
    private TabLayout tabMenu;
    /**
     * Parent category id from the extras, used to pick the matching category and sent as the
     * category for page 0.
     */
    private int id;
    /**
     * actionBarSize in pixels, or 0 when the theme does not resolve that attribute.
     */
    private int barHeight = 0;
    private CategoryDialog categoryDialog;
    /**
     * Measured after the first layout pass and including the status bar height; 0 until the posted
     * runnables in onCreate have run.
     */
    private int tabHeight = 0;
    private int topHeight = 0;
    private int selTabPosition = 0;
    private CategoryFilterDialog filterPopup;
    private SharedViewModel sharedViewModel;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the navigation bar is hidden again after returning from another
        // screen.
        BarUtils.setNavBarVisibility(this, false);
    }

    @Override
    protected void onCreate(View rootView, Bundle savedInstanceState) {
        // Without extras there is nothing to show, so the screen closes before touching any view.
        if (bundle == null) {
            finish();
            return;
        }
        addr = bundle.getString("addr");
        lat = bundle.getString("lat");
        lng = bundle.getString("lng");
        // Scoped to this activity, so every CBean posted below goes to the one instance held for
        // the activity's lifetime.
        sharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);
        TypedValue tv = new TypedValue();
        if (getTheme().resolveAttribute(androidx.appcompat.R.attr.actionBarSize, tv, true)) {
            barHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        // 96 dp converted to pixels, used as the top margin of the shortcut menu; at density 3
        // this gives 288 px.
        int topMargin = DensityUtil.dip2px(this, 96);
        setTVTitle(bundle.getString(Constant.DATA));
        id = bundle.getInt(Constant.ID);
        tabMenu = binding.tabMenu;
        // A view's height is 0 before layout, so the measurement is posted to run after it.
        tabMenu.post(new Runnable() {
            @Override
            public void run() {
                tabHeight = tabMenu.getHeight() + StatusBarUtils.getStatusBarHeight(V2LifeListActivity.this);
            }
        });
        binding.linTop.post(new Runnable() {
            @Override
            public void run() {
                topHeight = binding.linTop.getHeight() + StatusBarUtils.getStatusBarHeight(V2LifeListActivity.this);
            }
        });
        binding.edtSearch.setOnClickListener(v -> startToActivity(SearchListActivity.class));
        categoryMenuAdapter = new CategoryMenuAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.reMenu.setLayoutManager(manager);
        binding.reMenu.setAdapter(categoryMenuAdapter);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.reMenu.getLayoutParams();
        params.setMargins(0, topMargin, 0, 0);
        binding.reMenu.setLayoutParams(params);
        setNearBg(false);
        setSortBg(false);
        setKindBg(false);
        // The result arrives through the observer registered in initData.
        viewModel.getLifeMenu();
        categoryMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ShopDataBean.ChildDTO>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<ShopDataBean.ChildDTO, ?> adapter, @NonNull View view, int position) {
                // The third-level screen gets the clicked child's id, the location values and the
                // whole child object.
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.ID, adapter.getItem(position).getId());
                bundle.putString("lat", lat);
                bundle.putString("lng", lng);
                bundle.putString("addr", addr);
                bundle.putSerializable("item", adapter.getItem(position));
                startToActivity(LifeThirdActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initView() {
        binding.ivMenu.setBackgroundResource(R.mipmap.ic_menu);
        binding.linMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivMenu.setBackgroundResource(R.mipmap.ic_menu_sel);
                binding.linTop.setBackgroundResource(R.color.white);
                // Collapses the header with animation before the dropdown opens.
                binding.appbarLayout.setExpanded(false, true);
                if (categoryDialog != null) {
                    categoryDialog.show();
                    categoryDialog.setTabPosition(selTabPosition);
                } else {
                    // Created once with cList as it stands at the first click and an offset of
                    // barHeight plus tabHeight; later clicks reuse it and only update the tab
                    // position.
                    categoryDialog = new CategoryDialog(V2LifeListActivity.this, binding.tabMenu, cList, AppUtils.getScreenHeight(), barHeight + tabHeight, new CategoryDialog.OnCategoryClickListener() {
                        @Override
                        public void categoryClick(int position, String clickStr) {
                            // -10 only restores the menu icon and top background; any other value
                            // selects that tab, which through the mediator moves the pager and
                            // fires onPageSelected.
                            if (position == -10) {
                                binding.ivMenu.setBackgroundResource(R.mipmap.ic_menu);
                                binding.linTop.setBackgroundResource(0);
                            } else {
                                tabMenu.getTabAt(position).select();
                            }
                        }
                    });
                    // Only the first show is posted 300 ms later; later clicks show the existing
                    // dialog at once.
                    new Handler().postDelayed(() -> {
                        categoryDialog.show();
                        categoryDialog.setTabPosition(selTabPosition);
                    }, 300);
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posts code 1 with the current tab and stops the spinner immediately, without
                // waiting for any page to reload.
                sharedViewModel.setLiveData(new CBean(1, 0, "", selTabPosition));
                binding.refreshLayout.setRefreshing(false);
            }
        });
        binding.linNear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each filter header highlights itself and opens the shared filter dialog at
                // section 1, 2 or 3.
                setNearBg(true);
                showFilterDialog(1);
            }
        });
        binding.linSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSortBg(true);
                showFilterDialog(2);
            }
        });
        binding.linKind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setKindBg(true);
                showFilterDialog(3);
            }
        });
    }

    private void showOrHideKind() {
        // Position 0 is the synthetic entry, so the kind filter is hidden there; on other tabs it
        // shows only when that child has a non-null child list.
        if (selTabPosition > 0) {
            binding.linKind.setVisibility(cList.get(selTabPosition).getChild() != null ? View.VISIBLE : View.GONE);
        } else {
            binding.linKind.setVisibility(View.GONE);
        }
    }

    private void showFilterDialog(int curPo) {
        binding.linTop.setBackgroundResource(R.color.white);
        binding.appbarLayout.setExpanded(false, true);
        // The header is whitened and collapsed even when there are no categories yet and the
        // dialog is not opened.
        if (cList == null || cList.isEmpty()) return;
        if (filterPopup != null) {
            filterPopup.show();
            filterPopup.setSelPo(curPo, selTabPosition);
        } else {
            // Created once, anchored to linChoose with an offset of barHeight plus topHeight,
            // holding cList and addr from the first call.
            filterPopup = new CategoryFilterDialog(this, binding.linChoose, cList, AppUtils.getScreenHeight(), barHeight + topHeight, addr, new CategoryFilterDialog.OnCategoryClickListener() {
                @Override
                public void categoryClick(int position, String id, String addText) {
                    // -10 only clears the top background; the highlighted header stays
                    // highlighted.
                    if (position == -10) {
                        binding.linTop.setBackgroundResource(0);
                    } else {
                        switch (position) {
                            case 4:
                                // An id of "0" in the near section drops that header's highlight
                                // while still applying the chosen text.
                                if (id.equals("0")) {
                                    setNearBg(false);
                                }
                                binding.tvSel1.setText(addText);
                                // Sections 4 and 5 send the current tab's category id; section 6
                                // sends the id from the dialog, where Integer.parseInt throws
                                // NumberFormatException for a non-numeric string.
                                sharedViewModel.setLiveData(new CBean(4, cList.get(selTabPosition).getId(), addText, selTabPosition));
                                break;
                            case 5:
                                binding.tvSel2.setText(addText);
                                sharedViewModel.setLiveData(new CBean(5, cList.get(selTabPosition).getId(), addText, selTabPosition));
                                break;
                            case 6:
                                binding.tvSel3.setText(addText);
                                sharedViewModel.setLiveData(new CBean(6, Integer.parseInt(id), addText, selTabPosition));
                                break;
                        }
                    }
                }
            });
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    filterPopup.show();
                    filterPopup.setSelPo(curPo, selTabPosition);
                }
            }, 300);
        }
    }

    @Override
    protected void initData() {
        // Rebuilds the pager from each menu emission; only plugins named SHOP_CATEGORY are read.
        viewModel.getLifeMenuLiveData().observe(this, data -> {
            for (LifeMenuBean.ResultDTO bean : data) {
                if (TextUtils.equals("SHOP_CATEGORY", bean.getPluginName())) {
                    // The TypeToken keeps the generic list type so Gson can turn the untyped
                    // plugin data, round-tripped through JSON, into ShopDataBean objects.
                    Type listType = new TypeToken<List<ShopDataBean>>() {
                    }.getType();
                    List<ShopDataBean> list = new Gson().fromJson(new Gson().toJson(bean.getData()), listType);
                    // The first category whose id matches the extra supplies cList; a later
                    // matching plugin overwrites it.
                    list.stream().filter(res -> res.getId() == id).findFirst().ifPresent(res -> {
                        cList = res.getChild();
                    });
                }
            }
            fragments = new ArrayList<>();
            // Reset so page indices start at 0 on every emission.
            fragmentIndex = 0;
            if (cList == null || cList.isEmpty()) {
                emptyView();
            } else {
                // Prepending the synthetic entry shifts every server child by one, so the child at
                // server index 2 becomes tab 3.
                ShopDataBean.ChildDTO allDTO = new ShopDataBean.ChildDTO();
                allDTO.setId(0);
                allDTO.setTypeName("全部");
                cList.add(0, allDTO);
                // The shortcut menu lists only entries whose entrance value, passed through
                // ObjectUtils.nullToZero, equals 1; it is hidden when none do.
                List<ShopDataBean.ChildDTO> left = cList.stream().filter(res -> ObjectUtils.nullToZero(res.getEntrance()) == 1).collect(Collectors.toList());
                categoryMenuAdapter.submitList(left);
                if (left.isEmpty()) {

                }
                binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // Fraction of the header scrolled away: with a total range of 300 and an
                        // offset of -150 this gives 0.5.
                        float offsetRatio = (float) -verticalOffset / appBarLayout.getTotalScrollRange();
                        // Pull-to-refresh is allowed only while the header is fully expanded.
                        if (verticalOffset == 0) {
                            binding.refreshLayout.setEnabled(true);
                            binding.tvTitle.setVisibility(View.VISIBLE);
                        } else {
                            binding.refreshLayout.setEnabled(false);
                            binding.tvTitle.setVisibility(View.GONE);
                        }
                        // Shrinks the top block to at most 86 percent: ratio 0.5 gives 0.93, ratio
                        // 1 gives 0.86.
                        float scale = 1f - offsetRatio * 0.14f;
                        binding.conTop.setScaleX(scale);
                        binding.conTop.setScaleY(scale);
                        // Moves the block from barHeight down to 5 percent of it; with barHeight
                        // 168, ratio 0.5 gives 88.2 and ratio 1 gives 8.4.
                        float transY = barHeight * (1f - offsetRatio * (1f - 0.05f));
                        binding.conTop.setTranslationY(transY);
                    }
                });

                binding.reMenu.setVisibility(left.isEmpty() ? View.GONE : View.VISIBLE);
                // The counter is a field because a lambda cannot change a local variable.
                cList.forEach(cTwo -> {
                    fragments.add(new FragmentLifeCategory(String.valueOf(cTwo.getId()), lat, lng, fragmentIndex));
                    fragmentIndex++;
                });
                adapter = new ViewPageAdapter(this, fragments);
                binding.vp.setAdapter(adapter);
                // Tab titles come from cList by the same index as the pages.
                TabLayoutMediator mediator = new TabLayoutMediator(tabMenu, binding.vp, (tab, position) -> {
                    tab.setText(cList.get(position).getTypeName());
                });
                mediator.attach();
                // Keeps two pages on each side of the current one alive.
                binding.vp.setOffscreenPageLimit(2);
                binding.tvSel3.setText("全部");
                binding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        selTabPosition = position;
                        showOrHideKind();
                        // Page 0 has the synthetic id 0, so it sends the parent id instead; other
                        // pages send their own category id.
                        if (position == 0) {
                            sharedViewModel.setLiveData(new CBean(2, id, "", position));
                        } else {
                            sharedViewModel.setLiveData(new CBean(2, cList.get(selTabPosition).getId(), "", position));
                        }
                        if (categoryDialog != null) {
                            categoryDialog.setTabPosition(selTabPosition);
                        }
                        if (filterPopup != null) {
                            // -1 as the section tells the dialog only the new tab, not a section
                            // to open.
                            filterPopup.setSelPo(-1, selTabPosition);
                        }
                        // The kind label is set 40 ms later to the 全部 prefix joined with the
                        // selected tab's type name.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.tvSel3.setText("全部" + cList.get(selTabPosition).getTypeName());
                            }
                        }, 40);
                    }
                });
            }
        });
    }

    /**
     * Fallback when no child categories match: one page with category id "0" and a single 全部 tab.
     */
    private void emptyView() {
        binding.appbarLayout.setExpanded(false, true);
        List<ShopDataBean.ChildDTO> dataList = new ArrayList<>();
        ShopDataBean.ChildDTO allData = new ShopDataBean.ChildDTO();
        allData.setId(0);
        allData.setTypeName("全部");
        dataList.add(allData);
        fragments = new ArrayList<>();
        dataList.forEach(cTwo -> {
            // Location is read again from the extras, and the page index is always 0.
            fragments.add(new FragmentLifeCategory(String.valueOf(0), bundle.getString("lat"), bundle.getString("lng"), 0));
            fragmentIndex++;
        });
        adapter = new ViewPageAdapter(this, fragments);
        binding.vp.setAdapter(adapter);
        TabLayoutMediator mediator = new TabLayoutMediator(tabMenu, binding.vp, (tab, position) -> {
            tab.setText(dataList.get(position).getTypeName());
        });
        mediator.attach();
        // Posts code -2 with zeros so the fallback page receives a value.
        sharedViewModel.setLiveData(new CBean(-2, 0, "", 0));
    }

    /**
     * Each highlight method switches one filter header between the red selected icons and colour
     * and the plain ones.
     */
    private void setNearBg(boolean bg) {
        binding.ivNear.setBackgroundResource(bg ? R.mipmap.ic_location_red : R.mipmap.ic_location_n);
        binding.tvSel1.setTextColor(getResources().getColor(bg ? R.color.color_e7381c : R.color.color_333333));
        binding.ivSel1.setBackgroundResource(bg ? R.mipmap.ic_more_4_red : R.mipmap.ic_more_3);
    }

    private void setSortBg(boolean bg) {
        binding.tvSel2.setTextColor(getResources().getColor(bg ? R.color.color_e7381c : R.color.color_333333));
        binding.ivSel2.setBackgroundResource(bg ? R.mipmap.ic_more_4_red : R.mipmap.ic_more_3);
    }

    private void setKindBg(boolean bg) {
        binding.tvSel3.setTextColor(getResources().getColor(bg ? R.color.color_e7381c : R.color.color_333333));
        binding.ivSel3.setBackgroundResource(bg ? R.mipmap.ic_more_4_red : R.mipmap.ic_more_3);
    }

    /**
     * Running page index, shared by the forEach lambdas that build pages.
     */
    int fragmentIndex = 0;
}
