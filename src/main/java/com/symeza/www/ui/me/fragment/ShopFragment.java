/*
 * Lists the user's collected shops in a pull-to-refresh list, 100 per page, and reacts to edit
 * commands sent through an activity-scoped SharedViewModel. initView reads this fragment's index
 * from its arguments, loads the saved coordinates, attaches the adapter and requests page 1.
 * initData observes the shop results, the shared commands and the delete outcome. The page field
 * decides whether a result replaces the list and the local copy curList (page 1) or is appended to
 * both. The inner CollectShopAdapter binds each shop row: checkbox, door picture, a status label
 * derived from status and business hours, rating, sales, category, distance and per-person price.
 */
package com.symeza.www.ui.me.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.bean.CBean;
import com.symeza.www.bean.CollectShopBean;
import com.symeza.www.databinding.FragmentCbOrderBinding;
import com.symeza.www.mvvm.base.BaseFragment;
import com.symeza.www.mvvm.utils.DensityUtil;
import com.symeza.www.mvvm.utils.ListUtils;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.contribute.SharedViewModel;
import com.symeza.www.ui.life.lifedetail.LifeDetailActivity;
import com.symeza.www.ui.main.fragment.LifeFragmentViewModel;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.DensityUtils;
import com.symeza.www.utils.MyUtils;
import com.symeza.www.utils.Utils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import per.wsj.library.AndRatingBar;

public class ShopFragment extends BaseFragment<LifeFragmentViewModel, FragmentCbOrderBinding> {
    /**
     * Next page number to request. Commands 3, refresh and delete reset it to 1 so the next result
     * replaces the list.
     */
    private int page = 1;
    private CollectShopAdapter shopAdapter;
    private String lat, lng;
    private SharedViewModel sharedViewModel;
    /**
     * Index this instance was created with. Commands carrying any other page are ignored.
     */
    private int curPage;
    /**
     * Sent with every request. Command 3 sets it to true only when the command value equals
     * "true".
     */
    private boolean isNear = false;
    /**
     * Local copy of all loaded shops. Keyword filtering searches this copy rather than the
     * adapter, which may already hold only a filtered subset.
     */
    private List<CollectShopBean.ResultDTO.ResultsDTO> curList = new ArrayList<>();


    public ShopFragment() {
    }

    /**
     * The index goes into the arguments Bundle so it survives recreation through the empty
     * constructor.
     */
    public ShopFragment(int curPage) {
        Bundle args = new Bundle();
        args.putInt("curPage", curPage);
        setArguments(args);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Throws if no arguments were set, for example when the no-argument constructor was used
        // alone.
        curPage = requireArguments().getInt("curPage");
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        // Both coordinates default to an empty string when nothing was saved.
        lat = PreferencesUtils.getString(requireActivity(), Constant.LAT, "");
        lng = PreferencesUtils.getString(requireActivity(), Constant.LON, "");
        shopAdapter = new CollectShopAdapter();
        binding.re.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.re.setAdapter(shopAdapter);
        // First load: page 1 with a page size of 100.
        viewModel.myCollectShop(isNear, lat, lng, page, 100);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page += 1;
                viewModel.myCollectShop(isNear, lat, lng, page, 100);
                // The load-more indicator is closed right after the request is issued, before any
                // data arrives.
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                refreshLayout.setEnableRefresh(true);
                viewModel.myCollectShop(isNear, lat, lng, page, 100);
                binding.refreshLayout.finishRefresh();
            }
        });
        shopAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Bundle bundle = new Bundle();
            // Opens the shop detail screen with the shop id. There is no status check on click.
            bundle.putInt(Constant.ID, adapter.getItem(position).getShopId());
            startToActivity(LifeDetailActivity.class, bundle);
        });
    }

    @Override
    protected void initData() {
        viewModel.getCollectShopDataLiveData().observe(this, resultsDTOS -> {
            if (page == 1) {
                // Copies the result so appends to curList leave the adapter's list untouched. A
                // null result becomes an empty list.
                curList = resultsDTOS == null ? new ArrayList<>() : new ArrayList<>(resultsDTOS);
                shopAdapter.submitList(resultsDTOS);
                // The adapter has already received the result, null included. The empty view is
                // added when ListUtils reports no items.
                if (ListUtils.listIsNull(resultsDTOS)) {
                    shopAdapter.setEmptyViewEnable(true);
                    shopAdapter.setEmptyView(getEmpty());
                }
                // Closes the refresh indicator again when a first page arrives.
                binding.refreshLayout.finishRefresh();
            } else {
                curList.addAll(resultsDTOS);
                shopAdapter.addAll(resultsDTOS);
            }
        });
        sharedViewModel.getLiveData().observe(this, new Observer<CBean>() {
            @Override
            public void onChanged(CBean cBean) {
                        // Logs every command as JSON before the page check, so commands meant for
                        // other instances are logged too.
                        Log.e("//////////",new Gson().toJson(cBean));
                // Example: an instance created with index 0 ignores a command whose page is 1.
                if (curPage != cBean.getPage()) return;
                switch (cBean.getType()) {
                    case 1:
                        // Types 1 and 2 show or hide every row's checkbox. Types 5 and 6 check or
                        // uncheck every row.
                        shopAdapter.getItems().forEach(e -> {
                            e.setShowCheck(true);
                            shopAdapter.notifyDataSetChanged();
                        });
                        break;
                    case 2:
                        shopAdapter.getItems().forEach(e -> {
                            e.setShowCheck(false);
                            shopAdapter.notifyDataSetChanged();
                        });
                        break;
                    case 3:
                        isNear = cBean.getValue().equals("true") ? true : false;
                        // Reset to page 1 so the reload with the new sort flag replaces the
                        // current list.
                        page = 1;
                        viewModel.myCollectShop(isNear, lat, lng, page, 100);
                        break;
                    case 4:
                        // Gathers the ids of checked rows, which the checkbox listener writes onto
                        // each item. If none are checked, a toast asks for a selection and no
                        // request is sent.
                        ArrayList<Integer> list = new ArrayList<>();
                        shopAdapter.getItems().forEach(e -> {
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
                        shopAdapter.getItems().forEach(e -> {
                            e.setCheck(true);
                            shopAdapter.notifyDataSetChanged();
                        });
                        break;
                    case 6:
                        shopAdapter.getItems().forEach(e -> {
                            e.setCheck(false);
                            shopAdapter.notifyDataSetChanged();
                        });
                        break;
                    case 9:
                        // Matches only on shop name as a substring, within the shops already
                        // loaded. An empty value keeps them all.
                        List<CollectShopBean.ResultDTO.ResultsDTO> filter = curList.stream()
                                .filter(e -> e.getShopName().contains(cBean.getValue())
                                ).collect(Collectors.toList());
                        shopAdapter.submitList(filter);
                        if (filter.isEmpty()) {
                            shopAdapter.setEmptyViewEnable(true);
                            shopAdapter.setEmptyView(getEmpty());
                        }
                        break;
                }
            }
        });
        viewModel.getDelLiveDatan().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean baseBean) {
                // Any delete response reloads from page 1, discarding later pages that were
                // loaded.
                page = 1;
                viewModel.myCollectShop(isNear, lat, lng, page, 100);
            }
        });
    }

    /**
     * Inflates a new empty-state view on each call, titled with the no-shops text.
     */
    private View getEmpty() {
        View emptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_empty_s, null);
        TextView tvTitle = emptyView.findViewById(R.id.tv_title);
        tvTitle.setText("暂无店铺");
        return emptyView;
    }

    /**
     * Row adapter for collected shops. Check state and checkbox visibility are stored on the
     * items, so they survive view recycling.
     */
    private class CollectShopAdapter extends BaseQuickAdapter<CollectShopBean.ResultDTO.ResultsDTO, QuickViewHolder> {

        @Override
        protected void onBindViewHolder(@NonNull QuickViewHolder holder, int i, CollectShopBean.ResultDTO.ResultsDTO item) {
            // The checkbox is shown only while the item's showCheck flag is set, which commands 1
            // and 2 toggle.
            holder.getView(R.id.ck).setVisibility(item.isShowCheck() ? View.VISIBLE : View.GONE);
            ((CheckBox) holder.getView(R.id.ck)).setOnCheckedChangeListener(null);
            ((CheckBox) holder.getView(R.id.ck)).setChecked(item.isCheck());
            ((CheckBox) holder.getView(R.id.ck)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Writes the user's toggle back to the bound item, which is what the
                    // batch-delete command reads.
                    item.setCheck(isChecked);

                }
            });
            // Door picture is centre-cropped with 8dp rounded corners, and a solid colour shows
            // while it loads.
            Glide.with(getContext())
                    .load(item.getShopDoorPic()).placeholder(com.symeza.www.R.color.color_6a716f)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(), 8)))
                    .into((ImageView) holder.getView(R.id.iv_icon));
            //营业中
            if (item.getStatus() == 3) {
                holder.setText(R.id.tv_status, "营业中");
                holder.getView(R.id.tv_status).setBackgroundResource(R.drawable.gradient_8_status_1);
                // For status 3 with a begin time set, each time is split on the colon, so "09:30"
                // gives hour 9 and minute 30. If MyUtils.isTimeInRange reports the current time is
                // outside begin to end, the open label is replaced by the resting label and style.
                if (!TextUtils.isEmpty(item.getBizBeginTime())) {
                    String[] startStr = item.getBizBeginTime().split(":");
                    String[] endStr = item.getBizEndTime().split(":");
                    if (!MyUtils.isTimeInRange(Integer.parseInt(startStr[0]), Integer.parseInt(startStr[1]), Integer.parseInt(endStr[0]), Integer.parseInt(endStr[1])))
                    {
                        holder.setText(R.id.tv_status, "休息中");
                        holder.getView(R.id.tv_status).setBackgroundResource(R.drawable.gradient_8_status_2);
                    }
                }
            }else if (item.getStatus() == 4) {
                // Status 4 shows the closed label with the third background style.
                holder.setText(R.id.tv_status, "已停业");
                holder.getView(R.id.tv_status).setBackgroundResource(R.drawable.gradient_8_status_3);
            }
            // Sales uses INVISIBLE, so it keeps its space, while rating and score use GONE when
            // the score is 0.
            holder.getView(R.id.tv_sale).setVisibility(item.getSaleNum() == 0 ? View.INVISIBLE : View.VISIBLE);
            holder.getView(R.id.rat).setVisibility(item.getScoreNum() == 0 ? View.GONE : View.VISIBLE);
            holder.getView(R.id.tv_score).setVisibility(item.getScoreNum() == 0 ? View.GONE : View.VISIBLE);
            // A null per-person amount counts as 0, so that view is hidden, and its text is set
            // empty below.
            holder.getView(R.id.tv_rj).setVisibility(Optional.ofNullable(item.getPerConsumeAmount()).orElse(0D) == 0 ? View.GONE : View.VISIBLE);
            // Sales gets a 10dp left pad only when the rating is shown beside it.
            holder.getView(R.id.tv_sale).setPadding(item.getScoreNum() == 0 ? 0 : DensityUtils.dp2px(getContext(), 10), 0, 0, 0);
            ((AndRatingBar) holder.getView(R.id.rat)).setRating(item.getScoreNum());
            // Uses the most specific non-empty category name: third, else second, else first.
            String type = TextUtils.isEmpty(item.getCategoryThirdName())
                    ?
                    TextUtils.isEmpty(item.getCategorySecondName())
                            ?
                            item.getCategoryFirstName()
                            : item.getCategorySecondName()
                    :
                    item.getCategoryThirdName();
            // Distance text is parsed as a float and rounded before formatting, so "1234.6"
            // becomes 1235 before MyUtils.getDistance formats it. An empty distance shows the
            // unknown label. The return ratio gets a percent suffix, and the per-person price has
            // trailing zeros removed by Utils.removeZeroDouble.
            holder.setText(R.id.tv_name, item.getShopName())
                    .setText(R.id.tv_sale, "已售" + item.getSaleNum())
                    .setText(R.id.tv_jf, item.getReturnRatio() + "%")
                    .setText(R.id.tv_score, String.valueOf(item.getScoreNum()))
                    .setText(R.id.tv_distance, TextUtils.isEmpty(item.getDistanceM()) ? "未知" : MyUtils.getDistance(Math.round(Float.parseFloat(item.getDistanceM()))))
                    .setText(R.id.tv_type, type)
                    .setText(R.id.tv_rj, item.getPerConsumeAmount() == null ? "" : String.format("￥%s/人", Utils.removeZeroDouble(item.getPerConsumeAmount())))
                    .setText(R.id.tv_address, item.getShopAddress());

        }

        @NonNull
        @Override
        protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
            // Every view type inflates the same shop row layout.
            return new QuickViewHolder(R.layout.item_lift_shop, viewGroup);
        }
    }
}
