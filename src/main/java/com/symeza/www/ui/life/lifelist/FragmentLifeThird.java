/*
 * Shows one tab of shops one category level below the previous screen, as a list that loads more
 * pages on scroll and refreshes on filter events. initView seeds a RequestListShop with page 1, 20
 * items, sort 1, distance 20000 and the passed coordinates, and adds scroll-to-end paging.
 * SharedViewModel events whose page matches curPage reset to page 1, change the second or third
 * category, distance or sort, and query again. initData replaces the list on page 1, showing an
 * empty view when there are no items, and appends later pages.
 */
package com.symeza.www.ui.life.lifelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.R;
import com.symeza.www.adapter.LifeShopAdapter;
import com.symeza.www.bean.CBean;
import com.symeza.www.databinding.FragmentLifeCategoryBinding;
import com.symeza.www.mvvm.base.BaseFragment;
import com.symeza.www.ui.contribute.SharedViewModel;
import com.symeza.www.ui.life.lifedetail.LifeDetailActivity;
import com.symeza.www.ui.main.bean.RequestListShop;
import com.symeza.www.utils.Constant;

public class FragmentLifeThird extends BaseFragment<LifeListViewModel,FragmentLifeCategoryBinding> {
    /**
     * The single request that every query from this tab sends; filters accumulate across events
     * until they are overwritten.
     */
    private RequestListShop requestListShop = new RequestListShop();//请求参数
    /**
     * initData compares this with 1 to decide whether to replace or append, so it is updated
     * before every request.
     */
    private int page = 1;//页切换
    private int size = 20;//一页请求数量
    private LifeShopAdapter shopAdapter;
    private String id;
    private String lat, lon;
    /**
     * Only filter events whose page equals this value are acted on.
     */
    private int curPage;
    private SharedViewModel sharedViewModel;
    private boolean isSlidingUpward = false;//是否向上滑动

    public FragmentLifeThird() {
    }

    /**
     * The values travel in the arguments Bundle and are read back in initView.
     */
    public FragmentLifeThird(String id, String lat, String lon, int curPage) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("lat", lat);
        args.putString("lon", lon);
        args.putInt("curPage", curPage);
        setArguments(args);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        id = requireArguments().getString("id");
        lat = requireArguments().getString("lat");
        lon = requireArguments().getString("lon");
        curPage = requireArguments().getInt("curPage");
        shopAdapter = new LifeShopAdapter();
        binding.reShop.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.reShop.setAdapter(shopAdapter);
        requestListShop.setCurrent(1);
        requestListShop.setSize(size);
        requestListShop.setSortType(1);
        requestListShop.setDistance(20000);
        requestListShop.setLatitude(lat);
        requestListShop.setLongitude(lon);
        // Opens LifeDetailActivity with the tapped shop's id under Constant.ID.
        shopAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.ID, adapter.getItem(position).getId());
            startToActivity(LifeDetailActivity.class, bundle);
        });
        binding.reShop.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Checked only when scrolling stops, so one gesture adds at most one page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 判断是否滚动到底
                    int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    int itemCount = layoutManager.getItemCount();
                    // With 20 items loaded, position 19 fully visible and a positive last delta,
                    // page becomes 2 and that page is requested.
                    if (lastVisibleItemPosition == itemCount - 1 && isSlidingUpward) {
                        page++;
                        requestListShop.setCurrent(page);
                        viewModel.getLifeShopList(requestListShop);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                isSlidingUpward = dy > 0;
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so every tab sees the same stream of filter events.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        sharedViewModel.getLiveData().observe(getViewLifecycleOwner(), new Observer<CBean>() {
            @Override
            public void onChanged(CBean cBean) {
                // A matching event resets paging so the result replaces the list.
                if (curPage == cBean.getPage()) {
                    page = 1;
                    requestListShop.setCurrent(page);
                    switch (cBean.getType()) {
                        case 1:
                            page = 1;
                            break;
                        case 2:
                            // On tab 0 the position becomes the second-level category and the
                            // third is cleared; on other tabs the second is cleared and the
                            // position becomes the third.
                            if (cBean.getPage() == 0) {
                                requestListShop.setCategorySecond(String.valueOf(cBean.getPosition()));
                                requestListShop.setCategoryThird(null);
                            } else {
                                requestListShop.setCategorySecond(null);
                                requestListShop.setCategoryThird(String.valueOf(cBean.getPosition()));
                            }
                            break;
                        case 4:
                            int a = 0;
                            // "800m" gives 800 and "2KM" gives 2000; any other label gives 0, and
                            // "附近" sends the default 20000 instead.
                            if (cBean.getValue().endsWith("m")) {
                                a = Integer.parseInt(cBean.getValue().replace("m", ""));
                            } else if (cBean.getValue().endsWith("KM")) {
                                a = Integer.parseInt(cBean.getValue().replace("KM", "")) * 1000;
                            }
                            requestListShop.setDistance(cBean.getValue().equals("附近") ? 20000 : a);
                            break;
                        case 5:
                            int b = 1;
                            // The sales label gives 3, the review label gives 2, and anything else
                            // keeps 1.
                            if (cBean.getValue().equals("销量优先")) {
                                b = 3;
                            } else if (cBean.getValue().equals("好评优先")) {
                                b = 2;
                            }
                            requestListShop.setSortType(b);
                            break;
                        case 6:
                            // A label containing "全部" clears the third-level category; any other
                            // label sends the position.
                            requestListShop.setCategoryThird(cBean.getValue().contains("全部") ? null : String.valueOf(cBean.getPosition()));
                            break;
                        case -2:
                            // Empties the list and shows the empty layout; no query is sent.
                            shopAdapter.submitList(null);
                            shopAdapter.setEmptyViewEnable(true);
                            shopAdapter.setEmptyView(getEmpty());
                            return;
                        default:
                            break;
                    }
                    viewModel.getLifeShopList(requestListShop);
                }
            }
        });
    }

    @Override
    protected void initData() {
        viewModel.getLifeShopLiveData().observe(getViewLifecycleOwner(), list -> {
            // On page 1 the result is submitted first, even when it is null or empty, and the
            // empty view is then enabled for the empty case. Later pages are appended.
            if (page == 1) {
                shopAdapter.submitList(list);
                if (list == null || list.isEmpty()) {
                    shopAdapter.setEmptyViewEnable(true);
                    shopAdapter.setEmptyView(getEmpty());
                }
                return;
            } else {
                if (size > 0)
                    shopAdapter.addAll(list);
            }
        });

    }
    /**
     * Inflates a new, unattached empty-state view for each call.
     */
    private View getEmpty(){
        return LayoutInflater.from(requireActivity()).inflate(R.layout.layout_empty_s,null);
    }

}
