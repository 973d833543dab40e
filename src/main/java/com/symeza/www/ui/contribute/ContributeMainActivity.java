/*
 * Drives the contribution screen: it shows an animated balance, the user's star/moon/sun level, a
 * horizontal ladder of level rewards and a task list that switches between daily tasks, active
 * tasks and task records. onResume, pull-to-refresh and the tab clicks only fire requests; the
 * LiveData observers set up in initData render each response. The observers and listeners share
 * curLevel, type, the TabLayout, firstEnter and showActivity. The level response must land first,
 * because it sets curLevel, builds the tabs and only then requests the reward list that depends on
 * that level.
 */
package com.symeza.www.ui.contribute;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.R;
import com.symeza.www.bean.ShopQueryBean;
import com.symeza.www.bean.WebData;
import com.symeza.www.databinding.ActivityContributeMainBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.ListUtils;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.contribute.adapter.JobDayAdapter;
import com.symeza.www.ui.contribute.adapter.JobRecordAdapter;
import com.symeza.www.ui.contribute.adapter.LevelAdapter;
import com.symeza.www.ui.contribute.bean.CBLevelBean;
import com.symeza.www.ui.contribute.bean.CBRewardBean;
import com.symeza.www.ui.contribute.bean.CBRewardListBean;
import com.symeza.www.ui.contribute.bean.TaskCountBean;
import com.symeza.www.ui.contribute.bean.TaskRecord2Bean;
import com.symeza.www.ui.contribute.bean.TaskRecordBean;
import com.symeza.www.ui.main.fragment.MainFragment;
import com.symeza.www.ui.main.fragment.MineFragmentViewModel;
import com.symeza.www.ui.me.myaddress.AddAddressViewModel;
import com.symeza.www.ui.me.share.ShareActivity;
import com.symeza.www.ui.web.DYHWebView2Activity;
import com.symeza.www.ui.web.DYHWebViewActivity;
import com.symeza.www.utils.BigDecimalUtils;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.GetEmptyDialog;
import com.symeza.www.widget.dialog.NotEnabledDialog;
import com.symeza.www.widget.dialog.RuleGifDialog;
import com.google.android.material.tabs.TabLayout;

import es.dmoral.toasty.Toasty;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Optional;

public class ContributeMainActivity extends BaseActivity<ContributeViewModel, ActivityContributeMainBinding> {
    private JobDayAdapter jobDayAdapter;
    private JobRecordAdapter jobRecordAdapter;
    private LevelAdapter adapter;
    /**
     * Weighted level total: a star counts 1, a moon 5 and a sun 25, so 25 or more means at least
     * one sun. For example 1 sun, 2 moons and 3 stars give 25 + 10 + 3 = 38.
     */
    private double curLevel = 0;
    /**
     * Kept in a field so onDestroy can cancel a balance animation that is still running.
     */
    private ValueAnimator animator;
    private TextView tvMoney;
    private TabLayout tab;
    /**
     * Selects which list to load: 1 is daily tasks and 2 is active tasks (TabLayout position + 1),
     * both loaded through getTaskRecordList. 3 is the task record list, loaded through
     * getTaskRecordList2.
     */
    private Integer type = 1;
    /**
     * Filled from the reward response and passed to RuleActivity by both the rule button and the
     * first-visit tutorial dialog.
     */
    private String rule = "";

    private MineFragmentViewModel mineFragmentViewModel;
    private AddAddressViewModel addAddressViewModel;
    /**
     * Makes the not-started dialog that a task list response can trigger appear at most once for
     * each instance of this activity.
     */
    private boolean showUnEnable = true;
    /**
     * Stays true until the first successful task list arrives. Adding the first tab to an empty
     * TabLayout selects it and fires onTabSelected, and this flag keeps that from sending a second
     * request on top of the one onResume already sent.
     */
    private boolean firstEnter = true;
    private boolean showActivity = false;//只有显示活跃任务的时候才改为true

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        // Both extra ViewModels are scoped to this activity. One supplies the user level and the
        // merchant status query, and the other's base LiveData reports the result of claiming a
        // reward.
        mineFragmentViewModel = new ViewModelProvider(this).get(MineFragmentViewModel.class);
        addAddressViewModel = new ViewModelProvider(this).get(AddAddressViewModel.class);
        tvMoney = binding.tvMoney;
        // The font loaded from the app assets is applied to the four headline text views.
        Typeface t = Typeface.createFromAsset(getAssets(), "aliblack.ttf");
        binding.tvCtbTip.setTypeface(t);
        binding.tvTip2.setTypeface(t);
        binding.tvTip3.setTypeface(t);
        binding.tvNoLevel.setTypeface(t);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example after claiming a reward in another
        // activity, so balance, level and the current list are reloaded. The current type decides
        // which list endpoint is called.
        viewModel.getReward();
        mineFragmentViewModel.getUserCbLevel();
        if (type == 3) {
            viewModel.getTaskRecordList2(type);
        } else {
            viewModel.getTaskRecordList(type);
        }
    }

    private void animationText(String targetValue) {
        // Counts the balance text up from 0 to the target over 2 seconds and formats each frame to
        // two decimals. For a target of "12.50", the frame halfway through shows "6.25".
        animator = ValueAnimator.ofFloat(0, Float.parseFloat(targetValue));
        // 设置动画时间，单位为毫秒
        animator.setDuration(2000);
        // 设置文本更新的监听器
        animator.addUpdateListener(animation -> {
            // 获取动画更新的当前值
            Float value = (Float) animation.getAnimatedValue();
            // 获取小数点后两位
            DecimalFormat df = new DecimalFormat("#.00");
            // 设置新的文本
            tvMoney.setText(df.format(value));
        });
        // On end, the exact server-derived string replaces the last float-formatted frame, so the
        // final text matches the balance even if the float rounding differed.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画结束时，设置目标文本
                if (tvMoney != null)
                    tvMoney.setText(targetValue);
            }
        });
        // 启动动画
        animator.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further update callbacks from writing into tvMoney. The adapter's
        // per-row timers are stopped as well.
        if (animator != null) animator.cancel();
        if (jobDayAdapter != null) jobDayAdapter.cancelAllTimers();
    }

    private void initClick() {
        // The left area returns to task mode: the TabLayout is shown again and type is rebuilt
        // from whichever tab is selected.
        binding.viewTabLeft.setOnClickListener(v -> {
            binding.linTab.setBackgroundResource(R.mipmap.bg_tab_1);
            tab.setVisibility(View.VISIBLE);
            type = tab.getSelectedTabPosition() + 1;
            viewModel.getTaskRecordList(type);
        });
        binding.viewTabRight.setOnClickListener(v -> {
            // Timers are stopped before leaving task mode, because the record response swaps
            // jobRecordAdapter onto the same RecyclerView.
            jobDayAdapter.cancelAllTimers();
            binding.linTab.setBackgroundResource(R.mipmap.bg_tab_2);
            tab.setVisibility(View.GONE);
            type = 3;
            viewModel.getTaskRecordList2(type);
        });
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab_) {
                // Position 1 is the active task tab, which needs curLevel of at least 25. For
                // example, 4 moons and 4 stars give 24, so tab 0 is reselected and a toast is
                // shown. Reselecting tab 0 fires this listener again with position 0, and that
                // call loads the daily list.
                if (tab_.getPosition() == 1 && curLevel < 25) {
                    tab.getTabAt(0).select();
                    Toasty.normal(ContributeMainActivity.this, "您的等级不足一个太阳，暂未开启活跃任务！").show();
                } else {
                    jobDayAdapter.cancelAllTimers();
                    type = tab_.getPosition() + 1;
                    // Running timers are stopped before the list is replaced. No request is sent
                    // while tabs are still being added on first entry.
                    if (!firstEnter) viewModel.getTaskRecordList(type);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.tvRule.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "规则");
            bundle.putString(Constant.DATA, rule);
            startToActivity(RuleActivity.class, bundle);
        });
        binding.ivReward.setOnClickListener(v -> {
            startToActivity(CBOrderActivity.class);
        });
        //下拉刷新
        binding.sw.setOnRefreshListener(() -> {
            viewModel.getReward();
            mineFragmentViewModel.getUserCbLevel();
            if (type == 3) {
                viewModel.getTaskRecordList2(type);
            } else {
                viewModel.getTaskRecordList(type);
            }
            binding.sw.setRefreshing(false);
        });
        // Refresh can only start when the AppBarLayout is fully expanded (top at 0). Otherwise an
        // upward drag first expands the header.
        binding.sw.setOnChildScrollUpCallback((parent, child) -> binding.abl.getTop() != 0);
    }

    @Override
    protected void initView() {
        tab = binding.tab;
        // Stable ids and a larger view cache keep the horizontal reward ladder from rebinding rows
        // while it scrolls.
        adapter = new LevelAdapter();
        adapter.setHasStableIds(true);
        binding.reLevel.setItemViewCacheSize(20);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.reLevel.setLayoutManager(layoutManager);
        binding.reLevel.setAdapter(adapter);

        // Neither task adapter is attached here. Each list response attaches its own adapter to
        // binding.re, so the RecyclerView shows whichever list answered last.
        jobDayAdapter = new JobDayAdapter();
        binding.re.setItemViewCacheSize(30);
        binding.re.setLayoutManager(new LinearLayoutManager(this));

        jobRecordAdapter = new JobRecordAdapter();
        binding.re.setBackgroundResource(android.R.color.transparent);

        // Must run after tab and jobDayAdapter are assigned, because the listeners registered
        // there dereference both.
        initClick();
        // Any tap on a record row opens the record screen and passes the current weighted level
        // along.
        jobRecordAdapter.setOnItemClickListener((BaseQuickAdapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putDouble("level", curLevel);
            startToActivity(CBRecordActivity.class, bundle);
        });
        //任务前往
        jobDayAdapter.addOnItemChildClickListener(R.id.btn_done, (QuickBaseAdapter, view, position) -> {
            // A task that has not started shows its begin and end period in a dialog and goes no
            // further. Any other task is routed by its jump code, and a code not listed in the
            // switch does nothing.
            TaskRecordBean.ResultDTO dto = QuickBaseAdapter.getItem(position);
            if (TextUtils.equals("NOSTART", dto.getTaskStatus())) {
                {
                    NotEnabledDialog dialog = new NotEnabledDialog(this);
                    dialog.show();
                    dialog.setTv_time(dto.getBeginPeriod() + "至" + dto.getEndPeriod());
                    return;
                }
            }
            Bundle bundle = new Bundle();
            switch (dto.getJump()) {
                case "SHOPPING_MARKET_PAGE"://打开商超页面
                    // The three page cases differ only in the Constant.ID value passed to
                    // MainFragment: 1, 2 or 5.
                    bundle.putInt(Constant.ID, 1);
                    startToActivity(MainFragment.class, bundle);
                    break;
                case "LIFE_CIRCLE_PAGE"://打开生活页面
                    bundle.putInt(Constant.ID, 2);
                    startToActivity(MainFragment.class, bundle);
                    break;
                case "DISCOVERY_PAGE"://打开发现页面
                    bundle.putInt(Constant.ID, 5);
                    startToActivity(MainFragment.class, bundle);
                    break;
                case "SHOPPING_ORDER_PAGE"://打开待收货页面
                    // The pending-delivery page is built on the commonMall base URL and opened
                    // directly in DYHWebView2Activity.
                    WebData web = new WebData("待收货", getString(R.string.commonMall) + "/shopUserHome/views/shopOrder/shopOrderList?type=SHIPPED&tabIndex=3");
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable(Constant.DATA, web);
                    Intent intent = new Intent(this, DYHWebView2Activity.class);
                    intent.putExtras(bundle2);
                    startActivity(intent);
                    break;
                case "MERCHANT_MANAGEMENT":
                    // Only a request is sent here. The merchant query observer in initData picks
                    // the page to open once the status comes back.
                    mineFragmentViewModel.queryWaitAudit();
                    break;
                case "INVITE_FRIENDS"://跳转到邀请好友页面
                    startToActivity(ShareActivity.class);
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        //获取用户等级
        mineFragmentViewModel.getCbLevelLiveData().observe(this, cbLevelBeanBaseBean -> {
            switch (cbLevelBeanBaseBean.getCode()) {
                case 200:
                    if (cbLevelBeanBaseBean.getResult() != null) {
                        CBLevelBean.ResultDTO dto = cbLevelBeanBaseBean.getResult();
                        // curLevel must be set before getRewardList is requested below, because
                        // the reward list observer passes it to the adapter and the claim listener
                        // compares against it.
                        curLevel = dto.getStarCount() + dto.getMoonCount() * 5 + dto.getSunCount() * 25;
                        binding.tvNoLevel.setVisibility(curLevel == 0 ? View.VISIBLE : View.GONE);
                        binding.qqLevel.setVisibility(curLevel == 0 ? View.GONE : View.VISIBLE);
                        binding.qqLevel.setLevelValue(curLevel);
                        levelAdapterClick();
                        viewModel.getRewardList();
                        // Tabs are created only once, and the count checks stop repeated level
                        // responses from adding duplicates. With no task period, both tabs are
                        // added. Otherwise the daily tab needs daily status 1 and an empty
                        // TabLayout. The active tab needs exactly one existing tab plus active
                        // status 1, and either period status 1 or a previous level of at least 25,
                        // with a null previous level treated as 0.
                        if (dto.getTaskPeriod() == null) {
                            if (tab.getTabCount() <= 1) {
                                tab.addTab(tab.newTab().setText("每日任务"));
                                tab.addTab(tab.newTab().setText("活跃任务"));
                            }
                        } else {
                            Integer status = dto.getTaskPeriod().getActiveTaskStatus();
                            if (dto.getTaskPeriod().getDailyTaskStatus() == 1 && tab.getTabCount() == 0) {//是否开启每日任务
                                tab.addTab(tab.newTab().setText("每日任务"));
                            }
                            if (dto.getTaskPeriod().getStatus() == 1 && status == 1 && tab.getTabCount() == 1) {//是否开启活跃任务
                                showActivity = true;
                                tab.addTab(tab.newTab().setText("活跃任务"));
                            } else {
                                if (status == 1 && ((double) Optional.ofNullable(dto.getBeforeLevel()).orElse(0.0) >= 25) && tab.getTabCount() == 1) {
                                    showActivity = true;
                                    tab.addTab(tab.newTab().setText("活跃任务"));
                                }
                            }
                        }
                    }
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, cbLevelBeanBaseBean.getMessage()).show();
                    break;
            }
        });
        //获取余额和规则
        viewModel.getRewardLiveData().observe(this, cbRewardBeanBaseBean -> {
            switch (cbRewardBeanBaseBean.getCode()) {
                case 200:
                    if (cbRewardBeanBaseBean.getResult() != null) {
                        CBRewardBean.ResultDTO dto = cbRewardBeanBaseBean.getResult();
                        rule = dto.getRules();
                        // The preference is set right after the dialog is shown, so the tutorial
                        // appears only while "firstGif" has never been stored as true.
                        boolean firstGif = PreferencesUtils.getBoolean(this, "firstGif");
                        if (!firstGif) { //新人第一次进来  弹出教程页面
                            RuleGifDialog dialog = new RuleGifDialog(this);
                            dialog.show();
                            dialog.getBtn_cancel().setOnClickListener(v -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "规则");
                                bundle.putString(Constant.DATA, rule);
                                startToActivity(RuleActivity.class, bundle);
                            });
                            PreferencesUtils.putBoolean(this, "firstGif", true);
                        }
                        //获取两位小数点
                        String balance = BigDecimalUtils.floor(dto.getBalance(), 2);
                        //step1 余额
                        animationText(balance);
                        //step2 最低等级
                        Integer minLevel = dto.getMinLevel();
                        // A minLevel of 1 reads as star and 2 as moon. Any other value, including
                        // 3, reads as sun.
                        binding.tvMinlevel.setText(String.format("贡献值等级达到%s即可参与分配", minLevel == 1 ? "星星" : minLevel == 2 ? "月亮" : "太阳"));
                    }
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, cbRewardBeanBaseBean.getMessage()).show();
                    break;
            }
        });
        //获取奖励列表
        viewModel.getRewardListLiveData().observe(this, cbRewardListBeanBaseBean -> {
            switch (cbRewardListBeanBaseBean.getCode()) {
                case 200:
                    if (cbRewardListBeanBaseBean.getResult() != null) {
                        List<CBRewardListBean.ResultDTO> dtoList = cbRewardListBeanBaseBean.getResult();
                        adapter.submitList(dtoList);
                        adapter.setCurLevel(curLevel);
                        for (int i = 0; i < dtoList.size(); i++) {
                            CBRewardListBean.ResultDTO dto1 = dtoList.get(i);
                            //定位到第一个未领取且状态不为3的奖励
                            if (dto1.getReceive() == 0 && dto1.getStatus() != 3) {
                                binding.reLevel.scrollToPosition(i);
                                break;
                            }
                        }
                    } else {
                        binding.conLevel.setVisibility(View.GONE);
                    }
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, cbRewardListBeanBaseBean.getMessage()).show();
                    break;
            }
        });
        //获取每日和活跃任务列表
        viewModel.getTaskRecordLiveData().observe(this, listBean -> {
            switch (listBean.getCode()) {
                case 200://正常返回
                    firstEnter = false;
                    List<TaskRecordBean.ResultDTO> listDto = listBean.getResult();
                    binding.re.setAdapter(jobDayAdapter);
                    jobDayAdapter.submitList(listDto);
                    if (listBean.getResult() == null || ListUtils.listIsNull(listDto)) {
                        jobDayAdapter.setEmptyViewEnable(true);
                        jobDayAdapter.setEmptyView(getEmpty());
                    } else {
                        if (showUnEnable && TextUtils.equals("NOSTART", listDto.get(0).getTaskStatus())) {
                            NotEnabledDialog dialog = new NotEnabledDialog(this);
                            dialog.show();
                            dialog.setTv_time(listDto.get(0).getBeginPeriod() + "至" + listDto.get(0).getEndPeriod());
                            showUnEnable = false;
                        } else {
                            if (!TextUtils.equals("NOSTART", listDto.get(0).getTaskStatus())) {
                                viewModel.queryTaskCount();
                            }
                        }
                    }
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, listBean.getMessage()).show();
                    break;
            }
        });
        //获取任务记录列表
        viewModel.getTaskRecord2LiveData().observe(this, listBean -> {
            switch (listBean.getCode()) {
                case 200://正常返回
                    List<TaskRecord2Bean.ResultDTO> listDto = listBean.getResult();
                    binding.re.setAdapter(jobRecordAdapter);
                    jobRecordAdapter.submitList(listDto);
                    jobRecordAdapter.setCurLevel(curLevel, showActivity);
                    if (ListUtils.listIsNull(listDto)) {
                        jobRecordAdapter.setEmptyViewEnable(true);
                        jobRecordAdapter.setEmptyView(getEmpty());
                    }
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, listBean.getMessage()).show();
                    break;
            }
        });
        //每日任务和活跃任务 任务数量 修改tab文字
        viewModel.getTaskCountLiveData().observe(this, taskCountBeanBaseBean -> {
            switch (taskCountBeanBaseBean.getCode()) {
                case 200://正常返回
                    TaskCountBean.ResultDTO dto = taskCountBeanBaseBean.getResult();
                    if (dto != null && (tab.getTabCount() > 0)) {
                        tab.getTabAt(0).setText(String.format("每日任务(%s/%s)", dto.getDailyTaskCompletedCount(), dto.getDailyTaskTotalCount()));
                        if (curLevel >= 25 && (tab.getTabCount() > 1))
                            tab.getTabAt(1).setText(String.format("活跃任务(%s/%s)", dto.getActiveTaskCompletedCount(), dto.getActiveTaskTotalCount()));
                    }
                    if ((dto == null || dto.getDailyTaskTotalCount() == 0) && (tab.getTabCount() > 0)) {
                        tab.getTabAt(0).setText("每日任务");
                        if (curLevel >= 25 && (tab.getTabCount() > 1))
                            tab.getTabAt(1).setText("活跃任务");
                    }
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, taskCountBeanBaseBean.getMessage()).show();
                    break;
            }
        });
        //添加地址去领取
        addAddressViewModel.getBaseLiveData().observe(this, sqBean -> {
            switch (sqBean.getCode()) {
                case 200:
                    Toasty.success(this, "领取成功了哦!").show();
                    viewModel.getReward();
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, sqBean.getMessage()).show();
                    break;
            }
        });

        // Picks the merchant page from the query result. A null result opens the settle page.
        // Status 3 or 4 opens home and 2 opens the error page. For status 1 the enterprise status
        // decides: 9 or 20 opens success, 60 opens error and any other value opens the sign page.
        // Any other status keeps the default settle path.
        mineFragmentViewModel.getQueryLiveData().observe(this, queryBean -> {
            switch (queryBean.getCode()) {
                case 200:
                    ShopQueryBean.ResultDTO result = queryBean.getResult();
                    String url = "/shopManage/views/settle/merchantSettle";
                    if (result == null) {
                        startToDYHWeb("商家管理", getString(R.string.commonLife) + "/shopManage/views/settle/merchantSettle");
                    } else {
                        switch (queryBean.getResult().getStatus()) {
                            case 3:
                            case 4:
                                url = "/shopManage/views/settle/merchantHome";
                                break;
                            case 2:
                                url = "/shopManage/views/settle/merchantSettleError";
                                break;
                            case 1:
                                //进一步根据企业状态判断
                                int entStatus = queryBean.getResult().getEntStatus();
                                url = "/shopManage/views/settle/merchantSettleSuccess";
                                switch (entStatus) {
                                    case 9:
                                    case 20:
                                        break;
                                    case 60:
                                        url = "/shopManage/views/settle/merchantSettleError";
                                        break;
                                    default:
                                        url = "/shopManage/views/settle/signPage";
                                        break;
                                }
                                break;
                        }
                        startToDYHWeb("商家管理", getString(R.string.commonLife) + url);
                    }
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, queryBean.getMessage()).show();
                    break;
            }
        });
    }

    /**
     * Opens DYHWebViewActivity when the URL contains the commonLife base string, and
     * DYHWebView2Activity otherwise. Both calls in this class build their URL on commonLife.
     */
    private void startToDYHWeb(String title, String url) {
        WebData web = new WebData(title, url);
        Bundle bundle2 = new Bundle();
        bundle2.putParcelable(Constant.DATA, web);
        Intent intent;
        if (url.contains(getString(R.string.commonLife))) {
            intent = new Intent(this, DYHWebViewActivity.class);
        } else {
            intent = new Intent(this, DYHWebView2Activity.class);
        }
        intent.putExtras(bundle2);
        startActivity(intent);
    }

    /**
     * A new empty view is inflated on each call because a view can have only one parent, and the
     * two adapters may each need one.
     */
    private View getEmpty() {
        return LayoutInflater.from(this).inflate(R.layout.layout_empty_ctb, null);
    }

    private void levelAdapterClick() {
        // The required level uses the same weights as curLevel, with null counts treated as 0. For
        // example, sunNum 1, monthNum null and starNum 2 give 25 + 0 + 2 = 27. With enough level,
        // status 3 shows the empty-reward dialog. An unclaimed reward opens the address screen, or
        // the video player when advertVideo is set. A claimed reward does nothing.
        adapter.addOnItemChildClickListener(R.id.iv_good, (QuickBaseAdapter, view, position) -> {
            CBRewardListBean.ResultDTO dto = (CBRewardListBean.ResultDTO) QuickBaseAdapter.getItem(position);
            double need = (dto.getSunNum() == null ? 0 : dto.getSunNum()) * 25 + (dto.getMonthNum() == null ? 0 : dto.getMonthNum()) * 5 + (dto.getStarNum() == null ? 0.0 : dto.getStarNum());
            if (curLevel >= need) {
                if (dto.getStatus() == 3) {
                    new GetEmptyDialog(this, dto.getPic(), false).show();
                } else {
                    if (dto.getReceive() == null || dto.getReceive() == 0) { //领取奖励
                        if (TextUtils.isEmpty(dto.getAdvertVideo())) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(Constant.DATA, dto);
                            startToActivity(CBAddAddressActivity.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(Constant.DATA, dto);
                            startToActivity(CBPlayerActivity.class, bundle);
                        }
                    }
                }
            } else {
                Toasty.normal(this, "您的等级不足领取奖励，请继续努力！").show();
            }
        });

        binding.reLevel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Pull-to-refresh is disabled while the horizontal reward list is moving, so a
                // sideways drag with slight vertical motion does not start a refresh.
                binding.sw.setEnabled(newState == RecyclerView.SCROLL_STATE_IDLE);
            }
        });
    }
}
