/*
 * Shows reward records in tabs, one CBRecordFragment per reward type, under a contribution-level
 * header and a task-period filter. Tapping the filter asks ContributeViewModel for the period
 * list. initData observes the reply, and on code 200 it opens a TaskPopWindow whose choice updates
 * the label and stores the period id in SharedViewModel. Code 401 calls flushModel.getFlush(), and
 * other codes toast the server message.
 */
package com.symeza.www.ui.contribute;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.symeza.www.adapter.ViewPageAdapter;
import com.symeza.www.databinding.ActivityCbRecordBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.ListUtils;
import com.symeza.www.ui.contribute.bean.TaskPeriodBean;
import com.symeza.www.ui.contribute.fragment.CBRecordFragment;
import com.symeza.www.widget.TaskPopWindow;
import com.google.android.material.tabs.TabLayoutMediator;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖励记录：按奖励类型分页，可按任务周期筛选
 */
public class CBRecordActivity extends BaseActivity<ContributeViewModel, ActivityCbRecordBinding> {

    private final String[] titles = {"全部", "实物", "抵用券", "联名券"};
    /**
     * This array matches titles by index, and null stands for the all-types tab. Both arrays must
     * stay the same length.
     */
    private final String[] rewardTypes = {null, "PHYSICAL", "CONTRIBUTION_POOL_BONUS", "LINKED_COUPON"};
    private SharedViewModel sharedViewModel;

    @Override
    protected void onCreate(View rootView, Bundle savedInstanceState) {
        // The ViewModel is owned by this activity, so any ViewModelProvider lookup against the
        // same activity gets this same instance and sees the chosen period.
        sharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);
        setTVTitle("奖励记录");
    }

    @Override
    protected void initView() {
        Typeface t = Typeface.createFromAsset(getAssets(), "aliblack.ttf");
        binding.tvCtbTip.setTypeface(t);
        binding.tvNoLevel.setTypeface(t);
        binding.tvCtbTip.setText("我的贡献等级");
        binding.tvNoLevel.setText("暂无等级");
        // A missing bundle or key gives 0. A level of 0 shows the no-level text and hides the
        // level widget, and any other value does the reverse.
        double level = bundle == null ? 0 : bundle.getDouble("level");
        binding.tvNoLevel.setVisibility(level == 0 ? View.VISIBLE : View.GONE);
        binding.qqLevel.setVisibility(level == 0 ? View.GONE : View.VISIBLE);
        binding.qqLevel.setLevelValue(level);

        List<Fragment> fragments = new ArrayList<>();
        for (String type : rewardTypes) {
            fragments.add(new CBRecordFragment(type));
        }
        binding.vp.setAdapter(new ViewPageAdapter(this, fragments));
        new TabLayoutMediator(binding.tab, binding.vp, (tab, position) -> tab.setText(titles[position])).attach();

        binding.tvTaskName.setText("全部周期");
        // Each tap sends a new request. The popup is opened later by the observer in initData,
        // once the reply arrives.
        binding.reSel.setOnClickListener(v -> viewModel.getTaskPeriodList(null));
    }

    @Override
    protected void initData() {
        viewModel.getTaskPeriodLiveData().observe(this, bean -> {
            switch (bean.getCode()) {
                case 200:
                    List<TaskPeriodBean.ResultDTO.ResultsDTO> list = bean.getResult().getResults();
                    // When ListUtils.listIsNull flags the list, a toast is shown instead of the
                    // popup, and the observer returns early.
                    if (ListUtils.listIsNull(list)) {
                        Toasty.normal(this, "暂无任务周期").show();
                        return;
                    }
                    // Position indexes the same list the popup was built from. The label shows the
                    // period's name, and only its id goes to sharedViewModel.
                    TaskPopWindow popWindow = new TaskPopWindow(this, list, position -> {
                        binding.tvTaskName.setText(list.get(position).getTaskPeriodName());
                        sharedViewModel.setActivityData(list.get(position).getId());
                    });
                    popWindow.showAsDropDown(binding.linTab);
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
