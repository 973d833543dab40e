/*
 * Shows a paged list of reward orders for one status, taken from the fragment arguments, and lets
 * the user open an order's logistics, view its delivery address or confirm receipt. Resume,
 * pull-to-refresh and load-more all call getRewardOrderList with the shared page counter. The list
 * observer reads that same counter when a response arrives: page 1 replaces the list and anything
 * later is appended. Confirming receipt sends its result back through the base LiveData. A success
 * there shows a dialog for three seconds and reloads from page 1, a 401 goes to flushModel, and
 * any other code shows the server message as a toast.
 */
package com.symeza.www.ui.contribute.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.symeza.www.R;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.databinding.FragmentCbOrderBinding;
import com.symeza.www.mvvm.base.BaseFragment;
import com.symeza.www.mvvm.utils.ListUtils;
import com.symeza.www.ui.contribute.ContributeViewModel;
import com.symeza.www.ui.contribute.LogisticsActivity;
import com.symeza.www.ui.contribute.adapter.CBOrderAdapter;
import com.symeza.www.ui.contribute.bean.RewardOrderBean;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.AddrDialogView;
import com.symeza.www.widget.dialog.ReceiverDialogView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class CBOrderFragment extends BaseFragment<ContributeViewModel, FragmentCbOrderBinding> {
    /**
     * One-based page index. Requests set it, and the list observer reads it when a response
     * arrives to choose between replacing and appending.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Read from the arguments in initView and passed unchanged with every list request.
     */
    private String status;
    private CBOrderAdapter adapter;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. The
     * status then comes back from the saved arguments rather than from a field.
     */
    public CBOrderFragment() {
    }

    /**
     * The status goes into the arguments Bundle instead of a field so that it survives recreation;
     * initView reads it back.
     */
    public CBOrderFragment(String status) {
        Bundle args = new Bundle();
        args.putString("status", status);
        setArguments(args);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts again at the first page, so returning from LogisticsActivity or
        // another screen shows current order states.
        page = 1;
        viewModel.getRewardOrderList(status, page, size);

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        status = requireArguments().getString("status");


        adapter = new CBOrderAdapter();

        binding.re.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.re.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter moves ahead before the request, so when the response arrives page is
                // not 1 and the observer appends it. For example, 1 becomes 2 and rows 11–20 are
                // added below the first ten.
                page++;
                viewModel.getRewardOrderList(status, page, size);
                // The load-more indicator closes right after the request is issued, without
                // waiting for its response.
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the observer replace the list with the fresh first page.
                page = 1;
                viewModel.getRewardOrderList(status, page, size);
                refreshLayout.setEnableRefresh(true);
                binding.refreshLayout.finishRefresh();
            }
        });
        //物流
        adapter.addOnItemChildClickListener(R.id.btn_logistics, new BaseQuickAdapter.OnItemChildClickListener<RewardOrderBean.ResultDTO.ResultsDTO>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<RewardOrderBean.ResultDTO.ResultsDTO, ?> adapter, @NonNull View view, int position) {
                RewardOrderBean.ResultDTO.ResultsDTO t = adapter.getItem(position);
                Bundle b = new Bundle();
                b.putString("orderCode", t.getOrderNo());
                // Joins receiver name, phone and address with full-width commas into one string,
                // for example "A，B，C", which is passed along with the order number.
                b.putString(Constant.DATA, t.getReceiverName() + "，" + t.getReceiverPhone() + "，" + t.getAddress());
                startToActivity(LogisticsActivity.class, b);
            }
        });

        //地址
        adapter.addOnItemChildClickListener(R.id.btn_addr, new BaseQuickAdapter.OnItemChildClickListener<RewardOrderBean.ResultDTO.ResultsDTO>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<RewardOrderBean.ResultDTO.ResultsDTO, ?> adapter, @NonNull View view, int position) {
                RewardOrderBean.ResultDTO.ResultsDTO t = adapter.getItem(position);

                AddrDialogView dialog = new AddrDialogView(requireActivity());
                dialog.show();
                dialog.setData(t.getReceiverName(), t.getReceiverPhone(), t.getAddress());
            }
        });

        //确认收货
        adapter.addOnItemChildClickListener(R.id.btn_receiver, new BaseQuickAdapter.OnItemChildClickListener<RewardOrderBean.ResultDTO.ResultsDTO>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<RewardOrderBean.ResultDTO.ResultsDTO, ?> adapter, @NonNull View view, int position) {
                RewardOrderBean.ResultDTO.ResultsDTO t = adapter.getItem(position);

                // There is no result here; the outcome arrives through getBaseLiveData and is
                // handled in initData.
                viewModel.confirmReceive(t.getOrderNo());

            }
        });

    }

    @Override
    protected void initData() {
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean baseBean) {
                // Only code 200 counts as success; 401 refreshes through flushModel and every
                // other code shows the server message.
                switch (baseBean.getCode()) {
                    case 200:
                        ReceiverDialogView dialogView = new ReceiverDialogView(requireActivity());
                        dialogView.show();
                        // A Handler built without a Looper binds to the current thread's looper,
                        // which here is the main thread that LiveData uses for callbacks. The
                        // dialog therefore closes on the UI thread 3000 ms later.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialogView.dismiss();
                            }
                        }, 3000);
                        // Reloads from the first page so the confirmed order shows its new state,
                        // since the list is replaced rather than appended.
                        page = 1;
                        viewModel.getRewardOrderList(status, page, size);
                        break;
                    case 401:
                        flushModel.getFlush();
                        break;
                    default:
                        Toasty.error(requireActivity(), baseBean.getMessage()).show();
                        break;
                }
            }
        });

        viewModel.getRewardOrderLiveData().observe(this, new Observer<RewardOrderBean>() {
            @Override
            public void onChanged(RewardOrderBean bean) {
                switch (bean.getCode()) {
                    case 200:
                        List<RewardOrderBean.ResultDTO.ResultsDTO> list = bean.getResult().getResults();
                        // Because page is read when the response arrives, a response is placed
                        // according to the counter's current value.
                        if (page == 1) {
                            adapter.submitList(list);
                            // On the first page, when ListUtils.listIsNull reports the list, the
                            // adapter's empty view is turned on and replaced with a fresh
                            // layout_empty_s.
                            if (ListUtils.listIsNull(list)) {
                                adapter.setEmptyViewEnable(true);
                                adapter.setEmptyView(getEmpty());
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            // Later pages are added below the rows already shown.
                            if (size > 0)
                                adapter.addAll(list);
                        }

                        break;
                    case 401:
                        flushModel.getFlush();
                        break;
                    default:
                        Toasty.error(requireActivity(), bean.getMessage()).show();
                        break;
                }

            }
        });
    }

    private View getEmpty() {
        LayoutInflater inflater = LayoutInflater.from(requireActivity());
        // Inflated with a null parent, so a new detached view is built on each call and handed to
        // the adapter.
        View view = inflater.inflate(R.layout.layout_empty_s, null);
        return view;
    }
}
