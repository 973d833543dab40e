/*
 * Drives a county-center dashboard: a nine-entry menu grid, a time-range picker, an area picker,
 * the user's role and county status, and a monthly assessment progress bar. onCreate builds the
 * menu and sets today's range, initView wires the clicks and requests the area list, and initData
 * observes three LiveData results. The area-list result picks the first area, stores areaCode and
 * requests both the county info and the area data. The county-info result fills countyId and
 * roleCode, which the menu later sends to other screens. sTime, eTime and areaCode are shared, so
 * a time change reuses the last area and an area change reuses the last time range.
 */
package com.symeza.www.ui.dccenter;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.symeza.www.R;
import com.symeza.www.bean.MenuItemBean;
import com.symeza.www.bean.WebData;
import com.symeza.www.databinding.AcivityDcMainBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.DensityUtil;
import com.symeza.www.ui.dccenter.adapter.DCMenuAdapter;
import com.symeza.www.ui.dccenter.bean.AreaDataBean;
import com.symeza.www.ui.dccenter.bean.DCAreaBean;
import com.symeza.www.ui.dccenter.bean.DCRoleBean;
import com.symeza.www.ui.web.DCWebViewActivity;
import com.symeza.www.ui.web.DYHWebViewActivity;
import com.symeza.www.ui.web.WebViewActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.AreaPopWindow;
import com.symeza.www.widget.TimePopWindow;

import es.dmoral.toasty.Toasty;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DCMainActivity extends BaseActivity<DCViewModel, AcivityDcMainBinding> {
    /**
     * Created in onCreate; initView attaches its click listener, so the adapter must already exist
     * by then.
     */
    private DCMenuAdapter adapter_dc;
    /**
     * Null until the area-list result arrives; the area popup reads entries from it by the clicked
     * position.
     */
    private List<DCAreaBean.ResultDTO> areaList;
    /**
     * Range start and end strings written by getCurTime and sent with every dcAreaData call.
     */
    private String sTime = "";
    private String eTime = "";
    /**
     * Code of the selected area, used by the fund screen bundle, the report page URLs and
     * dcAreaData.
     */
    private String areaCode = "";
    /**
     * Filled from the county-info result; until then it stays empty, and that empty value is what
     * the member screen and the waiting-pool URL receive.
     */
    private String countyId = "";
    private String roleCode = "";
    /**
     * Base for the H5 pages opened through startToDYHWeb; each page path is appended after the
     * trailing '#'.
     */
    private String commonUrl = "https://cdn.portal.example/mini/new-dyh-h5/#";

    @Override
    protected void onCreate(@NonNull View savedInstanceState, @Nullable Bundle bundle) {
        setTVTitle("区县中心");
        adapter_dc = new DCMenuAdapter();
        // Five columns lay the nine entries out as one row of five and one row of four.
        binding.reMenu.setLayoutManager(new GridLayoutManager(this, 5));
        binding.reMenu.setAdapter(adapter_dc);
        // List order sets the positions that the click switch in initView relies on, so reordering
        // here needs the same change there.
        List<MenuItemBean> beans = new ArrayList<>();
        beans.add(new MenuItemBean(R.mipmap.dc_menu_1, "区县成员"));
        beans.add(new MenuItemBean(R.mipmap.dc_menu_2, "发展基金"));
        beans.add(new MenuItemBean(R.mipmap.dc_menu_3, "待激活池"));
        beans.add(new MenuItemBean(R.mipmap.dc_menu_4, "排行榜"));
        beans.add(new MenuItemBean(R.mipmap.dc_menu_5, "数据报表"));
        beans.add(new MenuItemBean(R.mipmap.dc_menu_6, "财务明细"));
        beans.add(new MenuItemBean(R.mipmap.dc_menu_7, "我的粉丝"));
        beans.add(new MenuItemBean(R.mipmap.dc_menu_8, "我的收益"));
        beans.add(new MenuItemBean(R.mipmap.dc_menu_9, "规则解读"));
        // Sets today's range before any request, so the first dcAreaData call made from the
        // area-list result covers today.
        getCurTime(1);
        adapter_dc.submitList(beans);
    }


    /**
     * Types 1 to 4 give today, yesterday, this month and last month; the date part is the text
     * before the space in TimeUtils' output. Any other type leaves sTime and eTime as they were,
     * but the update stamp is still refreshed.
     */
    private void getCurTime(int type) {
        switch (type) {
            case 1:
                String curTime = TimeUtils.getNowString();
                sTime = curTime.split(" ")[0] + " 00:00:00";
                eTime = curTime.split(" ")[0] + " 23:59:59";
                binding.tvSelTime.setText("今天");
                break;
            case 2:
                // Takes the moment one day (24*60*60*1000 ms) before now and keeps only its date,
                // so a date part D gives "D 00:00:00" and "D 23:59:59".
                String yesTime = TimeUtils.getStringByNow(-1, 24 * 60 * 60 * 1000);
                sTime = yesTime.split(" ")[0] + " 00:00:00";
                eTime = yesTime.split(" ")[0] + " 23:59:59";
                binding.tvSelTime.setText("昨天");
                break;
            case 3:
                String curMonthTime = TimeUtils.getNowString();
                // Year and month come from splitting the date part on '-', and the start is pinned
                // to day 01 of that month.
                sTime = curMonthTime.split(" ")[0].split("-")[0] + "-" + curMonthTime.split(" ")[0].split("-")[1] + "-01 00:00:00";
                eTime = curMonthTime.split(" ")[0].split("-")[0] + "-" + curMonthTime.split(" ")[0].split("-")[1] + "-31 23:59:59";
                binding.tvSelTime.setText("本月");
                break;
            case 4:
                // Subtracting a month through Calendar rolls January back to December of the
                // previous year, so the year part stays correct.
                Calendar preMonth = Calendar.getInstance();
                preMonth.add(Calendar.MONTH, -1);
                String preMonthTime = TimeUtils.date2String(preMonth.getTime());
                sTime = preMonthTime.split(" ")[0].split("-")[0] + "-" + preMonthTime.split(" ")[0].split("-")[1] + "-01 00:00:00";
                eTime = preMonthTime.split(" ")[0].split("-")[0] + "-" + preMonthTime.split(" ")[0].split("-")[1] + "-31 23:59:59";
                binding.tvSelTime.setText("上月");

                break;
        }
        binding.tvTime.setText(String.format("更新于%s", TimeUtils.getNowString()));
    }

    @Override
    protected void initView() {
        // Positions match the order in which onCreate filled the menu list.
        adapter_dc.setOnItemClickListener((adapter, view, position) -> {
            switch (position) {
                //区县成员
                case 0:
                    // countyId and roleCode are empty strings if the county-info result has not
                    // arrived yet.
                    Bundle bundle = new Bundle();
                    bundle.putString(Constant.ID, countyId);
                    bundle.putString("roleCode", roleCode);
                    startToActivity(DCUserActivity.class, bundle);
                    break;
                //基金
                case 1:
                    Bundle bundle1 = new Bundle();
                    bundle1.putString(Constant.ID, areaCode);
                    bundle1.putString("roleCode", roleCode);
                    startToActivity(FundActivity.class, bundle1);
                    break;
                //待激活池
                case 2:
                    startToDYHWeb("待激活池", commonUrl + "/pages/views/waitActivate/waitActivate?countyId=" + countyId);
                    break;
                //排行榜
                case 3:
                    startToDYHWeb("排行榜", commonUrl + "/pages/views/theCharts/theChartsList");
                    break;
                //数据报表
                case 4:
                    startToDYHWeb("数据报表", commonUrl + "/pagesWeb/districtManage/dataReport?areaCode=" + areaCode);
                    break;
                //财务明细
                case 5:
                    startToDYHWeb("财务明细", commonUrl + "/pagesWeb/districtManage/financialReport?areaCode=" + areaCode);
                    break;
                //我的粉丝
                case 6:
                    // startToFans builds its URL on a different base taken from a string resource.
                    startToFans("我的粉丝", "/shopUserHome/views/fans/fansControl");
                    break;
                //我的收益
                case 7:
                    startToFans("我的收益", "/shopUserHome/views/wallet/voucherList");
                    break;
                //规则解读
                case 8:
                    // A fixed image shown in the plain WebViewActivity.
                    WebData webData = new WebData("规则解读", "https://cdn.portal.example/mini/cityRule.jpg");
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable(Constant.DATA, webData);
                    startToActivity(WebViewActivity.class, bundle2);
                    break;


            }
        });
        binding.reSelTime.setOnClickListener(view -> {
            // The popup returns a range type; the range is recomputed before reloading, so the
            // request uses the new dates with the current areaCode.
            TimePopWindow pop = new TimePopWindow(DCMainActivity.this, type -> {

                getCurTime(type);

                try {
                    // dcAreaData declares ParseException; a failure here surfaces as an unchecked
                    // exception.
                    viewModel.dcAreaData(areaCode, sTime, eTime);
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
            });
            int offset = Math.abs((pop.getContentView().getMeasuredWidth() - binding.reSelTime.getWidth())) / 2;
            // Anchored below reSelTime and shifted right by the anchor's own width.
            PopupWindowCompat.showAsDropDown(pop, binding.reSelTime, binding.reSelTime.getWidth(), 0, Gravity.START);

        });
        binding.reSel.setOnClickListener(view -> {
            AreaPopWindow pop = new AreaPopWindow(DCMainActivity.this, areaList, position -> {
                // Shows the chosen area in both labels and loads its county info by id.
                DCAreaBean.ResultDTO bean = areaList.get(position);
                binding.tvArea.setText(bean.getProvinceName() + "/" + bean.getCityName() + "/" + bean.getAreaName());
                binding.tvCAddr.setText(bean.getProvinceName() + "/" + bean.getCityName() + "/" + bean.getAreaName());

                viewModel.getUserCountyInfo(bean.getId());
                try {
                    // areaCode is stored before the reload so later time-range changes query this
                    // area.
                    areaCode = bean.getAreaCode();
                    viewModel.dcAreaData(bean.getAreaCode(), sTime, eTime);
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
            });

            PopupWindowCompat.showAsDropDown(pop, binding.reSel, binding.reSelTime.getWidth(), 0, Gravity.START);

        });
        // Starts the chain: its result, handled in initData, selects a default area and triggers
        // the other two requests.
        viewModel.dcAreaList();
    }

    @Override
    protected void initData() {
        super.initData();

        // Each observer treats 200 as success, calls flushModel.getFlush on 401, and shows the
        // server message for any other code.
        viewModel.getDcAreaLiveData().observe(this, bean -> {
            switch (bean.getCode()) {
                case 200:
                    areaList = bean.getResult();
                    if (areaList != null && areaList.size() > 0) {
                        // With a single area there is nothing to choose, so the picker is disabled
                        // and its arrow hidden.
                        binding.reSel.setEnabled(areaList.size() > 1);
                        binding.ivSel.setVisibility(areaList.size() > 1 ? View.VISIBLE : View.GONE);
                        // The first area is the default selection until the user picks another.
                        DCAreaBean.ResultDTO bean2 = areaList.get(0);

                        binding.tvArea.setText(bean2.getProvinceName() + "/" + bean2.getCityName() + "/" + bean2.getAreaName());
                        binding.tvCAddr.setText(bean2.getProvinceName() + "/" + bean2.getCityName() + "/" + bean2.getAreaName());

                        viewModel.getUserCountyInfo(bean2.getId());
                        try {
                            areaCode = bean2.getAreaCode();
                            viewModel.dcAreaData(bean2.getAreaCode(), sTime, eTime);
                        } catch (ParseException e) {
                            throw new RuntimeException(e);
                        }
                    }
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, bean.getMessage()).show();
                    break;
            }
        });
        viewModel.getAreaRoleLiveData().observe(this, bean -> {
            switch (bean.getCode()) {
                case 200:
                    DCRoleBean.ResultDTO result = bean.getResult();
                    if (result != null) {
                        countyId = result.getCountyId();
                        // The tip row is visible only when this month's subsidy amount is nonzero.
                        binding.linTip.setVisibility(result.getCurrentMonthSubsidyAmount().doubleValue() != 0D ? View.VISIBLE : View.GONE);
                        Typeface typeface = Typeface.createFromAsset(getAssets(), "aliblack.ttf");
                        binding.tvRole.setTypeface(typeface);
                        binding.tvRole.setText(String.format("欢迎回来！" + result.getRoleName()));
                        roleCode = result.getRoleCode();
                        // Status codes outside the listed values fall back to the catch-all label.
                        binding.tvCStatus.setText(result.getRoleStatus() == 0 ? "待确认" : result.getRoleStatus() == 1 ? "已激活" : result.getRoleStatus() == 2 ? "已失效" : "其他");
                        binding.tvDcStatus.setText(result.getCountyStatus() == 0 ? "申请中" : result.getCountyStatus() == 1 ? "扶持期" : result.getCountyStatus() == 2 ? "考核期" : result.getCountyStatus() == 3 ? "已淘汰" : "其他");


                        // The PV target is shown and the progress bar used only while county
                        // status is 2.
                        binding.tvPvStatus.setText(result.getCountyStatus() == 2 ? "" + result.getCurrentMonthAssesPv() : "暂不考核");
                        if (result.getCountyStatus() == 2) {
                            binding.sc.setVisibility(View.VISIBLE);
                            binding.linSc.setVisibility(View.VISIBLE);
                            if (result.getCurrentMonthPvTotal() != null) {

                                DecimalFormat df = new DecimalFormat("0.0");
                                // Percent done is total*100/target, rounded to one decimal and
                                // capped at 100; total 45 with target 60 gives "75.0", while total
                                // 90 gives "150.0", which becomes 100.
                                String progress = df.format((result.getCurrentMonthPvTotal().doubleValue() * 100) / result.getCurrentMonthAssesPv().doubleValue());
                                initProgress(Double.parseDouble(Double.parseDouble(progress)>=100?"100":progress));

                            } else {
                                // With no PV total, progress 0 draws the bar all grey.
                                initProgress(0);
                            }


                        } else {
                            binding.sc.setVisibility(View.GONE);
                            binding.linSc.setVisibility(View.GONE);
                        }


                    }
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, bean.getMessage()).show();
                    break;
            }
        });
        viewModel.getAreaDataLiveData().observe(this, bean -> {
            switch (bean.getCode()) {
                case 200:
                    AreaDataBean.ResultDTO result = bean.getResult();
                    if (result != null) {
                        // The data-binding layout reads every figure from the bound result.
                        binding.setItem(result);
                    }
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


    /**
     * Splits the bar into five 20-point segments; index = progress/20 picks how many get orange
     * colors, and the progress value moves one boundary. For 75.0, index 3 gives boundaries
     * {0,20,40,60,75,100} with four colored segments, and 100 gives index 5 with all segments
     * colored.
     */
    private void initProgress(double progress) {
        int index = (int) (progress / 20);

        int[] color = new int[6];
        int[] scalePart = new int[6];
        // Zero keeps the default boundaries with every segment grey.
        if (progress == 0) {
            scalePart = new int[]{0, 20, 40, 60, 80, 100};
            color = new int[]{R.color.color_d8d8d8, R.color.color_d8d8d8, R.color.color_d8d8d8, R.color.color_d8d8d8, R.color.color_d8d8d8, R.color.color_d8d8d8};
        } else {
            switch (index) {
                case 0:
                    scalePart = new int[]{0, (int) progress, 40, 60, 80, 100};
                    color = new int[]{R.color.color_ffaa47, R.color.color_d8d8d8, R.color.color_d8d8d8, R.color.color_d8d8d8, R.color.color_d8d8d8, R.color.color_d8d8d8};
                    break;
                case 1:
                    scalePart = new int[]{0, 20, (int) progress, 60, 80, 100};
                    color = new int[]{R.color.color_ffaa47, R.color.color_ff9f2f, R.color.color_d8d8d8, R.color.color_d8d8d8, R.color.color_d8d8d8, R.color.color_d8d8d8};
                    break;
                case 2:
                    scalePart = new int[]{0, 20, 40, (int) progress, 80, 100};
                    color = new int[]{R.color.color_ffaa47, R.color.color_ff9f2f, R.color.color_ff8000, R.color.color_d8d8d8, R.color.color_d8d8d8, R.color.color_d8d8d8};
                    break;
                case 3:
                    scalePart = new int[]{0, 20, 40, 60, (int) progress, 100};
                    color = new int[]{R.color.color_ffaa47, R.color.color_ff9f2f, R.color.color_ff8000, R.color.color_ff6a00, R.color.color_d8d8d8, R.color.color_d8d8d8};
                    break;
                case 4:
                    scalePart = new int[]{0, 20, 40, 60, (int) progress, 100};
                    color = new int[]{R.color.color_ffaa47, R.color.color_ff9f2f, R.color.color_ff8000, R.color.color_ff6a00, R.color.color_d8d8d8, R.color.color_d8d8d8};
                    break;
                case 5:
                    scalePart = new int[]{0, 20, 40, 60, 80, 100};
                    color = new int[]{R.color.color_ffaa47, R.color.color_ff9f2f, R.color.color_ff8000, R.color.color_ff6a00, R.color.color_ff5900, R.color.color_ff5900};
                    break;
            }
        }


        // The scale height of 14dp is converted to pixels before the new boundaries and colors are
        // set and the bar is redrawn.
        binding.sc.setScaleHeight(DensityUtil.dip2px(this, 14));
        binding.sc.setScalePart(scalePart)
                .setScaleColor(color)
                .isSpace(true);
        binding.sc.invalidate();
        // For 75.0 the labels read 75.0 done and 25.0 remaining, each followed by a percent sign.
        binding.tvDone.setText(String.format("已完成：%s", progress)+"%");
        binding.tvUnDone.setText(String.format("未完成：%s", 100 - progress)+"%");
        // Posted so that both widths are measured after layout; before layout they would read 0.
        // The marker moves to moveLen = scWidth*progress/100, with a 16dp offset at the edges. For
        // scWidth 1000, linWidth 200 and progress 75, moveLen is 750; neither edge case holds, so
        // the marker is centered at translationX 650.
        binding.sc.post(() -> {
            float scWidth = binding.sc.getWidth();
            float linWidth = binding.linSc.getWidth();
            float moveLen = (float) (scWidth * progress / 100);
            int offset = DensityUtil.dip2px(this, 16);

            // Near the left edge, the left-pointing background is used and the marker starts 16dp
            // before the point.
            if (moveLen < linWidth / 2) {
                binding.linSc.setBackgroundResource(R.mipmap.sc_bg_1);
                binding.linSc.animate().translationX(moveLen - offset).setDuration(500).start();
            } else if (scWidth - moveLen < linWidth / 2) {
                binding.linSc.setBackgroundResource(R.mipmap.sc_bg_4);
                binding.linSc.animate().translationX(moveLen - linWidth + offset).setDuration(500).start();
            } else {
                binding.linSc.setBackgroundResource(R.mipmap.sc_bg_2);
                binding.linSc.animate().translationX(moveLen - linWidth / 2).setDuration(500).start();
            }


        });

    }


    /**
     * Wraps the title and full URL in a WebData parcel under Constant.DATA and opens
     * DCWebViewActivity.
     */
    private void startToDYHWeb(String tip, String path) {
        WebData webData = new WebData(tip, path);
        Bundle bundle = new Bundle();
        bundle.putParcelable(Constant.DATA, webData);
        Intent intent = new Intent(this, DCWebViewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void startToFans(String tip, String path) {
        // The path is prefixed with the commonLife string resource, and the page opens in
        // DYHWebViewActivity rather than DCWebViewActivity.
        WebData webData = new WebData(tip, getString(R.string.commonLife) + path);
        Bundle bundle = new Bundle();
        bundle.putParcelable(Constant.DATA, webData);
        Intent intent = new Intent(this, DYHWebViewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
