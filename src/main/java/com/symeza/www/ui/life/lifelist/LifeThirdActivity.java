/*
 * Shows one shop category as a ViewPager2 of FragmentLifeThird pages, one for each child type plus
 * a leading 全部 page, with tabs linked through TabLayoutMediator. Page changes, pull-to-refresh and
 * choices in the CategoryThirdFilterDialog load nothing here. Each is posted as a CBean to a
 * SharedViewModel scoped to this activity. The collapsing app bar drives the scale and offset of
 * the header and turns pull-to-refresh on only when fully expanded. initData reads item, which
 * onCreate sets from the launch bundle, so it must run after onCreate.
 */
package com.symeza.www.ui.life.lifelist;

import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.R;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.symeza.www.adapter.ViewPageAdapter;
import com.symeza.www.bean.CBean;
import com.symeza.www.databinding.ActivityLifeThirdBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.ui.contribute.SharedViewModel;
import com.symeza.www.ui.life.searchlist.SearchListActivity;
import com.symeza.www.ui.main.bean.ShopDataBean;
import com.symeza.www.utils.AppUtils;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.StatusBarUtils;
import com.symeza.www.widget.dialog.CategoryThirdFilterDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class LifeThirdActivity extends BaseActivity<LifeListViewModel, ActivityLifeThirdBinding> {

    /**
     * Category from the launch bundle. initData puts a 全部 entry at index 0 of its child list, so
     * list indexes match tab positions.
     */
    ShopDataBean.ChildDTO item;
    /**
     * Category id from the bundle. It is sent instead of the 全部 entry's 0 when the first tab is
     * selected.
     */
    private int id = 0;
    private ViewPageAdapter adapter;
    List<Fragment> fragments;
    private TabLayout tabMenu;//商家列表Tablayout

    /**
     * Action bar height in pixels from the theme. It is the header's full translation and, added
     * to topHeight, the dialog offset.
     */
    private int barHeight = 0;
    private int tabHeight = 0;
    /**
     * Set after layout through post, so it is 0 until the first layout pass has run.
     */
    private int topHeight = 0;
    private String addr = "";
    private CategoryThirdFilterDialog filterPopup;
    private SharedViewModel sharedViewModel;
    /**
     * Current tab index, updated in onPageSelected and sent with each CBean posted from this
     * screen.
     */
    private int selTabPosition = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the navigation bar on every resume, not only when the activity is created.
        BarUtils.setNavBarVisibility(this, false);
    }

    @Override
    protected void onCreate(View rootView, Bundle savedInstanceState) {
        // bundle comes from the base class. Without launch extras the screen cannot be built, so
        // the activity closes at once.
        if (bundle == null) {
            finish();
            return;
        }
        sharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);
        TypedValue tv = new TypedValue();
        if (getTheme().resolveAttribute(R.attr.actionBarSize, tv, true)) {
            barHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        // The title from Constant.DATA is replaced straight away by the item's type name. item
        // must be in the bundle, or getTypeName throws a NullPointerException.
        setTVTitle(bundle.getString(Constant.DATA));
        addr = bundle.getString("addr");
        item = (ShopDataBean.ChildDTO) bundle.getSerializable("item");
        setTVTitle(item.getTypeName());
        id = bundle.getInt(Constant.ID);
        tabMenu = binding.tabMenu;
        // Heights are read inside post so they run after layout, when getHeight returns real
        // sizes. Each height adds the status bar height.
        tabMenu.post(new Runnable() {
            @Override
            public void run() {
                tabHeight = tabMenu.getHeight() + StatusBarUtils.getStatusBarHeight(LifeThirdActivity.this);
            }
        });
        binding.linTop.post(new Runnable() {
            @Override
            public void run() {
                topHeight = binding.linTop.getHeight() + StatusBarUtils.getStatusBarHeight(LifeThirdActivity.this);
            }
        });
        binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Collapsing toolbar layout
                float alpha = (float) -i / appBarLayout.getTotalScrollRange();
                // i is the app bar's vertical offset: 0 when fully expanded and down to minus the
                // total scroll range when collapsed, so alpha runs from 0 to 1. Refresh and the
                // title are on only at 0.
                if (i == 0) {
                    binding.refreshLayout.setEnabled(true);
                    binding.tvTitle.setVisibility(View.VISIBLE);
                } else {
                    binding.refreshLayout.setEnabled(false);
                    binding.tvTitle.setVisibility(View.GONE);
                }
                // Scale goes from 1 down to 0.86 and factor from 1 down to 0.1. For example, with
                // barHeight 56 px at half collapse (alpha 0.5), scale is 0.93, factor is 0.55 and
                // translationY is 30.8 px.
                float scale = 1.0f - (0.14f * alpha);
                binding.conTop.setScaleX(scale);
                binding.conTop.setScaleY(scale);
                float factor = 1.0f - (alpha * (1.0f - 0.1f));
                float translationY = barHeight * factor;
                binding.conTop.setTranslationY(translationY);
            }
        });
        binding.edtSearch.setOnClickListener(top -> {
            startToActivity(SearchListActivity.class);
        });
        setNearBg(false);
        setSortBg(false);
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh loads nothing here. It posts a CBean with first argument 1 and the
                // current tab, then stops the spinner at once.
                sharedViewModel.setLiveData(new CBean(1, 0, "", selTabPosition));
                binding.refreshLayout.setRefreshing(false);
            }
        });
        binding.linNear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The near highlight set here is cleared only when the dialog reports type 4 with
                // pid "0".
                setNearBg(true);
                showFilterDialog(1);
            }
        });
        binding.linSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSortBg(true);
                showFilterDialog(2);
            }
        });
    }

    private void showFilterDialog(int curPos) {
        // The header turns white while the dialog is open, and the dialog's type -10 callback
        // clears it.
        binding.linTop.setBackgroundResource(com.symeza.www.R.color.white);
        // Collapsing the app bar also turns off pull-to-refresh through the offset listener.
        binding.appbarLayout.setExpanded(false, true);
        // The dialog is created once and then reused. curPos is 1 from the near button and 2 from
        // the sort button.
        if (filterPopup != null) {
            filterPopup.show();
            filterPopup.setSelPo(curPos, selTabPosition);
        } else {
            // The new dialog gets linChoose, the screen height and barHeight plus topHeight.
            // topHeight is still 0 if layout has not run yet.
            filterPopup = new CategoryThirdFilterDialog(LifeThirdActivity.this, binding.linChoose,
                    AppUtils.getScreenHeight(), barHeight + topHeight, addr, new CategoryThirdFilterDialog.OnCategoryClickListener() {
                @Override
                public void categoryClick(int type, String pid, String myName) {
                    switch (type) {
                        case 4:
                            // Only pid "0" removes the near highlight; any other choice keeps it.
                            if (pid.equals("0")) {
                                setNearBg(false);
                            }
                            binding.tvSel1.setText(myName);
                            // Sends the id of the child at the current tab, or 0 when the category
                            // has no children. Index 0 is the added 全部 entry, whose id is 0.
                            sharedViewModel.setLiveData(new CBean(4, item.getChild() == null ? 0 : item.getChild().get(selTabPosition).getId(), myName, selTabPosition));
                            break;
                        case 5:
                            binding.tvSel2.setText(myName);
                            sharedViewModel.setLiveData(new CBean(5, item.getChild() == null ? 0 : item.getChild().get(selTabPosition).getId(), myName, selTabPosition));
                            break;
                        case 6:
                            // pid must be numeric here, or parseInt throws NumberFormatException.
                            sharedViewModel.setLiveData(new CBean(6, Integer.parseInt(pid), myName, selTabPosition));
                            break;
                        case -10:
                            binding.linTop.setBackgroundResource(0);
                            break;
                    }
                }
            });
            // Only on the first open is the new dialog shown after a 300 ms delay. Later opens
            // show it at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    filterPopup.show();
                    filterPopup.setSelPo(curPos, selTabPosition);
                }
            }, 300);
        }
    }

    @Override
    protected void initData() {
        // With no children, emptyView builds a single 全部 page instead.
        if (item.getChild() == null) {
            emptyView();
            return;
        }
        ShopDataBean.ChildDTO.ChildDTO2 tmp = new ShopDataBean.ChildDTO.ChildDTO2();
        tmp.setId(0);
        tmp.setTypeName("全部");
        // Changes item's own child list. Tab titles and page changes read this same list, so their
        // positions line up with it.
        item.getChild().add(0, tmp);
        fragments = new ArrayList<>();
        item.getChild().forEach(s -> {
            // Each page gets its child id as a string, lat and lng from the bundle, and
            // fragmentIndex. With children A and B, 全部 gets index 0, A gets 1 and B gets 2.
            fragments.add(new FragmentLifeThird(String.valueOf(s.getId()), bundle.getString("lat"), bundle.getString("lng"), fragmentIndex));
            fragmentIndex++;
        });
        adapter = new ViewPageAdapter(LifeThirdActivity.this, fragments);
        binding.vp.setAdapter(adapter);
        new TabLayoutMediator(tabMenu, binding.vp,
                (tab, position) -> tab.setText(item.getChild().get(position).getTypeName())).attach();
        // Keeps up to two pages on each side of the current page alive.
        binding.vp.setOffscreenPageLimit(2);
        binding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selTabPosition = position;
                // Position 0 is the 全部 entry with id 0, so the category id is sent instead; other
                // positions send their child's id. Every page change posts first argument 2.
                if (position == 0) {
                    sharedViewModel.setLiveData(new CBean(2, id, "", position));
                } else {
                    sharedViewModel.setLiveData(new CBean(2, item.getChild().get(selTabPosition).getId(), "", position));
                }
                if (filterPopup != null) {
                    // Updates an existing dialog with the new tab, passing -1 where the two
                    // buttons pass 1 or 2.
                    filterPopup.setSelPo(-1, selTabPosition);
                }
                super.onPageSelected(position);
            }
        });
    }

    /**
     * Index counter for new FragmentLifeThird pages. It is set to 0 when the activity object is
     * constructed, before onCreate runs.
     */
    int fragmentIndex = 0;

    private void emptyView() {
        List<ShopDataBean.ChildDTO.ChildDTO2> lst = new ArrayList<>();
        ShopDataBean.ChildDTO.ChildDTO2 tmp = new ShopDataBean.ChildDTO.ChildDTO2();
        tmp.setId(0);
        tmp.setTypeName("全部");
        lst.add(tmp);
        fragments = new ArrayList<>();
        lst.forEach(s -> {
            // The single page uses id "0" and index 0, whatever fragmentIndex holds at that point.
            fragments.add(new FragmentLifeThird(String.valueOf(0), bundle.getString("lat"), bundle.getString("lng"), 0));
            fragmentIndex++;
        });
        adapter = new ViewPageAdapter(LifeThirdActivity.this, fragments);
        binding.vp.setAdapter(adapter);
        new TabLayoutMediator(tabMenu, binding.vp,
                (tab, position) -> tab.setText(lst.get(position).getTypeName())).attach();
        // Without children, posts a CBean with first argument -2 and zeros for the id and tab.
        sharedViewModel.setLiveData(new CBean(-2, 0, "", 0));
    }

    private void setNearBg(boolean isSel) {
        // true shows the red icons and text to mark the near button as active; false brings back
        // the default icons and color_333333.
        binding.ivNear.setBackgroundResource(isSel ? com.symeza.www.R.mipmap.ic_location_red : com.symeza.www.R.mipmap.ic_location_n);
        binding.tvSel1.setTextColor(getResources().getColor(isSel ? com.symeza.www.R.color.color_e7381c : com.symeza.www.R.color.color_333333));
        binding.ivSel1.setBackgroundResource(isSel ? com.symeza.www.R.mipmap.ic_more_4_red : com.symeza.www.R.mipmap.ic_more_3);
    }

    private void setSortBg(boolean isSel) {
        // Does the same for the sort button. Only onCreate calls it with false, so once selected
        // it stays highlighted.
        binding.tvSel2.setTextColor(getResources().getColor(isSel ? com.symeza.www.R.color.color_e7381c : com.symeza.www.R.color.color_333333));
        binding.ivSel2.setBackgroundResource(isSel ? com.symeza.www.R.mipmap.ic_more_4_red : com.symeza.www.R.mipmap.ic_more_3);
    }

}
