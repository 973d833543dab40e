/*
 * Lists announcements in pages of ten with pull-to-refresh and load-more, and opens
 * NoticeDetailActivity for a tapped item. The refresh listener sets page, loadData calls
 * SettingViewModel.queryNotice, and the observer in initData reads page to decide whether the
 * result replaces the list or is appended. Records whose isShow is not 0 are dropped before
 * display, so a page can show fewer than ten items.
 */
package com.symeza.www.ui.me.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.bean.NoticeBean;
import com.symeza.www.databinding.ActivityCardBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.ListUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.stream.Collectors;

public class NoticeActivity extends BaseActivity<SettingViewModel, ActivityCardBinding> {
    /**
     * This 1-based page number is shared by the refresh listener and the observer, which reads it
     * to tell the first page from later ones.
     */
    private int page = 1;
    private int size = 10;
    private NoticeAdapter adapter;

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        setTVTitle("公告");
        binding.conTop.setBackgroundColor(getColor(R.color.color_f5f5f5));
        binding.refreshLayout.setBackgroundColor(getColor(R.color.white));
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getNoticeLiveData().observe(this, notice -> {
            // A null result shows the empty view and leaves the current items in place.
            if (notice == null) {
                adapter.setEmptyViewEnable(true);
                adapter.setEmptyView(getEmpty());
                return;
            }
            // Filtering is done per page, so a page where every record has a nonzero isShow adds
            // nothing but page still advances.
            List<NoticeBean.ResultDTO.RecordsDTO> list = notice.getResult().getRecords().stream().filter(item -> item.getIsShow() == 0).collect(Collectors.toList());
            // Page 1 replaces the whole list; for example, a refresh after reaching page 3 drops
            // pages 2 and 3. Only an empty page 1 brings up the empty layout.
            if (page == 1) {
                adapter.submitList(list);
                if (ListUtils.listIsNull(list)) {
                    adapter.setEmptyViewEnable(true);
                    adapter.setEmptyView(getEmpty());
                }
                binding.refreshLayout.finishRefresh();
            } else {
                if (size > 0) {
                    adapter.addAll(list);
                }
            }
        });
    }

    private void loadData() {
        viewModel.queryNotice(page, size);
    }

    private View getEmpty() {
        return LayoutInflater.from(this).inflate(R.layout.layout_empty_s, null);

    }

    @Override
    protected void initView() {
        adapter = new NoticeAdapter();
        binding.reShop.setLayoutManager(new LinearLayoutManager(this));
        binding.reShop.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request, so the observer sees 2 on the first
                // load-more. finishLoadMore is called at once rather than when the data arrives.
                page++;
                loadData();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next result replace the list rather than extend it.
                page = 1;
                refreshLayout.setEnableRefresh(true);
                loadData();
                binding.refreshLayout.finishRefresh();
            }
        });


        // The title and content travel under the keys "title" and "detail", which
        // NoticeDetailActivity reads back.
        adapter.addOnItemChildClickListener(R.id.tv_look, (adapter, view, position) -> {
            Bundle bundle1 = new Bundle();
            bundle1.putString("title", adapter.getItem(position).getTitle());
            bundle1.putString("detail", adapter.getItem(position).getContent());
            startToActivity(NoticeDetailActivity.class, bundle1);
        });

        loadData();
    }

    private class NoticeAdapter extends BaseQuickAdapter<NoticeBean.ResultDTO.RecordsDTO, QuickViewHolder> {

        @Override
        protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
            return new QuickViewHolder(R.layout.adapter_notice, viewGroup);
        }

        @Override
        protected void onBindViewHolder(QuickViewHolder holder, int position, NoticeBean.ResultDTO.RecordsDTO item) {
            // Only the text before the first space of createTime is shown, so "A B" shows "A". A
            // value with no space is shown whole.
            holder.setText(R.id.tv_time, item.getCreateTime().split(" ")[0])
                    .setText(R.id.tv_title, item.getTitle());
        }
    }
}
