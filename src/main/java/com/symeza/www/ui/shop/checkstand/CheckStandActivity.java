/*
 * Runs the checkout screen for one order, whose tradeNo and mode flag (Constant.ID) arrive in the
 * launch bundle. onCreate asks the view model for the order's pay methods, and initData registers
 * LiveData observers that fill the list, start the countdown and drive each payment step.
 * Selecting a row sets curItem and payType, which the pay button then dispatches to one of four
 * routes: a balance-style payment behind a password, a WeChat mini program launch, a web payment
 * page, or a combined payment split across two methods. Once an external step is launched,
 * checkPay is set so that onResume, and the status observer itself, poll the order status until it
 * reads PAID, fails, or the retries run out.
 */
package com.symeza.www.ui.shop.checkstand;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.symeza.www.R;
import com.symeza.www.adapter.PayWayAdapter;
import com.symeza.www.bean.AliPayBean;
import com.symeza.www.bean.AliUrlBean;
import com.symeza.www.bean.CheckPayBean;
import com.symeza.www.bean.PayWayBean;
import com.symeza.www.bean.WebData;
import com.symeza.www.databinding.ActivityCheckstandBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.ActivityUtil;
import com.symeza.www.mvvm.utils.ObjectUtils;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.AliWebViewActivity;
import com.symeza.www.ui.me.pay.PayFailActivity;
import com.symeza.www.ui.me.pay.PayRPSuccessActivity;
import com.symeza.www.ui.me.pay.PaySuccessActivity;
import com.symeza.www.ui.me.setpwd.SetPwdActivity;
import com.symeza.www.ui.redpackage.bean.PayUrlBean;
import com.symeza.www.ui.web.DYHWebView2Activity;
import com.symeza.www.ui.web.DYHWebViewActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.CheckDialogView;
import com.symeza.www.widget.dialog.PasswordDialogView;
import com.symeza.www.widget.dialog.SelPayDialogView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckStandActivity extends BaseActivity<CheckStandViewModel, ActivityCheckstandBinding> {

    /**
     * Renders the pay-method rows; its items are the PayTypesDTO list from the cashier response,
     * and their check flags mark the selected row.
     */
    private PayWayAdapter adapter;
    /**
     * Milliseconds left before the screen closes itself; seeded from the server's remaining
     * seconds and overwritten on each tick.
     */
    private long timeLeftInMillis = 0;
    private CountDownTimer countDownTimer;
    /**
     * Currently selected pay method; preset to the first row when the cashier response arrives, so
     * the pay button never sees it unset after a successful load.
     */
    private PayWayBean.ResultDTO.PayTypesDTO curItem;
    /**
     * payType string of curItem; the pay-button switch and the pay-URL observer branch on it, so
     * both must be updated together.
     */
    private String payType = "";
    private Double amount = 0.0;
    /**
     * Set once a payment step has been handed to another screen or app; while true, every onResume
     * triggers a status check.
     */
    private boolean checkPay = false;
    /**
     * Second-leg details for a combined payment, captured from the pay-URL response and used only
     * after the password payment succeeds.
     */
    private String aliPayUrl = "";
    private String wxtradeNo = "";
    private String wxpayNo = "";
    /**
     * Index picked in the combined-payment dialog: it selects the sub-config and later the second
     * leg, where 0 launches the mini program and 1 opens the web page.
     */
    private int combinePayType = 0;
    private boolean rpGroup = false;
    /**
     * Counts PAYING status replies over the activity's whole life; it is never reset, so
     * onResume-triggered checks share the same limit.
     */
    int errorTimes = 0;
    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        // Without launch extras there is no tradeNo to pay, so the screen closes at once.
        if (bundle == null) {
            finish();
            return;
        }
        rpGroup = bundle.getBoolean("rpGroup", false);
        setTVTitle(getString(R.string.checkstand));
        initClick();
        adapter = new PayWayAdapter();
        binding.re.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dk = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dk.setDrawable(getDrawable(R.drawable.divider_line_f2));
        binding.re.addItemDecoration(dk);
        binding.re.setAdapter(adapter);
        // The second argument is true only when Constant.ID is 2; a missing ID defaults to 1 and
        // gives false.
        viewModel.cashierTrade(bundle.getString("tradeNo"), bundle.getInt(Constant.ID, 1) == 2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on return from the mini program or the web page; on the first start checkPay is
        // still false, so no check is sent.
        if (checkPay) {
            viewModel.checkPay(bundle.getString("tradeNo"));
        }
    }

    @Override
    protected void initView() {
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            PayWayBean.ResultDTO.PayTypesDTO item = adapter1.getItem(position);
            binding.btnPay.setText(item.getPayTypeName());
            // Methods that support combined payment stay enabled whatever the amount, because the
            // shortfall is covered by a second method.
            if (item.isSupportCombinePay() != null && item.isSupportCombinePay()) {
                ckChoose(position, true);
            } else {
                // Otherwise the button is enabled only when the order amount lies within the
                // method's inclusive limits, e.g. amount 50 with limits 1..100 enables it, while
                // amount 200 disables it.
                ckChoose(position, amount >= item.getMinPayLimitAmount() && amount <= item.getMaxPayLimitAmount());
            }
            // Clears every row's check flag and marks only the tapped row, so exactly one row
            // shows as selected after the refresh.
            for (PayWayBean.ResultDTO.PayTypesDTO data : adapter1.getItems()) {
                data.setCheck(false);
                adapter1.getItem(position).setCheck(true);
            }
            curItem = adapter1.getItem(position);
            payType = adapter1.getItem(position).getPayType();
            adapter.notifyDataSetChanged();
        });

        // Tapping the combined-pay label selects that row the same way as a row tap and then opens
        // the second-method dialog directly, skipping the pay button.
        adapter.addOnItemChildClickListener(R.id.tv_comb_pay, (adapter12, view, position) -> {
            curItem = adapter12.getItem(position);
            for (PayWayBean.ResultDTO.PayTypesDTO data : adapter12.getItems()) {
                data.setCheck(false);
                adapter12.getItem(position).setCheck(true);
            }
            payType = adapter12.getItem(position).getPayType();
            adapter.notifyDataSetChanged();
            comBinePay();
        });
        binding.btnPay.setOnClickListener(view -> {
            switch (payType) {
                case "dyhCoinPay":
                case "dyhCouponPay":
                case "dyhRedPacketPay":
                    // Balance-type methods need a positive balance; otherwise the password check
                    // that leads to the pay request is never started.
                    if (curItem.getBalance() <= 0) {
                        Toasty.normal(this, "余额不足").show();
                    } else {
                        viewModel.getIsSetPwd();
                    }
                    break;
                case "miniPay":
                    // A combined-capable mini-program method first goes through the password check
                    // and combined flow; a plain one launches at once with empty arguments, so
                    // wechatPay falls back to the bundle's tradeNo.
                    if (curItem.isSupportCombinePay() != null && curItem.isSupportCombinePay()) {
                        viewModel.getIsSetPwd();
                    } else {
                        wechatPay("", "");
                    }
                    break;
                case "h5Pay":

                    // Builds the pay-URL request from the selected method; the response is handled
                    // in the AliPayLiveData observer, where the h5Pay branch opens the page.
                    AliPayBean aliPayBean = new AliPayBean();
                    aliPayBean.setPlatform("ANDROID");
                    AliPayBean.PayTypeDTO payTypeDTO = new AliPayBean.PayTypeDTO();
                    payTypeDTO.setMaxPayLimitAmount(curItem.getMaxPayLimitAmount());
                    payTypeDTO.setPayTypeIcon(curItem.getPayTypeIcon());
                    payTypeDTO.setSource(curItem.getSource());
                    payTypeDTO.setPayType(curItem.getPayType());
                    payTypeDTO.setPayTypeIcon(curItem.getPayTypeIcon());
                    aliPayBean.setPayType(payTypeDTO);
                    viewModel.getAlipayUrl(bundle.getString("tradeNo"), aliPayBean);
                    break;
            }
        });
    }

    private void wechatPay(String wechattradeNo, String paytradeNo) {
        // Mode 2 picks the mall mini program id, any other mode the life one, matching the
        // cashierTrade flag in onCreate.
        String userName = bundle.getInt(Constant.ID) == 2 ? "MINI_PROGRAM_ID_MALL" : "MINI_PROGRAM_ID_LIFE";
        IWXAPI api = WXAPIFactory.createWXAPI(this, Constant.WXAPPID, false);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // With no payNo the path carries the order's own tradeNo; with one, as in the second leg
        // of a combined payment, it carries the sub-order number and payNo, e.g.
        // "userId=u1&tradeNo=T2&payNo=P9&platform=ANDROID".
        String urlparmas = TextUtils.isEmpty(paytradeNo) ? "userId=" + PreferencesUtils.getString(this, Constant.USERID, "") + "&tradeNo=" + bundle.getString("tradeNo") + "&platform=ANDROID" : "userId=" + PreferencesUtils.getString(this, Constant.USERID, "") + "&tradeNo=" + wechattradeNo + "&payNo=" + paytradeNo + "&platform=ANDROID";
        req.userName = userName;
        req.path = "/shopHome/views/appPay?" + urlparmas;
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
        // Marks the payment as pending so that returning to this screen triggers a status check,
        // and shows a blocking progress dialog meanwhile.
        checkPay = true;
        showDialog("支付状态查询中", false);
    }

    private void comBinePay() {
        SelPayDialogView dialogView = new SelPayDialogView(CheckStandActivity.this, curItem.getCombinePayConfig());
        // Tells the user how much is still to be paid by the second method, taken from
        // beCombineAmount.
        dialogView.setTip(String.format("请再选择一个支付方式剩余￥%s", curItem.getCombinePayConfig().getBeCombineAmount()));
        dialogView.show();
        dialogView.getBtn_pay().setOnClickListener(view -> {
            dialogView.dismiss();
            combinePayType = dialogView.getPayType();
            // The dialog's selected index chooses the sub-config and is also stored in
            // combinePayType, so the list order and the 0/1 meaning used after payment must agree.
            PayWayBean.ResultDTO.PayTypesDTO.CombinePayConfigDTO.CombinePaySubConfigsDTO combinePaySubConfigsDTO = curItem.getCombinePayConfig().getCombinePaySubConfigs().get(dialogView.getPayType());
            AliPayBean aliPayBean = new AliPayBean();
            aliPayBean.setPlatform("ANDROID");
            AliPayBean.PayTypeDTO payTypeDTO = new AliPayBean.PayTypeDTO();
            // Reads the total back from the text set by the cashier observer; a non-numeric text
            // would throw NumberFormatException here.
            payTypeDTO.setBalance(Double.valueOf(binding.tvTotalPrice.getText().toString()));
            payTypeDTO.setPayType(curItem.getCombinePayConfig().getPayWay());
            payTypeDTO.setSource(curItem.getSource());
            payTypeDTO.setTarget(curItem.getTarget());
            payTypeDTO.setSupportCombinePay(true);
            // The split holds two entries: first the selected method paying its full balance, then
            // the chosen second method paying beCombineAmount.
            List<AliPayBean.PayTypeDTO.subListDTO> payAmounts = new ArrayList<>();
            AliPayBean.PayTypeDTO.subListDTO payAmounts1 = new AliPayBean.PayTypeDTO.subListDTO();
            payAmounts1.setTarget(curItem.getTarget());
            payAmounts1.setPayWay(curItem.getPayType());
            payAmounts1.setAmount(curItem.getBalance());

            payAmounts.add(payAmounts1);
            AliPayBean.PayTypeDTO.subListDTO combinePaySubConfigsDTO1 = new AliPayBean.PayTypeDTO.subListDTO();
            combinePaySubConfigsDTO1.setTarget(combinePaySubConfigsDTO.getTarget());
            combinePaySubConfigsDTO1.setPayWay(combinePaySubConfigsDTO.getPayWay());
            combinePaySubConfigsDTO1.setAmount(curItem.getCombinePayConfig().getBeCombineAmount());
            payAmounts.add(combinePaySubConfigsDTO1);
            payTypeDTO.setSubList(payAmounts);
            aliPayBean.setPayType(payTypeDTO);
            // Same pay-URL request as the single-method path; since payType is not h5Pay, the
            // response opens the password dialog.
            viewModel.getAlipayUrl(bundle.getString("tradeNo"), aliPayBean);
        });
    }

    @Override
    protected void initData() {
        viewModel.getCashierTradeLiveData().observe(this, bean -> {
            switch (bean.getCode()) {
                case 200:
                    if (bean.getResult() == null) {
                        finish();
                    } else {
                        PayWayBean.ResultDTO result = bean.getResult();
                        // The first pay type is preselected; an empty list would throw
                        // IndexOutOfBoundsException here.
                        curItem = bean.getResult().getPayTypes().get(0);
                        binding.btnPay.setText(curItem.getPayTypeName());
                        binding.tvTotalPrice.setText(String.valueOf(result.getAmount()));
                        bean.getResult().getPayTypes().get(0).setCheck(true);
                        adapter.submitList(bean.getResult().getPayTypes());
                        amount = bean.getResult().getAmount();
                        PayWayBean.ResultDTO.PayTypesDTO firstItem = adapter.getItem(0);
                        // Enables the pay button only when the amount fits the first method's
                        // limits; unlike a row tap, combined support is not considered here.
                        if (amount < firstItem.getMinPayLimitAmount() || amount > firstItem.getMaxPayLimitAmount()) {
                            ckChoose(0, false);
                        } else {
                            ckChoose(0, true);
                        }
                        // Converts server seconds to milliseconds for the timer, e.g. 900 s
                        // becomes 900000 ms and shows "15:00".
                        timeLeftInMillis = result.getRemainSeconds() * 1000;
                        payType = result.getPayTypes().get(0).getPayType();
                        startTimer();
                    }
                    break;
                case 401:
                    // A 401 reply is handed to flushModel.getFlush() instead of being shown as an
                    // error; the other observers do the same.
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, bean.getMessage()).show();
                    break;
            }
        });
        viewModel.getAliPayLiveData().observe(this, bean -> {
            switch (bean.getCode()) {
                case 200:
                    // payType is read when the reply arrives, so changing the selection while the
                    // request is in flight changes the branch taken.
                    if (payType.equals("h5Pay")) {
                        AliUrlBean.ResultDTO result = bean.getResult();
                        WebData webData = new WebData();
                        webData.setTitle("支付宝支付");
                        webData.setUrl(result.getPayUrl());
                        Bundle bundle1 = new Bundle();
                        bundle1.putParcelable(Constant.DATA, webData);
                        startToActivity(AliWebViewActivity.class, bundle1);
                        checkPay = true;
                        showDialog("支付状态查询中", false);
                    } else {
                        PasswordDialogView dialogView = new PasswordDialogView(CheckStandActivity.this,
                                () -> viewModel.cancelOrder(bundle.getString("tradeNo")));
                        dialogView.getEdt_pwd().setOnTextChangeListener((password, change) -> {
                            // Acts only when the callback reports the entry as complete; the
                            // dialog is closed before the pay request is sent.
                            if (change) {
                                dialogView.dismiss();
                                if (curItem.isSupportCombinePay() != null && curItem.isSupportCombinePay()) {
                                    Type type = new TypeToken<List<PayUrlBean>>() {
                                    }.getType();
                                    // For combined payments payUrl holds a JSON array of legs; the
                                    // leg whose payWay contains "dyh" is paid now with the
                                    // password, and any other leg is kept for after success.
                                    List<PayUrlBean> bodyList = new Gson().fromJson(bean.getResult().getPayUrl(), type);
                                    Map<String, String> hashMap = new HashMap<>();
                                    for (PayUrlBean item : bodyList) {
                                        if (item.getPayWay().contains("dyh")) {
                                            // If more than one leg matches, later ones overwrite
                                            // the map entries, so the last matching leg is the one
                                            // sent.
                                            hashMap.put("payNo", item.getTradeNo());
                                            hashMap.put("tradeNo", item.getOrderNo());
                                            hashMap.put("password", password);
                                            try {
                                                // The leg's payUrl is itself JSON, and only its
                                                // inner "payUrl" field is stored; a parse failure is
                                                // rethrown unchecked and ends the callback.
                                                Constant.setPAYURL(new JSONObject(item.getPayUrl()).getString("payUrl"));
                                            } catch (JSONException e) {
                                                throw new RuntimeException(e);
                                            }
                                        } else {
                                            wxtradeNo = item.getOrderNo();
                                            wxpayNo = item.getTradeNo();
                                            aliPayUrl = item.getPayUrl();
                                        }
                                    }
                                    viewModel.mixPay(new Gson().toJson(hashMap));
                                } else {
                                    // For a single method payUrl is one JSON object; the payNo
                                    // comes from the outer result and the tradeNo from the launch
                                    // bundle.
                                    PayUrlBean payUrlBean = new Gson().fromJson(bean.getResult().getPayUrl(), PayUrlBean.class);
                                    Constant.setPAYURL(payUrlBean.getPayUrl());
                                    Map<String, String> hashMap = new HashMap<>();
                                    hashMap.put("payNo", bean.getResult().getPayOrderNo());
                                    hashMap.put("tradeNo", bundle.getString("tradeNo"));
                                    hashMap.put("password", password);
                                    viewModel.mixPay(new Gson().toJson(hashMap));
                                }
                            }
                        });
                        dialogView.show();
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
        viewModel.getPayLiveData().observe(this, bean -> {
            switch (bean.getCode()) {
                case 200:
                    checkPay = true;
                    showDialog("支付状态查询中", false);
                    // After the password leg succeeds, a combined payment launches its second leg,
                    // mini program or web page per combinePayType; status is then checked on
                    // return through onResume.
                    if (curItem.isSupportCombinePay() != null && curItem.isSupportCombinePay()) {
                        switch (combinePayType) {
                            case 0:
                                wechatPay(wxtradeNo, wxpayNo);
                                break;
                            case 1:
                                WebData webData = new WebData();
                                webData.setTitle("支付宝支付");
                                webData.setUrl(aliPayUrl);
                                Bundle bundle1 = new Bundle();
                                bundle1.putParcelable(Constant.DATA, webData);
                                startToActivity(AliWebViewActivity.class, bundle1);
                                break;
                        }
                    } else {
                        // A single-method payment completes on the server, so the status is
                        // checked immediately.
                        viewModel.checkPay(bundle.getString("tradeNo"));
                    }

                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                case 9999:
                    // Error code 9999 is split by exact message text: a missing password offers to
                    // open the setup screen, and a wrong password cancels the order before the
                    // toast.
                    if (TextUtils.equals("未设置支付密码", bean.getMessage())) {
                        CheckDialogView v1 = new CheckDialogView(this);
                        v1.setBtn_cancel("暂不设置");
                        v1.setBtn_sure("去设置");
                        v1.setTitle("温馨提示!");
                        v1.setMsg("你当前还未设置密码，是否前往设置?");
                        v1.getBtnSure().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startToActivity(SetPwdActivity.class);
                            }
                        });
                        v1.show();
                    } else if (TextUtils.equals("支付密码不正确", bean.getMessage())) {
                        viewModel.cancelOrder(bundle.getString("tradeNo"));
                        Toasty.error(this, bean.getMessage()).show();
                    } else {
                        Toasty.error(this, bean.getMessage()).show();
                    }
                    break;
                default:
                    // Any other code shows the fail screen, passing the mode so it can route back
                    // correctly.
                    Bundle bundle = new Bundle();
                    bundle.putInt(Constant.ID, this.bundle.getInt(Constant.ID));
                    startToActivity(PayFailActivity.class, bundle);
                    Toasty.error(this, bean.getMessage()).show();
                    break;
            }
        });
        viewModel.getCheckLiveData().observe(this, bean -> {
            switch (bean.getCode()) {
                case 200:
                    CheckPayBean.ResultDTO resultDTO = bean.getResult();
                    // PAID opens a success screen and then closes the tracked activities through
                    // ActivityUtil.
                    if (resultDTO.getStatus().equals("PAID")) {
                        dismissDialog();
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable(Constant.DATA, resultDTO);
                        bundle1.putInt(Constant.ID, bundle.getInt(Constant.ID));
                        // A positive red-packet amount routes to the red-packet success screen
                        // with its rule, null treated as 0.
                        if (resultDTO.getRedPacketAmt() != null && resultDTO.getRedPacketAmt() > 0) {
                            bundle1.putString("tradeNo", bundle.getString("tradeNo"));
                            bundle1.putInt("redPacketRule", ObjectUtils.nullToZero(resultDTO.getRedPacketRule()));
                            bundle1.putBoolean("rpGroup", ObjectUtils.nullToZero(resultDTO.getRedPacketAmt()) > 0);
                            startToActivity(PayRPSuccessActivity.class, bundle1);
                        } else {
                            startToActivity(PaySuccessActivity.class, bundle1);
                        }
                        ActivityUtil.getInstance().finishAllActivity();
                    } else {
                        // PAYING is re-checked once per second; with errorTimes starting at 0, the
                        // fifth PAYING reply stops polling and opens the order list for the
                        // current mode.
                        if (resultDTO.getStatus().equals("PAYING")) {
                            errorTimes++;
                            if (errorTimes < 5) {
                                new Handler().postDelayed(() -> viewModel.checkPay(bundle.getString("tradeNo")), 1000);
                            } else {
                                dismissDialog();
                                checkPay = false;
                                if (bundle.getInt(Constant.ID) == 2) {
                                    startToDYHWeb("全部订单", getString(R.string.commonMall) + "/shopUserHome/views/shopOrder/shopOrderList?tabIndex=all", 1);
                                } else {
                                    startToDYHWeb("全部订单", getString(R.string.commonLife) + "/shopUserHome/views/storeOrder/storeOrderList?type=all", 1);
                                }

                            }

                        } else {
                            // Any status other than PAID or PAYING is a failure: polling stops and
                            // the fail screen opens.
                            dismissDialog();
                            checkPay = false;
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt(Constant.ID, bundle.getInt(Constant.ID));
                            startToActivity(PayFailActivity.class, bundle1);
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
        viewModel.getIsSetPwdLiveData().observe(this, bean -> {
            switch (bean.getCode()) {
                case 200:
                    Boolean isset = bean.getResult();
                    // Only when a password exists does the payment continue, either into the
                    // combined dialog or straight to the pay-URL request.
                    if (isset) {
                        if (curItem.isSupportCombinePay() != null && curItem.isSupportCombinePay()) {
                            comBinePay();
                        } else {
                            AliPayBean aliPayBean = new AliPayBean();
                            aliPayBean.setPlatform("ANDROID");
                            AliPayBean.PayTypeDTO payTypeDTO = new AliPayBean.PayTypeDTO();
                            payTypeDTO.setMaxPayLimitAmount(curItem.getMaxPayLimitAmount());
                            payTypeDTO.setPayTypeIcon(curItem.getPayTypeIcon());
                            payTypeDTO.setSource(curItem.getSource());
                            payTypeDTO.setPayType(curItem.getPayType());
                            payTypeDTO.setPayTypeIcon(curItem.getPayTypeIcon());
                            aliPayBean.setPayType(payTypeDTO);
                            viewModel.getAlipayUrl(bundle.getString("tradeNo"), aliPayBean);
                        }
                    } else {
                        CheckDialogView v1 = new CheckDialogView(this);
                        v1.setTitle("温馨提示!");
                        v1.setMsg("你当前还未设置密码，是否前往设置?");
                        v1.getBtnSure().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                v1.dismiss();
                                startToActivity(SetPwdActivity.class);
                            }
                        });
                        v1.show();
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

    private void initClick() {

    }

    /**
     * Sets the pay button's enabled state and background; the enabled branch runs last, so the
     * background left on the button is gradient when enabled and gray when disabled, whatever the
     * position.
     */
    private void ckChoose(int i, boolean enable) {
        binding.btnPay.setEnabled(enable);
        switch (i) {
            case 0:
                binding.btnPay.setBackgroundResource(R.drawable.radius12_05bc58);
                break;
            case 1:
                binding.btnPay.setBackgroundResource(R.drawable.radius12_0f74f3);
                break;
            case 2:
                binding.btnPay.setBackgroundResource(R.drawable.gradient_login_bnt);
                break;
            case 3:
                binding.btnPay.setBackgroundResource(R.drawable.gradient_login_bnt);
                break;
            default:
                binding.btnPay.setBackgroundResource(R.drawable.gradient_login_bnt);
                break;
        }
        if (enable) {
            binding.btnPay.setBackgroundResource(R.drawable.gradient_login_bnt);
        } else {
            binding.btnPay.setBackgroundResource(R.drawable.radius12_c4c4c4);
        }

    }

    private void startTimer() {
        // Ticks once per second from timeLeftInMillis and closes the screen when it reaches zero,
        // so an expired order cannot be paid here.
        countDownTimer = new CountDownTimer(timeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftInMillis = millisUntilFinished;
                updateTimer();
            }

            @Override
            public void onFinish() {
                countDownTimer.cancel();
                finish();
            }
        }.start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so that none update the layout after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    //更新倒计时文本
    private void updateTimer() {
        // Whole seconds split into minutes and seconds, e.g. 125000 ms is 125 s, shown as "02:05".
        int minutes = (int) (timeLeftInMillis / 1000) / 60;
        int seconds = (int) (timeLeftInMillis / 1000) % 60;

        String timeLeftText = String.format("支付剩余时间 %02d:%02d", minutes, seconds);
        binding.tvRemainTime.setText(timeLeftText);
    }

    /**
     * A type of 1 opens DYHWebViewActivity and any other value DYHWebView2Activity; the web data
     * travels under Constant.DATA.
     */
    private void startToDYHWeb(String title, String url, int type) {
        WebData webData = new WebData(title, url);
        Bundle bundle = new Bundle();
        bundle.putParcelable(Constant.DATA, webData);
        Intent intent = null;
        if (type == 1) {
            intent = new Intent(this, DYHWebViewActivity.class);
        } else {
            intent = new Intent(this, DYHWebView2Activity.class);
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
