/*
 * Shows a paged list of reward records for the reward type taken from the fragment arguments,
 * narrowed by a task period id that arrives from an activity-scoped SharedViewModel. Resume,
 * refresh, load-more and each new period id request a list with the shared page counter, and the
 * observer replaces the list on page 1 or appends otherwise. Tapping a record's title acts on its
 * reward type: a toast, a voucher web page or the order screen. Tapping its rule shows the rule
 * text in a dialog.
 */
package com.symeza.www.ui.contribute.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.symeza.www.R;
import com.symeza.www.bean.WebData;
import com.symeza.www.databinding.FragmentCbRecordBinding;
import com.symeza.www.mvvm.base.BaseFragment;
import com.symeza.www.mvvm.utils.ListUtils;
import com.symeza.www.ui.contribute.CBOrderActivity;
import com.symeza.www.ui.contribute.ContributeViewModel;
import com.symeza.www.ui.contribute.SharedViewModel;
import com.symeza.www.ui.contribute.adapter.RecordJobAdapter;
import com.symeza.www.ui.contribute.bean.RewardRecordBean;
import com.symeza.www.ui.web.DYHWebViewActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.CommonDialogView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class CBRecordFragment extends BaseFragment<ContributeViewModel, FragmentCbRecordBinding> {
    private int page = 1;
    private int size = 10;
    /**
     * Stays null until SharedViewModel emits a period id, so earlier requests send null.
     */
    private String taskPeriodId = null;
    private RecordJobAdapter adapter;
    private String rewardType;
    /**
     * Obtained from the hosting activity, so it is the same instance that other components of that
     * activity use.
     */
    private SharedViewModel sharedViewModel;

    public CBRecordFragment() {
    }

    public CBRecordFragment(String rewardType) {
        Bundle args = new Bundle();
        args.putString("rewardType", rewardType);
        setArguments(args);
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        // Resets to the first page and reloads with the current taskPeriodId and rewardType on
        // each resume.
        viewModel.getRewardRecordList(taskPeriodId, rewardType, page, size);

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        rewardType = requireArguments().getString("rewardType");
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);

        adapter = new RecordJobAdapter();

        binding.re.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.re.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so the observer appends the result, for example
                // rows 11–20 for page 2.
                page++;
                viewModel.getRewardRecordList(taskPeriodId, rewardType, page, size);
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                viewModel.getRewardRecordList(taskPeriodId, rewardType, page, size);
                refreshLayout.setEnableRefresh(true);
                binding.refreshLayout.finishRefresh();
            }
        });

        // Acts on three reward types; any other value matches no case and does nothing.
        adapter.addOnItemChildClickListener(R.id.btn_title, (adapter, v, position) -> {
            RewardRecordBean.ResultDTO.ResultsDTO t = (RewardRecordBean.ResultDTO.ResultsDTO) adapter.getItem(position);
            switch (t.getRewardType()) {
                case "LINKED_COUPON":
                    Toasty.normal(requireActivity(),"该功能暂未开放").show();
                    break;
                case "CONTRIBUTION_POOL_BONUS": {
                    // The address is the commonLife string resource followed by a fixed
                    // voucher-list path, sent to DYHWebViewActivity as a Parcelable under
                    // Constant.DATA.
                    WebData webData = new WebData("抵用券", getString(R.string.commonLife) + "/shopUserHome/views/wallet/voucherList");
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(Constant.DATA, webData);
                    Intent intent = new Intent(requireActivity(), DYHWebViewActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                }
                case "PHYSICAL":
                    // Opens the order screen without extras.
                    startToActivity(CBOrderActivity.class);
                    break;
            }
        });

        adapter.addOnItemChildClickListener(R.id.tv_rule, new BaseQuickAdapter.OnItemChildClickListener<RewardRecordBean.ResultDTO.ResultsDTO>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<RewardRecordBean.ResultDTO.ResultsDTO, ?> adapter, @NonNull View view, int position) {
                CommonDialogView dialogView = new CommonDialogView(requireActivity());
                dialogView.setTitle("使用规则");
                RewardRecordBean.ResultDTO.ResultsDTO t = adapter.getItem(position);
                dialogView.setMsg(t.getRuleDetail());
                // INVISIBLE hides both buttons but keeps their space in the layout, so the dialog
                // shows only the title and the rule text.
                dialogView.getBtn_cancel().setVisibility(View.INVISIBLE);
                dialogView.getBtnSure().setVisibility(View.INVISIBLE);
                dialogView.show();
            }
        });

    }

    @Override
    protected void initData() {
        viewModel.getRewardRecordLiveData().observe(this, bean -> {
            switch (bean.getCode()) {
                case 200:
                    List<RewardRecordBean.ResultDTO.ResultsDTO> list = bean.getResult().getResults();
                    // Page 1 replaces the list and shows the empty view when ListUtils.listIsNull
                    // reports the list; later pages are appended.
                    if (page == 1) {
                        adapter.submitList(list);
                        if (ListUtils.listIsNull(list)) {
                            adapter.setEmptyViewEnable(true);
                            adapter.setEmptyView(getEmpty());
                        }
                        binding.refreshLayout.finishRefresh();
                    } else {
                        if (size > 0)
                            adapter.addAll(list);
                    }
                    break;
                // A 401 goes to flushModel and any other non-200 code shows the server message.
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(requireActivity(), bean.getMessage()).show();
                    break;
            }

        });

        // Tied to the view's lifecycle, so it is removed when the view is destroyed. On becoming
        // active, LiveData delivers its latest value, so a period id that is already set triggers
        // a reload as well.
        sharedViewModel.getActivityData().observe(getViewLifecycleOwner(), s -> {
            taskPeriodId = s;
            // A new period id starts again at the first page so that earlier rows are replaced,
            // not appended to.
            page = 1;
            viewModel.getRewardRecordList(taskPeriodId, rewardType, page, size);
        });


    }

    private View getEmpty() {
        LayoutInflater inflater = LayoutInflater.from(requireActivity());
        View view = inflater.inflate(R.layout.layout_empty_s, null);
        return view;
    }


}
