/*
 * Shows a paged list of withdrawal records filtered by type, time range and area code. Filter
 * values come from the fragment arguments, or later from a shared activity-scoped ViewModel that
 * carries a space-separated time range. Each request goes through WithdrawViewModel, and one
 * LiveData observer renders every response. Page 1 replaces the list and later pages append, so
 * the page field must be set before each request is made.
 */
package com.symeza.www.ui.dccenter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.symeza.www.R;
import com.symeza.www.bean.WithDrawListBean;
import com.symeza.www.databinding.FragmentCbOrderBinding;
import com.symeza.www.mvvm.base.BaseFragment;
import com.symeza.www.mvvm.utils.ListUtils;
import com.symeza.www.ui.contribute.SharedViewModel;
import com.symeza.www.ui.dccenter.adapter.WithDrawLogAdapter;
import com.symeza.www.ui.me.withdraw.WithdrawViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import es.dmoral.toasty.Toasty;

import java.util.List;

/**
 * 提现日志
 */
public class CBWithdrawLogF extends BaseFragment<WithdrawViewModel, FragmentCbOrderBinding> {
    private WithDrawLogAdapter adapter;
    /**
     * Kept on the instance, so values set by the shared-range observer survive view recreation.
     */
    private String startTime, endTime, type, areaCode;
    private SharedViewModel sharedViewModel;

    public CBWithdrawLogF() {
    }

    /**
     * Values go into the arguments Bundle so they can be read back after the system recreates the
     * fragment with the no-arg constructor.
     */
    public CBWithdrawLogF(String type, String startTime, String endTime, String areaCode) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("startTime", startTime);
        args.putString("endTime", endTime);
        args.putString("areaCode", areaCode);
        setArguments(args);
    }

    /**
     * page starts at 1; size is the page size sent with every request.
     */
    private int page = 1, size = 10;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Arguments are read only while startTime is unset, so a range already received from the
        // shared ViewModel is not overwritten.
        if (startTime == null) {
            type = requireArguments().getString("type");
            startTime = requireArguments().getString("startTime");
            endTime = requireArguments().getString("endTime");
            areaCode = requireArguments().getString("areaCode");
        }
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        adapter = new WithDrawLogAdapter();
        binding.re.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.re.setAdapter(adapter);
        viewModel.withdrawsList(startTime, endTime, type, page, size,areaCode);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so the first load-more asks for page 2 and the
                // observer appends it.
                page++;
                viewModel.withdrawsList(startTime, endTime, type, page, size,areaCode);
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the observer replace the list instead of appending to
                // it.
                page = 1;
                viewModel.withdrawsList(startTime, endTime, type, page, size,areaCode);
                refreshLayout.setEnableRefresh(true);
                binding.refreshLayout.finishRefresh();
            }
        });

    }

    @Override
    protected void initData() {
        viewModel.WithListLiveData().observe(this, bean -> {
            // A non-200 code shows the server message and leaves the current list as it is.
            if (bean.getCode() != 200) {
                Toasty.error(requireActivity(), bean.getMessage()).show();
                return;
            }
            List<WithDrawListBean.ResultDTO.ResultsDTO> list = bean.getResult().getResults();
            // An empty first page also switches on the adapter's empty view.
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
        // The value must hold a space: "A B" gives startTime "A" and endTime "B", then the list
        // reloads from page 1.
        sharedViewModel.getActivityData().observe(getViewLifecycleOwner(), getTimes -> {
            startTime=getTimes.split(" ")[0];
            endTime=getTimes.split(" ")[1];
            page = 1;
            viewModel.withdrawsList(startTime, endTime, type, page, size,areaCode);
        });
    }

    private View getEmpty() {
        // Inflated with a null parent, so the view is not attached until the adapter shows it.
        return LayoutInflater.from(requireActivity()).inflate(R.layout.layout_empty_s, null);
    }
}
