/*
 * Shows one tab of group-buy goods as a list that loads more pages as the user scrolls, built from
 * the values passed to the constructor. initView reads those values, attaches the adapter and
 * seeds the shared RequestGroup. Its scroll listener asks the view model for the next page when
 * the list is dragged to its last item. onViewCreated listens to the activity-scoped
 * SharedViewModel: events whose page equals this tab's curPage reset paging, change one filter and
 * query again. initData draws each result, replacing the list on page 1 and appending on later
 * pages, so page must be set before each request goes out.
 */
package com.symeza.www.ui.life.lifelist;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.R;
import com.symeza.www.adapter.GroupBuyAdapter;
import com.symeza.www.bean.CBean;
import com.symeza.www.bean.GroupBuyGoodsBean;
import com.symeza.www.databinding.FragmentLifeCategoryBinding;
import com.symeza.www.mvvm.base.BaseFragment;
import com.symeza.www.ui.contribute.SharedViewModel;
import com.symeza.www.ui.main.bean.RequestGroup;
import com.symeza.www.ui.shop.shopdetail.GroupGoodDetailActivity;
import com.symeza.www.utils.Constant;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

public class FragmentGroupBuy extends BaseFragment<LifeListViewModel, FragmentLifeCategoryBinding> {
    /**
     * One request object that the scroll listener and the filter observer both change in place;
     * every query sends its whole current state, so a filter set by an earlier event stays in
     * force for later ones.
     */
    private RequestGroup requestGroup = new RequestGroup();//请求参数
    /**
     * Page number of the latest request; initData reads it to decide between replacing and
     * appending, so it has to be updated before the matching request is issued.
     */
    private int page = 1;//页切换
    private int sortType = 1;//默认排序类型
    private int size = 10;//一页请求数量
    private String id;
    private int gId;
    private String lat, lon;
    private GroupBuyAdapter adapter;
    /**
     * Index of this tab; filter events that carry a different page value are ignored.
     */
    private int curPage;
    private SharedViewModel sharedViewModel;
    /**
     * Written by onScrolled: true when the most recent scroll delta moved the content toward later
     * items (dy > 0).
     */
    private boolean isSlidingUpward = false;//是否向上滑动

    public FragmentGroupBuy() {
    }

    /**
     * Puts every value into the arguments Bundle so initView can read them back; id must not be
     * null, since initView calls equals on it.
     */
    public FragmentGroupBuy(String id, String lat, String lon, int curPage, int gId) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("lat", lat);
        args.putString("lon", lon);
        args.putInt("curPage", curPage);
        args.putInt("gId", gId);
        setArguments(args);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        id = requireArguments().getString("id");
        lat = requireArguments().getString("lat");
        lon = requireArguments().getString("lon");
        curPage = requireArguments().getInt("curPage");
        gId = requireArguments().getInt("gId");
        adapter = new GroupBuyAdapter();
        binding.reShop.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.reShop.setAdapter(adapter);
        // The first query asks for page 1 with 10 items, within a distance of 5000 around the
        // given coordinates.
        requestGroup.setSortType(sortType);
        requestGroup.setCurrent(1);
        requestGroup.setSize(size);
        requestGroup.setLatitude(lat);
        requestGroup.setDistance(5000);
        requestGroup.setLongitude(lon);
        // An id of "0" stands for no first-level category, so null is sent instead.
        requestGroup.setCategoryFirst(id.equals("0") ? null : id);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            Bundle bundle = new Bundle();
            // Passes the tapped item's id under Constant.ID to the detail screen; requireNonNull
            // throws if the adapter has no item at that position.
            bundle.putInt(Constant.ID, Objects.requireNonNull(adapter1.getItem(position)).getId());
            startToActivity(GroupGoodDetailActivity.class, bundle);
        });
        binding.reShop.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // More items load only after scrolling stops, so one fling causes at most one
                // request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 判断是否滚动到底
                    int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    int itemCount = layoutManager.getItemCount();
                    // Both conditions must hold: the last item is fully visible, and the last move
                    // was toward later items. With 10 items, position 9 visible and dy > 0, page
                    // goes from 1 to 2 and page 2 is requested.
                    if (lastVisibleItemPosition == itemCount - 1 && isSlidingUpward) {
                        page++;
                        requestGroup.setCurrent(page);
                        viewModel.getGroupGoodsList(requestGroup);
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
        // Scoped to the activity, so every fragment in that activity receives the same filter
        // events.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        sharedViewModel.getLiveData().observe(getViewLifecycleOwner(), new Observer<CBean>() {
            @Override
            public void onChanged(CBean cBean) {
                // Each accepted event first sets paging back to page 1, so any filter change
                // restarts the list from the top before the switch applies it.
                if (curPage == cBean.getPage()) {
                    page = 1;
                    requestGroup.setCurrent(page);
                    switch (cBean.getType()) {
                        case 1:
                            page = 1;
                            break;
                        case 2:
                            // On tab 0 the gId argument is sent as id and the first category is
                            // cleared; on any other tab id is cleared and the event position
                            // becomes the first category.
                            requestGroup.setId(cBean.getPage() == 0 ? gId : null);
                            requestGroup.setCategorySecond(null);
                            requestGroup.setCategoryFirst(cBean.getPage() == 0 ? null : String.valueOf(cBean.getPosition()));
                            break;
                        case 4:
                            int a = 0;
                            // Turns a distance label into a number: "500m" gives 500 and "3KM"
                            // gives 3000. Any other label leaves 0, and the "附近" label sends 5000
                            // instead.
                            if (cBean.getValue().endsWith("m")) {
                                a = Integer.parseInt(cBean.getValue().replace("m", ""));
                            } else if (cBean.getValue().endsWith("KM")) {
                                a = Integer.parseInt(cBean.getValue().replace("KM", "")) * 1000;
                            }
                            requestGroup.setDistance(cBean.getValue().equals("附近") ? 5000 : a);
                            break;
                        case 5:
                            int b = 1;
                            // Maps the sort label to sortType 1 or 2; every other label gives 3.
                            if (cBean.getValue().equals("销量优先")) {
                                b = 1;
                            } else if (cBean.getValue().equals("好评优先")) {
                                b = 2;
                            } else {
                                b = 3;
                            }
                            requestGroup.setSortType(b);
                            break;
                        case 6:
                            // A label containing "全部" clears the second-level category; any other
                            // label sends the event position.
                            requestGroup.setCategorySecond(cBean.getValue().contains("全部") ? null : String.valueOf(cBean.getPosition()));
                            break;
                        case 9:
                            // Only the string "true" sets the flag to 1; any other value sets
                            // null, which clears this filter.
                            requestGroup.setRedPacket(cBean.getValue().equals("true") ? 1 : null);
                            break;
                        case 10:
                            requestGroup.setHighScore(cBean.getValue().equals("true") ? 1 : null);
                            break;
                        case 99:
                            // Sets the red-packet flag and returns without querying, so the flag
                            // takes effect with the next request.
                            requestGroup.setRedPacket(1);
                            return;
                        case -2:
                            // Clears the list and shows the empty layout without querying.
                            adapter.submitList(null);
                            adapter.setEmptyViewEnable(true);
                            adapter.setEmptyView(getEmpty());
                            return;
                        default:
                            break;
                    }
                    Log.e("////////", new Gson().toJson(requestGroup));
                    viewModel.getGroupGoodsList(requestGroup);
                }
            }
        });
    }

    @Override
    protected void initData() {
        viewModel.getGroupGoodsLiveData().observe(this, new Observer<List<GroupBuyGoodsBean.ResultDTO.ResultsDTO>>() {
            @Override
            public void onChanged(List<GroupBuyGoodsBean.ResultDTO.ResultsDTO> list) {
                // Page 1 replaces the whole list, and a null or empty result clears it and shows
                // the empty layout. Later pages are appended to what is already shown.
                if (page == 1) {
                    if (list == null || list.isEmpty()) {
                        adapter.submitList(null);
                        adapter.setEmptyViewEnable(true);
                        adapter.setEmptyView(getEmpty());
                        return;
                    }
                    adapter.submitList(list);
                } else {
                    if (size > 0)
                        adapter.addAll(list);
                }
            }
        });
    }

    /**
     * Inflates a new empty-state view on each call with no parent, ready to hand to the adapter.
     */
    private View getEmpty() {
        return LayoutInflater.from(requireActivity()).inflate(R.layout.layout_empty_s, null);
    }
}
