/*
 * Lists the user's collected group-buy goods in a pull-to-refresh list and reacts to edit commands
 * sent through an activity-scoped SharedViewModel. initView reads this fragment's index from its
 * arguments, loads the saved coordinates, wires up the adapter and requests page 1. initData then
 * observes three streams: the goods results, the shared commands and the delete outcome. The page
 * field ties these together: a result that arrives while page is 1 replaces both the adapter list
 * and the local copy curList, and any later page is appended to both. Commands carry a page
 * number, and only those matching this fragment's curPage are handled.
 */
package com.symeza.www.ui.me.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.symeza.www.R;
import com.symeza.www.adapter.GroupBuyAdapter;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.bean.CBean;
import com.symeza.www.bean.GroupBuyGoodsBean;
import com.symeza.www.databinding.FragmentCbOrderBinding;
import com.symeza.www.mvvm.base.BaseFragment;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.contribute.SharedViewModel;
import com.symeza.www.ui.life.lifelist.LifeListViewModel;
import com.symeza.www.ui.shop.goods.GoodDelActivity;
import com.symeza.www.ui.shop.shopdetail.GroupGoodDetailActivity;
import com.symeza.www.utils.Constant;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class GoodsFragment extends BaseFragment<LifeListViewModel, FragmentCbOrderBinding> {

    /**
     * Next page number to request. Every path that should start over sets it back to 1 before
     * requesting.
     */
    private int page = 1;
    private GroupBuyAdapter adapter;
    /**
     * Local copy of all loaded items, kept in step with the adapter. Keyword filtering (command 9)
     * searches this copy, so it still works after the adapter shows only a filtered subset.
     */
    private List<GroupBuyGoodsBean.ResultDTO.ResultsDTO> curList = new ArrayList<>();
    private SharedViewModel sharedViewModel;
    private String lat, lng;
    /**
     * Index this instance was created with. Commands whose page differs are ignored, so several
     * instances can share one SharedViewModel.
     */
    private int curPage;
    /**
     * Sent with every request. Command 3 sets it to true only when the command value equals
     * "true".
     */
    private boolean isNear = false;

    public GoodsFragment() {
    }

    /**
     * The index is kept in the arguments Bundle so it survives the fragment being recreated
     * through the empty constructor.
     */
    public GoodsFragment(int curPage) {
        Bundle args = new Bundle();
        args.putInt("curPage", curPage);
        setArguments(args);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Throws if the fragment was built with the no-argument constructor and no arguments were
        // set.
        curPage = requireArguments().getInt("curPage");
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        // Both coordinates default to an empty string, so requests go out with empty values when
        // none were saved.
        lat = PreferencesUtils.getString(requireActivity(), Constant.LAT, "");
        lng = PreferencesUtils.getString(requireActivity(), Constant.LON, "");
        adapter = new GroupBuyAdapter();
        binding.re.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.re.setAdapter(adapter);
        // First load: page 1, 10 items per page.
        viewModel.getCollectGroupGoods(isNear, lat, lng, page, 10);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page += 1;
                viewModel.getCollectGroupGoods(isNear, lat, lng, page, 10);
                // The load-more indicator is closed as soon as the request is issued, not when the
                // data arrives.
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                refreshLayout.setEnableRefresh(true);
                viewModel.getCollectGroupGoods(isNear, lat, lng, page, 10);
                binding.refreshLayout.finishRefresh();
            }
        });
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            // Any shelves status other than 1 opens GoodDelActivity with no extras. Only status 1
            // opens the detail screen with the product id.
            if (Objects.requireNonNull(adapter.getItem(position)).getShelvesStatus() != 1) {
                startToActivity(GoodDelActivity.class);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.ID, Objects.requireNonNull(adapter.getItem(position)).getProductId());
            startToActivity(GroupGoodDetailActivity.class, bundle);
        });
    }

    @Override
    protected void initData() {
        viewModel.getGroupGoodsLiveData().observe(this, resultsDTOS -> {
            // page is read when the result arrives, so any reset to 1 made before the request
            // turns that result into a full replacement.
            if (page == 1) {
                // Copies the list so that later appends to curList do not change the list handed
                // to the adapter. A null result becomes an empty list.
                curList = resultsDTOS == null ? new ArrayList<>() : new ArrayList<>(resultsDTOS);
                if (curList.isEmpty()) {
                    adapter.submitList(null);
                    adapter.setEmptyViewEnable(true);
                    adapter.setEmptyView(getEmpty());
                } else {
                    adapter.submitList(resultsDTOS);
                }
            } else {
                curList.addAll(resultsDTOS);
                adapter.addAll(resultsDTOS);
            }
        });
        sharedViewModel.getLiveData().observe(this, new Observer<CBean>() {
            @Override
            public void onChanged(CBean cBean) {
                // Example: an instance created with index 1 ignores a command whose page is 0.
                if (curPage != cBean.getPage()) return;
                switch (cBean.getType()) {
                    case 1:
                        // Types 1 and 2 show or hide the checkbox on every row. Types 5 and 6
                        // check or uncheck every row.
                        adapter.getItems().forEach(e -> {
                            e.setShowCheck(true);
                            adapter.notifyDataSetChanged();
                        });
                        break;
                    case 2:
                        adapter.getItems().forEach(e -> {
                            e.setShowCheck(false);
                            adapter.notifyDataSetChanged();
                        });
                        break;
                    case 3:
                        isNear = cBean.getValue().equals("true") ? true : false;
                        // Back to page 1 so the reload with the new sort flag replaces the list.
                        page = 1;
                        viewModel.getCollectGroupGoods(isNear, lat, lng, page, 10);
                        break;
                    case 4:
                        // Collects the ids of checked rows. If none are checked, a toast asks for
                        // a selection and no delete request is made.
                        ArrayList<Integer> list = new ArrayList<>();
                        adapter.getItems().forEach(e -> {
                            if (e.isCheck()) {
                                list.add(e.getId());
                            }
                        });
                        if (list.isEmpty()) {
                            Toasty.normal(requireActivity(), "请选择要删除的项").show();
                        } else {
                            viewModel.batchDel(list);
                        }
                        break;
                    case 5:
                        adapter.getItems().forEach(e -> {
                            e.setCheck(true);
                            adapter.notifyDataSetChanged();
                        });
                        break;
                    case 6:
                        adapter.getItems().forEach(e -> {
                            e.setCheck(false);
                            adapter.notifyDataSetChanged();
                        });
                        break;
                    case 9:
                        // Filters only the items already loaded, keeping those whose shop name or
                        // goods name contains the value. An empty value therefore keeps every
                        // item.
                        List<GroupBuyGoodsBean.ResultDTO.ResultsDTO> filter = curList.stream()
                                .filter(e -> e.getShopName().contains(cBean.getValue()) || e.getGoodsName().contains(cBean.getValue())
                                ).collect(Collectors.toList());
                        adapter.submitList(filter);
                        if (filter.isEmpty()) {
                            adapter.setEmptyViewEnable(true);
                            adapter.setEmptyView(getEmpty());
                        }
                        break;
                }
            }
        });
        viewModel.getDelLiveDatan().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean baseBean) {
                // Any delete response, whatever its content, reloads from page 1 and drops the
                // pages loaded so far.
                page = 1;
                viewModel.getCollectGroupGoods(isNear, lat, lng, page, 10);
            }
        });
    }

    /**
     * Inflates a new empty-state view on each call and sets its title to the group-buy text.
     */
    private View getEmpty() {
        View emptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_empty_s, null);
        TextView tvTitle = emptyView.findViewById(R.id.tv_title);
        tvTitle.setText("暂无团购");
        return emptyView;
    }
}
