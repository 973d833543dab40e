/*
 * Shows the user's endorsement fund balances and a paged, filterable list of fund transactions. A
 * summary request (mySpoke) fills the balance texts. getNetData sends spokeList with the selected
 * trade type, the start and end dates and the page number. The tab bar, the date sheet, pull to
 * refresh and load more all change these fields and then call getNetData. Replies for page 1
 * replace the list and later pages are appended, so a filter change must first reset page to 1, as
 * each filter handler here does.
 */
package com.symeza.www.ui.find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.symeza.www.R;
import com.symeza.www.databinding.ActivityMySpokeBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.ListUtils;
import com.symeza.www.ui.find.adapter.MySpokeAdapter;
import com.symeza.www.ui.find.bean.MySpokeBean;
import com.symeza.www.ui.find.bean.SpokeListBean;
import com.symeza.www.ui.main.fragment.FindFragmentViewModel;
import com.symeza.www.widget.dialog.NoDialogView;
import com.symeza.www.widget.dialog.TimeBottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class MySpokeActivity extends BaseActivity<FindFragmentViewModel, ActivityMySpokeBinding> {
    private MySpokeAdapter adapter;

    /**
     * page counts from 1; size is the fixed page length sent with every list request.
     */
    private int page = 1;
    private int size = 10;

    /**
     * 开始日期
     */
    private String sT = "";
    /**
     * 结束日期
     */
    private String eT = "";

    /**
     * 交易类型
     */
    private String trade = "";


    /**
     * 标题
     */
    private String[] titles = new String[]{
            "全部",
            "城市代言人出局",
            "城市代言人出价",
            "充值",
            "提现支出",
    };

    @Override
    protected void onCreate(View contentView, Bundle savedInstanceState) {
        setTVTitle("我的代言金");
        for (String tab : titles) {
            binding.tab.addTab(binding.tab.newTab().setText(tab));
        }

        // Custom views must be set on every tab before setTabTv runs, because it reads tv_tab from
        // each tab's custom view.
        for (int i = 0; i < titles.length; i++) {
            binding.tab.getTabAt(i).setCustomView(R.layout.view_tab);
        }

        // TabLayout selects the first tab added, so at this point 全部 is drawn as the highlighted
        // tab.
        setTabTv();
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabTv();

                // Tab positions follow the titles array: 0 sends an empty trade for all records,
                // and 1 to 4 send DISMISS, BID, DEPOSIT and WITHDRAW.
                switch (tab.getPosition()) {
                    case 0:
                        trade = "";
                        break;
                    case 1:
                        trade = "DISMISS";
                        break;
                    case 2:
                        trade = "BID";
                        break;
                    case 3:
                        trade = "DEPOSIT";
                        break;
                    case 4:
                        trade = "WITHDRAW";
                        break;
                }
                page = 1;
                getNetData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        adapter = new MySpokeAdapter();
        binding.re.setLayoutManager(new LinearLayoutManager(this));
        binding.re.setAdapter(adapter);


        //结束日期为今天，开始日期为180天前
        eT = TimeUtils.getNowString().split(" ")[0];
        // Both values keep only the text before the first space of TimeUtils' default date-time
        // string, so the fields hold dates without a time. The start date is 180 days before now.
        sT = TimeUtils.getStringByNow(-180, TimeConstants.DAY).split(" ")[0];
        setTimeTv();

        // The chosen range replaces both dates, updates the labels and restarts the list at page
        // 1.
        binding.linChoose.setOnClickListener(v -> {
            TimeBottomSheetDialog dialog = new TimeBottomSheetDialog(MySpokeActivity.this, new TimeBottomSheetDialog.OnTimeDismissListener() {
                @Override
                public void timeDismiss(String sT1, String eT1) {
                    sT = sT1;
                    eT = eT1;
                    setTimeTv();
                    page = 1;
                    getNetData();
                }
            });
            dialog.create();
            dialog.show();
        });

        binding.ivTip.setOnClickListener(v -> {
            NoDialogView dialogView = new NoDialogView(MySpokeActivity.this);
            dialogView.setTitle("名词解释");
            dialogView.setMsg("代言金指的是城市代言人出局后自动退回的出价金额。可申请提现原路退回或重新参与城市代言人出价。");
            dialogView.show();
        });


    }

    /**
     * Every tab keeps its own title. Only the colours and background change: white text on the red
     * shape for the selected position, and grey text on the light shape for the rest.
     */
    private void setTabTv() {
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab s = binding.tab.getTabAt(i);
            View customView = s.getCustomView();
            TextView tvTab = customView.findViewById(R.id.tv_tab);
            if (i != binding.tab.getSelectedTabPosition()) {
                tvTab.setText(titles[i]);
                tvTab.setTextColor(getResources().getColor(R.color.color_707070));
                tvTab.setBackgroundResource(R.drawable.radius32_f2f2f2);
            } else {
                tvTab.setText(titles[i]);
                tvTab.setTextColor(getResources().getColor(R.color.white));
                tvTab.setBackgroundResource(R.drawable.radius32_e7381c);

            }
        }
    }

    @Override
    protected void initView() {
        // The balance summary and the list for the current filters are requested together.
        viewModel.mySpoke();
        getNetData();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request so the reply counts as a later page and is
                // appended. finishLoadMore is called at once rather than when the data arrives.
                page++;
                getNetData();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refreshing starts again from page 1, so the reply replaces the list.
                page = 1;
                getNetData();
                refreshLayout.setEnableRefresh(true);
                binding.refreshLayout.finishRefresh();

            }
        });


    }

    private void getNetData() {
        viewModel.spokeList(trade, sT, eT, page, size);
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getMySpokeLiveData().observe(this, mySpokeBeanBaseBean -> {
            switch (mySpokeBeanBaseBean.getCode()) {
                case 200:
                    MySpokeBean.ResultDTO result = mySpokeBeanBaseBean.getResult();
                    if (result != null) {
                        // balance is shown both as the main figure and as the thawed amount, and
                        // biddingAmount as the frozen amount. A null result leaves all the texts
                        // unchanged.
                        binding.tvPrice.setText(String.valueOf(result.getBalance()));
                        binding.tvFreezePrice.setText(String.valueOf(result.getBiddingAmount()));

                        binding.tvFrozen.setText(String.format("冻结中：%s", result.getBiddingAmount()));
                        binding.tvThaw.setText(String.format("已解冻：%s", result.getBalance()));
                        binding.tvWithdraw.setText(String.format("提现：%s", result.getSuccAmount()));



                    }
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, mySpokeBeanBaseBean.getMessage()).show();
            }
        });

        viewModel.getSpokeListLiveData().observe(this, bean -> {
            switch (bean.getCode()) {
                case 200:

                    List<SpokeListBean.ResultDTO.ResultsDTO> results = bean.getResult().getResults();

                    // The current page field decides the mode. With page 1, for example after a
                    // tab change, the rows replace the list; otherwise they are appended. An empty
                    // first page also attaches the empty placeholder.
                    if (page == 1) {
                        adapter.submitList(results);
                        if (ListUtils.listIsNull(results)) {
                            adapter.setEmptyViewEnable(true);
                            adapter.setEmptyView(getEmpty());
                        }
                    } else {
                        adapter.addAll(results);
                    }


                    break;
                // A 401 goes to flushModel.getFlush(); other codes show the server message as an
                // error toast.
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, bean.getMessage()).show();
            }
        });
    }

    private View getEmpty() {
        View empty = LayoutInflater.from(this).inflate(R.layout.layout_empty_s, null);
        return empty;
    }

    //设置时间
    private void setTimeTv() {
        binding.tvSTime.setText(sT);
        binding.tvETime.setText(eT);
    }
}
