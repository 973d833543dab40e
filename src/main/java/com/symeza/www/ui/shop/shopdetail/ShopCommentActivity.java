/*
 * Shows a product's comments with filter tags, a newest-first toggle and a like button on each
 * comment. It uses two view models: ShopCommentViewModel for the comment list and likes, and an
 * activity-scoped ShopDetailViewModel for the rating summary and tag counts. showNewData fills
 * every field of one shared RequestComment. After that, tag clicks, paging and refresh change only
 * page and type on it. A like is sent for the tapped row, and on a 200 reply that row's like state
 * and count are flipped locally.
 */
package com.symeza.www.ui.shop.shopdetail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.symeza.www.R;
import com.symeza.www.adapter.ShopCommentAdapter;
import com.symeza.www.bean.GoodsCommentBean;
import com.symeza.www.bean.ProductCountBean;
import com.symeza.www.bean.RequestComment;
import com.symeza.www.databinding.ActivityShopCommentBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.ListUtils;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.Utils;
import com.symeza.www.widget.flowlayout.FlowLayout;
import com.symeza.www.widget.flowlayout.TagAdapter;
import com.symeza.www.widget.flowlayout.TagFlowUnCheckLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ShopCommentActivity extends BaseActivity<ShopCommentViewModel, ActivityShopCommentBinding> {
    private ShopCommentAdapter commentAdapter;

    private RequestComment requestCommon = new RequestComment();
    private int page = 1;
    private int size = 10;
    private int type = 0;
    /**
     * Second view model, taken from ViewModelProvider, that supplies the rating summary and tag
     * counts.
     */
    private ShopDetailViewModel shopDetailViewModel;
    /**
     * Newest-first flag, sent to the server as 1 or 0 through setNewest.
     */
    private boolean newTime = false;
    /**
     * Row of the most recent like tap; the like reply updates whichever row this holds when the
     * reply arrives.
     */
    private int clickPosition = 0;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        // The product id comes from bundle, so without it the screen closes.
        if (bundle == null) {
            this.finish();
            return;
        }
        setTVTitle("商品评价");
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initView() {
        // The counts observer in initData subscribes to this same instance, and productCount at
        // the end of this method feeds it.
        shopDetailViewModel = new ViewModelProvider(this).get(ShopDetailViewModel.class);
        commentAdapter = new ShopCommentAdapter();
        binding.reShop.setLayoutManager(new LinearLayoutManager(this));
        binding.reShop.setAdapter(commentAdapter);
        // Keeps up to ten off-screen rows cached, the same number as the page size.
        binding.reShop.setItemViewCacheSize(10);

        binding.tab.setOnTagClickListener(new TagFlowUnCheckLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A new filter starts again at page 1 so the reply replaces the list.
                page = 1;
                // tab positions after the second one skip a type value
                type = position > 1 ? position + 1 : position;
                requestCommon.setCurrent(page);
                // For example, position 2 (the positive tag) sends type 3.
                requestCommon.setType(type);
                viewModel.queryShopComment(requestCommon);
                return false;
            }
        });


        // 实现加载更多，刷新
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advancing page before querying makes the observer append the reply.
                page = page + 1;
                requestCommon.setCurrent(page);
                viewModel.queryShopComment(requestCommon);
                // Load-more is closed straight away rather than when the reply arrives.
                binding.refreshLayout.finishLoadMore();

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh resets only the page; type and the newest flag keep their current
                // values.
                page = 1;
                requestCommon.setCurrent(page);
                refreshlayout.setEnableRefresh(true);
                viewModel.queryShopComment(requestCommon);
                binding.refreshLayout.finishRefresh();
            }
        });

        // Sends the first query; showNewData is the only place that sets product id, size and the
        // newest flag on the request.
        showNewData();
        binding.linTime.setOnClickListener(v -> {
            // Toggling the order keeps the current type filter but restarts at page 1, so the
            // reply replaces the list.
            newTime = !newTime;
            page = 1;
            showNewData();
        });

        // Here the id is passed as an int, while the comment request carries it as a string.
        shopDetailViewModel.productCount(bundle.getInt(Constant.ID));
    }

    @SuppressLint("SetTextI18n")
    private void showNewData() {
        // newTime chooses the active or inactive colour and icon for the time toggle.
        if (newTime) {
            binding.tvShijian.setTextColor(getColor(R.color.color_ff5900));
            binding.ivShijian.setBackgroundResource(R.mipmap.ic_shijian2);
        } else {
            binding.tvShijian.setTextColor(getColor(R.color.color_999999));
            binding.ivShijian.setBackgroundResource(R.mipmap.ic_shijian);
        }
        requestCommon.setProductId(String.valueOf(bundle.getInt(Constant.ID)));
        requestCommon.setType(type);
        requestCommon.setCurrent(page);
        requestCommon.setSize(size);
        // true is sent as 1 and false as 0.
        requestCommon.setNewest(newTime ? 1 : 0);

        viewModel.queryShopComment(requestCommon);
    }

    @Override
    protected void initData() {
        super.initData();

        //普通商品评论
        viewModel.getCommentLiveData().observe(this, new Observer<GoodsCommentBean>() {
            @Override
            public void onChanged(GoodsCommentBean data) {
                List<GoodsCommentBean.ResultDTO.ResultsDTO> results = data.getResult().getResults();
                if (results != null) {
                    // The first page replaces the adapter's list, and later pages are appended to
                    // it.
                    if (page == 1) {
                        commentAdapter.submitList(results);
                        // The empty view is set up only when the first page comes back empty.
                        if (ListUtils.listIsNull(results)) {
                            commentAdapter.setEmptyViewEnable(true);
                            commentAdapter.setEmptyView(getEmpty());
                        }

                        binding.refreshLayout.finishRefresh();
                    } else {
                        if (size > 0) {
                            commentAdapter.addAll(results);
                        }

                    }
                }
            }
        });

        //普通商品的评论的计数
        shopDetailViewModel.getCountLiveData()
                .observe(this, new Observer<ProductCountBean>() {
                    @Override
                    public void onChanged(ProductCountBean data) {
                        // The summary text and the tags are refreshed only on a 200 reply that
                        // carries a result.
                        if (data.getCode()==200) {
                            ProductCountBean.ResultDTO result = data.getResult();
                            if (result != null) {
                                // An empty rate shows a bare 0. Otherwise the rate goes through
                                // Utils.removeZero and is wrapped as (好评率X%), where %% prints a
                                // literal percent sign.
                                binding.tvRateInfo.setText(TextUtils.isEmpty(result.getGoodsRateText())?"0":String.format("(好评率%s%%)", Utils.removeZero(result.getGoodsRateText())) );
                                binding.tvCount.setText(String.valueOf(result.getTotalCount()));
                                List<String> strings = new ArrayList<>();
                                if (!TextUtils.isEmpty(result.getGoodsRateText())) {
                                    // Rate "100" gives the fixed label; "95" parses to 95.0 and
                                    // gives 全部95.0%好评; 90 or below, or an empty rate, falls back
                                    // to the total count, such as 全部42.
                                    double i = Double.parseDouble(result.getGoodsRateText());
                                    if (i == 100) {
                                        strings.add("全部100%好评");
                                    } else if (i > 90) {
                                        strings.add(String.format("全部%s%%好评", i));
                                    } else {
                                        strings.add(String.format("全部%s", result.getTotalCount()));

                                    }
                                } else {
                                    strings.add(String.format("全部%s", result.getTotalCount()));
                                }
                                strings.add(String.format("有图%s", result.getImageCountText()));
                                strings.add(String.format("好评%s", result.getPositiveCountText()));
                                strings.add(String.format("中评%s", result.getNeutralCountText()));
                                strings.add(String.format("差评%s", result.getNegativeCountText()));

                                // The order of the strings fixes the position-to-type mapping used
                                // in onTagClick: all, with images, positive, neutral, negative.
                                binding.tab.setAdapter(new TagAdapter<String>(strings) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, String s) {
                                        TextView tv = (TextView) LayoutInflater.from(ShopCommentActivity.this)
                                                .inflate(R.layout.item_flow_ra8,
                                                        binding.tab,
                                                        false);
                                        tv.setText(s);
                                        return tv;
                                    }
                                });
                                // Each time counts arrive, the selection returns to the first tag.
                                binding.tab.selectPositon(0);
                            }
                        }
                    }
                });

        //点赞的点击事件
        commentAdapter.addOnItemChildClickListener(R.id.lin_zan, new BaseQuickAdapter.OnItemChildClickListener<GoodsCommentBean.ResultDTO.ResultsDTO>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<GoodsCommentBean.ResultDTO.ResultsDTO, ?> adapter, @NonNull View view, int position) {
                // A like is sent only when isLogin returns true, and it carries the negated
                // current state, so tapping a liked comment unlikes it.
                if (isLogin()) {
                    // Stored before the request so the reply handler knows which row to update.
                    clickPosition = position;
                    viewModel.zan(String.valueOf(adapter.getItem(position).getId()),!adapter.getItem(position).isLike());
                }
            }
        });
        // Replies from zan arrive here; any code other than 200 leaves the row unchanged.
        viewModel.getBaseLiveData().observe(this,data->{
            if (data.getCode()==200){
                boolean like = commentAdapter.getItem(clickPosition).isLike();
                Integer likeCount = commentAdapter.getItem(clickPosition).getLikeCount();
                commentAdapter.getItem(clickPosition).setLike(!like);
                // A liked row with 5 likes becomes unliked with 4, and an unliked row with 5
                // becomes liked with 6.
                commentAdapter.getItem(clickPosition).setLikeCount(like?likeCount-1:likeCount+1);
                // The string is handed to the adapter as a partial-update payload for that one
                // row.
                commentAdapter.notifyItemChanged(clickPosition,"no_animation");
            }
        });
    }

    /**
     * Inflated with no parent, so the view gets no layout params from a container.
     */
    private View getEmpty() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_empty_s, null);
        return inflate;
    }
}
