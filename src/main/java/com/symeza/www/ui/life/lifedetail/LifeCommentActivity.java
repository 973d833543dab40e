/*
 * Shows paged reviews for the item whose id arrives in the launch bundle, with a tag strip that
 * filters them by review type. initView wires the list, the tag clicks and pull-to-refresh, and
 * requests the first page and the per-type counts. initData observes both LiveData results,
 * filling or appending list items and building the tag labels from the counts. The page, size and
 * type fields are shared by the click, refresh and load-more handlers, and the list observer reads
 * page to choose between replacing and appending.
 */
package com.symeza.www.ui.life.lifedetail;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.symeza.www.R;
import com.symeza.www.adapter.LifeCommentAdapter;
import com.symeza.www.bean.CommentBean;
import com.symeza.www.bean.ProductCountBean;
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

public class LifeCommentActivity extends BaseActivity<LifeDetailViewModel, ActivityLifeCommentBinding> {
    private LifeCommentAdapter commentAdapter;
    /**
     * The page number starts at 1 and goes back to 1 whenever a filter or refresh starts over. The
     * size value is the page length sent with each request, and type is the review category code.
     */
    private int page = 1, size = 10, type = 0;

    @Override
    protected void onCreate(View rootView, Bundle savedInstanceState) {
        if (bundle == null) {
            finish();
            return;
        }
        setTVTitle("评价");
    }

    @Override
    protected void initView() {


        commentAdapter = new LifeCommentAdapter();

        binding.reShop.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable dividerDrawable = getDrawable(R.drawable.divider_line_6_f5f5f5);
        dividerItemDecoration.setDrawable(dividerDrawable);
        binding.reShop.addItemDecoration(dividerItemDecoration);
        binding.reShop.setAdapter(commentAdapter);

        viewModel.getCommentList(bundle.getInt(Constant.ID), type, page, size);
        viewModel.productCount(bundle.getInt(Constant.ID));
        binding.tab.setOnTagClickListener(new TagFlowUnCheckLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A new filter restarts from the first page, so the observer replaces the list
                // instead of appending to it.
                page = 1;
                // Tabs after the second one skip comment type 2
                type = position > 1 ? position + 1 : position;
                // For example, tabs 0 and 1 send types 0 and 1, while tabs 2, 3 and 4 send types
                // 3, 4 and 5.
                viewModel.getCommentList(bundle.getInt(Constant.ID), type, page, size);
                return false;
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the observer sees a page above 1 and
                // appends the results.
                page++;
                viewModel.getCommentList(bundle.getInt(Constant.ID), type, page, size);
                // The loading indicator is dismissed straight away, not when the new data arrives.
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                refreshLayout.setEnableRefresh(true);
                viewModel.getCommentList(bundle.getInt(Constant.ID), type, page, size);
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getCommentListLiveData().observe(this, new Observer<CommentBean.ResultDTO>() {
            @Override
            public void onChanged(CommentBean.ResultDTO resultDTO) {
                // A null results list is ignored, and the current items stay in place.
                if (resultDTO.getResults() != null) {
                    // On page 1 the list is replaced; on later pages the new items are added to
                    // the end.
                    if (page == 1) {
                        commentAdapter.submitList(resultDTO.getResults());
                        // Only an empty first page turns on the empty placeholder.
                        if (ListUtils.listIsNull(resultDTO.getResults())) {
                            commentAdapter.setEmptyViewEnable(true);
                            commentAdapter.setEmptyView(getEmpty());
                        }
                        binding.refreshLayout.finishRefresh();
                    } else {
                        if (size > 0) {
                            commentAdapter.addAll(resultDTO.getResults());
                        }
                    }
                }

            }
        });

        viewModel.getCountLiveData().observe(this, new Observer<ProductCountBean>() {
            @Override
            public void onChanged(ProductCountBean bean) {
                // Counts are applied only when the response code is 200; any other code leaves the
                // tag strip unchanged.
                if (bean.getCode() == 200) {
                    ProductCountBean.ResultDTO result = bean.getResult();
                    if (result != null) {
                        List<String> list = new ArrayList<>();
                        // The first tag shows the positive rate when it is above 90 and otherwise
                        // the total count. For example, "100" gives the fixed full-rate label,
                        // "95.5" gives a label with 95.5% (%% prints a literal percent sign), and
                        // "80" falls back to the total. Text that is not numeric makes parseDouble
                        // throw NumberFormatException.
                        if (!TextUtils.isEmpty(result.getGoodsRateText())) {
                            double d = Double.parseDouble(result.getGoodsRateText());
                            if (d == 100) {
                                list.add("全部100%好评");
                            } else if (d > 90) {
                                list.add(String.format("全部%s%%好评", d));
                            } else {
                                list.add(String.format("全部%s", result.getTotalCount()));
                            }
                        } else {
                            list.add(String.format("全部%s", result.getTotalCount()));
                        }
                        // The five tags are added in a fixed order, and the click handler maps
                        // their positions to review types.
                        list.add(String.format("有图%s", result.getImageCountText()));
                        list.add(String.format("好评%s", result.getPositiveCountText()));
                        list.add(String.format("中评%s", result.getNeutralCountText()));
                        list.add(String.format("差评%s", result.getNegativeCountText()));
                        binding.tab.setAdapter(new TagAdapter<String>(list) {
                            @Override
                            public View getView(FlowLayout parent, int position, String s) {
                                // Each label is inflated against the tag strip for its layout
                                // params but is not attached to it.
                                TextView textView = (TextView) LayoutInflater.from(LifeCommentActivity.this).inflate(R.layout.item_flow_ra8, binding.tab, false);
                                textView.setText(s);
                                return textView;
                            }
                        });
                        // Marks the first tag as selected, which matches the type 0 page that was
                        // requested at start.
                        binding.tab.selectPositon(0);
                    }
                }

            }
        });
    }

    private View getEmpty() {
        // Inflating with a null parent means the layout params on the root element of the layout
        // file are not applied.
        return LayoutInflater.from(this).inflate(R.layout.layout_empty_s, null);
    }
}
