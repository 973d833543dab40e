/*
 * Shows a withdrawal history screen for one area: a row of four status totals above a tabbed pager
 * of five record lists, all limited to a date range. onCreate reads the area code, sets a default
 * range from the first of the current month to today, builds one CBWithdrawLogF per status and
 * ties the pager to the tab strip. initView asks WithdrawViewModel for the summary, and initData
 * renders each summary response. Picking a new range in the bottom sheet updates the labels,
 * publishes the range through SharedViewModel and requests a fresh summary.
 */
package com.symeza.www.ui.dccenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.TimeUtils;
import com.symeza.www.R;
import com.symeza.www.adapter.ViewPageAdapter;
import com.symeza.www.bean.WithDrawSummaryBean;
import com.symeza.www.databinding.ActivityDcWithdrawLogBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.ui.contribute.SharedViewModel;
import com.symeza.www.ui.dccenter.fragment.CBWithdrawLogF;
import com.symeza.www.ui.me.withdraw.WithdrawViewModel;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.TimeBottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DcWithdrawLogActivity extends BaseActivity<WithdrawViewModel, ActivityDcWithdrawLogBinding> {
    /**
     * Activity-scoped model, used here only to publish a newly chosen date range as a single
     * string.
     */
    private SharedViewModel sharedViewModel;
    private ViewPageAdapter adapter;
    private List<Fragment> fragments;
    /**
     * Tab labels (all, pending, paying, succeeded, failed), indexed by pager position; their order
     * must match the status list built in onCreate.
     */
    private String[] titles = {"全部", "待处理", "打款中", "提现成功", "提现失败"};
    /**
     * Start and end of the initial range as yyyy-MM-dd strings; they are set in onCreate and are
     * not changed when the user picks a new range.
     */
    private String sT = "";
    private String eT = "";
    private String areaCode = "";

    @Override
    protected void initView() {
        // Sends the current areaCode, sT and eT, which hold real values only once onCreate has
        // filled them.
        viewModel.withdrawSummary(areaCode, sT, eT);
    }

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        sharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);

        // The area code arrives under Constant.ID; it scopes both the summary request and every
        // list fragment.
        areaCode = bundle.getString(Constant.ID);
        setTVTitle("提现记录");
        String datetime = TimeUtils.getNowString();
        // getNowString yields the date and the time separated by a space, so the part before the
        // space is today's yyyy-MM-dd; splitting that on "-" and rebuilding it as year-month-01
        // gives the first of this month as the start.
        eT = datetime.split(" ")[0];
        String[] dates = datetime.split(" ")[0].split("-");
        sT = dates[0] + "-" + dates[1] + "-01";
        binding.tvSTime.setText(sT);
        binding.tvETime.setText(eT);
        // 各状态的提现记录页，null 为全部
        fragments = new ArrayList<>();
        // A null status stands for the "all" tab; the five entries line up with titles by index,
        // and each fragment gets the initial range and area code when it is constructed.
        List<String> list = Arrays.asList(null, "PENDING", "PAYING", "SUCC", "REJECTED");
        for (String s : list) {
            CBWithdrawLogF bankF = new CBWithdrawLogF(s, sT, eT, areaCode);
            fragments.add(bankF);
        }
        adapter = new ViewPageAdapter(this, fragments);
        binding.vp.setAdapter(adapter);
        // The tab count comes from the adapter's five fragments, and each tab gets a custom view
        // inflated from view_tab_2. Position 0 starts in the selected style because the pager
        // opens on the first page; the other tabs start unselected.
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tab, binding.vp, (tab, position) -> {
            View tab_item = LayoutInflater.from(context).inflate(R.layout.view_tab_2, null);
            TextView tabTV = tab_item.findViewById(R.id.tv_tab);
            tabTV.setText(titles[position]);
            if (position == 0) {
                tabTV.setTextColor(getResources().getColor(R.color.white));
                tabTV.setBackgroundResource(R.drawable.radius32_e7381c);
            } else {
                tabTV.setTextColor(getResources().getColor(R.color.color_707070));
                tabTV.setBackgroundResource(R.drawable.radius32_f2f2f2);
            }
            tab.setCustomView(tab_item);
        });
        mediator.attach();
        // The custom tab views change style only through this listener, which swaps text color and
        // background between the selected and unselected styles; reselecting a tab changes
        // nothing.
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tv_tab = customView.findViewById(R.id.tv_tab);
                    tv_tab.setTextColor(getResources().getColor(R.color.white));
                    tv_tab.setBackgroundResource(R.drawable.radius32_e7381c);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tv_tab = customView.findViewById(R.id.tv_tab);
                    tv_tab.setTextColor(getResources().getColor(R.color.color_707070));
                    tv_tab.setBackgroundResource(R.drawable.radius32_f2f2f2);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.linTime.setOnClickListener(v -> {
            TimeBottomSheetDialog dialog = new TimeBottomSheetDialog(DcWithdrawLogActivity.this, new TimeBottomSheetDialog.OnTimeDismissListener() {
                @Override
                public void timeDismiss(String start, String end) {
                    binding.tvSTime.setText(start);
                    binding.tvETime.setText(end);
                    // The list fragments were created with the first range, so the new range is
                    // published here as start and end joined by one space.
                    sharedViewModel.setActivityData(start + " " + end);
                    // 提现汇总
                    viewModel.withdrawSummary(areaCode, start, end);
                }
            });
            dialog.create();
            dialog.show();
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // 提现汇总
        viewModel.WithSumLiveData().observe(this, bean -> {
            // Code 200 fills the four totals, 401 is passed to flushModel.getFlush(), and any
            // other code shows the server message as an error toast.
            switch (bean.getCode()) {
                case 200:
                    WithDrawSummaryBean.ResultDTO.SummariesDTO summaries = bean.getResult().getSummaries();
                    // Each total falls back to its label with 0 when the tested value is null; the
                    // pending line tests the pending object itself, while the other three lines
                    // test the amount inside their object.
                    binding.tvP1.setText(summaries.getPending() != null ? String.format("待处理：%s", summaries.getPending().getAmount()) : "待处理:" + "0");
                    binding.tvP2.setText(summaries.getPaying().getAmount() != null ? String.format("打款中：%s", summaries.getPaying().getAmount()) : "打款中:" + "0");
                    binding.tvP3.setText(summaries.getSucc().getAmount() != null ? String.format("提现成功：%s", summaries.getSucc().getAmount()) : "提现成功:" + "0");
                    binding.tvP4.setText(summaries.getRejected().getAmount() != null ? String.format("提现失败：%s", summaries.getRejected().getAmount()) : "提现失败:" + "0");
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, bean.getMessage()).show();
                    break;
            }
        });
    }
}
