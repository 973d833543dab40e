/*
 * Shows the paged comment list for one group-buy product, with a row of filter tags built from
 * that product's comment counts. Setup fills one shared RequestComment with the product id from
 * bundle, type 0, page 1 and size 10, then asks the view model for both comments and counts. Tag
 * clicks, pull-to-refresh and load-more all change that same request and the page field before
 * querying again. The comment observer reads page to decide whether a reply replaces the list or
 * is appended to it.
 */
package com.symeza.www.ui.shop.shopdetail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.symeza.www.R;
import com.symeza.www.adapter.ShopCommentNoLikeAdapter;
import com.symeza.www.bean.GoodsCommentBean;
import com.symeza.www.bean.ProductCountBean;
import com.symeza.www.bean.RequestComment;
import com.symeza.www.databinding.ActivityLifeCommentBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.ListUtils;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.flowlayout.FlowLayout;
import com.symeza.www.widget.flowlayout.TagAdapter;
import com.symeza.www.widget.flowlayout.TagFlowUnCheckLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class GroupCommentActivity extends BaseActivity<ShopDetailViewModel, ActivityLifeCommentBinding> {
    /**
     * Page sent as current on the request; at 1 the next reply replaces the list, above 1 it is
     * appended.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Comment filter type sent to the server; tag positions 0 to 4 map to types 0, 1, 3, 4 and 5.
     */
    private int type = 0;
    /**
     * One request object is reused by every query, so a type chosen by a tag stays in force while
     * paging or refreshing.
     */
    private RequestComment requestCommon = new RequestComment();
    private ShopCommentNoLikeAdapter commentAdapter;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        // The product id is read from bundle, so without it there is nothing to load and the
        // screen closes.
        if (bundle == null) {
            this.finish();
            return;
        }
        setTVTitle("评价");
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initView() {
        // The id is read as an int and stored on the request as text; the counts call below passes
        // the same id as an int.
        requestCommon.setProductId(String.valueOf(bundle.getInt(Constant.ID)));
        requestCommon.setType(type);
        requestCommon.setCurrent(page);
        requestCommon.setSize(size);

        commentAdapter = new ShopCommentNoLikeAdapter();
        binding.reShop.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getDrawable(R.drawable.divider_line_6_f5f5f5));
        binding.reShop.addItemDecoration(decoration);
        binding.reShop.setAdapter(commentAdapter);

        // Comments and tag counts are requested separately, and their replies arrive on different
        // LiveData streams observed in initData.
        viewModel.queryGroupComment(requestCommon);
        viewModel.getShopGroupCount(bundle.getInt(Constant.ID));

        binding.tab.setOnTagClickListener(new TagFlowUnCheckLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A new filter starts again at page 1 so its reply replaces the current list
                // instead of being appended.
                page = 1;
                // tab positions after the second one skip a type value
                type = position > 1 ? position + 1 : position;
                // For example, position 2 (the third tag) sends type 3.
                requestCommon.setType(type);
                requestCommon.setCurrent(page);
                viewModel.queryGroupComment(requestCommon);
                return false;
            }
        });


        //实现加载更多，刷新
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advancing page before querying makes the observer append the reply rather than
                // replace the list.
                page = page + 1;
                requestCommon.setCurrent(page);
                viewModel.queryGroupComment(requestCommon);
                // Load-more is closed straight away, not when the reply arrives.
                binding.refreshLayout.finishLoadMore();

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh resets only the page; type keeps the last tag's value.
                page = 1;
                requestCommon.setCurrent(page);
                refreshlayout.setEnableRefresh(true);
                viewModel.queryGroupComment(requestCommon);
                // The observer also calls finishRefresh when the page-1 reply lands.
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        //团购评论
        viewModel.getCommentLiveData()
                .observe(this, new Observer<GoodsCommentBean>() {
                    @Override
                    public void onChanged(GoodsCommentBean data) {
                        // A reply without a result object is ignored, leaving the list and refresh
                        // state as they were.
                        if (data.getResult() != null) {
                            // page is read when the reply arrives, so it reflects whichever
                            // request was sent most recently.
                            if (page == 1) {
                                commentAdapter.submitList(data.getResult().getResults());
                                // The empty view is set up only when the first page comes back
                                // empty.
                                if (ListUtils.listIsNull(data.getResult().getResults())) {
                                    commentAdapter.setEmptyViewEnable(true);
                                    commentAdapter.setEmptyView(getEmpty());
                                }
                                binding.refreshLayout.finishRefresh();
                            } else {
                                if (size > 0) {
                                    commentAdapter.addAll(data.getResult().getResults());
                                }

                            }
                        }
                    }
                });

        //团购的评论的计数
        viewModel.getCountLiveData()
                .observe(this, new Observer<ProductCountBean>() {
                    @Override
                    public void onChanged(ProductCountBean data) {
                        // Tags are rebuilt only on a 200 reply that carries a result.
                        if (data.getCode()==200) {
                            ProductCountBean.ResultDTO result = data.getResult();
                            if (result != null) {
                                List<String> strings = new ArrayList<>();
                                // Rate text "100" gives the fixed label; "95" parses to 95.0 and
                                // gives 全部95.0%好评; 90 or below, or an empty rate, falls back to
                                // the total count, such as 全部42.
                                if (!TextUtils.isEmpty(result.getGoodsRateText())) {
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
                                        TextView tv = (TextView) LayoutInflater.from(GroupCommentActivity.this)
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
    }


    /**
     * Inflated with no parent, so the view gets no layout params from a container.
     */
    private View getEmpty() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_empty_s, null);
        return inflate;
    }
}
