/*
 * Checkout screen for one bid: it loads the bid by the ID in the launch bundle, shows the amount
 * due and the available deposit, and runs a payment countdown from the bid's remaining time.
 * Pressing pay compares the deposit with the amount, then asks the view model whether a payment
 * password exists. That answer either opens the password dialog, whose completed entry sends
 * bindPay, or offers a move to SetPwdActivity. Each of the three LiveData observers treats 200 as
 * success, hands 401 to flushModel.getFlush() and otherwise toasts the server message. A paid bid
 * returns result code 1008, and an expired countdown opens PayFailActivity.
 */
package com.symeza.www.ui.find;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.Nullable;

import com.symeza.www.R;
import com.symeza.www.databinding.ActivityCheckstandFindBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.ui.find.bean.BidDetailBean;
import com.symeza.www.ui.me.pay.PayFailActivity;
import com.symeza.www.ui.me.setpwd.SetPwdActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.CheckDialogView;
import com.symeza.www.widget.dialog.PasswordDialogView;

import es.dmoral.toasty.Toasty;

import java.time.Duration;
import java.time.LocalTime;

public class CheckStandFindActivity extends BaseActivity<FindDataViewModel, ActivityCheckstandFindBinding> {

    /**
     * Filled from the bid detail response; both stay 0.00 until it arrives, so a press before then
     * passes the check because 0.00 < 0.00 is false.
     */
    private double depositAmount = 0.00;
    private double amount = 0.00;
    private CountDownTimer countDownTimer;
    /**
     * Holds seconds right after parsing in startTimer, then milliseconds once the first tick
     * arrives; updateTimer reads it as milliseconds.
     */
    private long timeLeftInMillis = 0;

    @Override
    protected void onCreate(View rootView, @Nullable Bundle savedInstanceState) {
        setTVTitle(getString(R.string.checkstand));
    }

    @Override
    protected void initView() {
        viewModel.bidDetail(bundle.getString(Constant.ID));
        binding.btnPay.setOnClickListener(view -> {
            // The flow goes on to the password check only when the deposit covers the amount;
            // equal values are allowed through.
            if (depositAmount < amount) {
                Toasty.error(this, "您的代言金不足，请联系客服").show();
            } else {
                viewModel.getIsSetPwd();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getBidDetailLiveData().observe(this, resultBeanBaseBean -> {
            switch (resultBeanBaseBean.getCode()) {
                case 200:
                    // A 200 that carries no bid closes the screen, since there is nothing to pay.
                    if (resultBeanBaseBean.getResult() == null) {
                        finish();
                        return;
                    }
                    BidDetailBean.ResultDTO result = resultBeanBaseBean.getResult();
                    amount = result.getAmount();
                    depositAmount = result.getDepositAmount();
                    binding.tvTotalPrice.setText(String.valueOf(amount));
                    binding.tvDySub.setText(String.format("可用%s", depositAmount));
                    startTimer(result);
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, resultBeanBaseBean.getMessage()).show();
                    break;
            }
        });
        viewModel.getIsSetPwdLiveData().observe(this, resultBeanBaseBean -> {
            switch (resultBeanBaseBean.getCode()) {
                case 200:
                    // A true result means a payment password is already set, so the user can enter
                    // it right away.
                    if (resultBeanBaseBean.getResult()) {
                        PasswordDialogView passwordDialogView = new PasswordDialogView(this, () -> {

                        });
                        // The password is sent only when the input reports itself complete, and
                        // the dialog is dismissed before bindPay is called.
                        passwordDialogView.getEdt_pwd().setOnTextChangeListener((text, isComplete) -> {
                            if (isComplete) {
                                passwordDialogView.dismiss();
                                viewModel.bindPay(bundle.getString(Constant.ID), text);
                            }
                        });
                        passwordDialogView.show();
                    } else {
                        CheckDialogView checkDialogView = new CheckDialogView(this);
                        checkDialogView.setTitle("温馨提示!");
                        checkDialogView.setMsg("你当前还未设置密码，是否前往设置?");
                        checkDialogView.getBtnSure().setOnClickListener(view -> {
                            checkDialogView.dismiss();
                            startToActivity(SetPwdActivity.class);
                        });
                        checkDialogView.show();
                    }
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, resultBeanBaseBean.getMessage()).show();
                    break;
            }
        });

        viewModel.getPayLiveData().observe(this, resultBeanBaseBean -> {
            switch (resultBeanBaseBean.getCode()) {
                case 200:
                    // Code 1008 tells the screen that started this one for a result that the
                    // payment went through.
                    setResult(1008);
                    finish();
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, resultBeanBaseBean.getMessage()).show();
                    break;
            }
        });

    }

    /**
     * Parses remainingTime as a time of day and takes its distance from midnight as the countdown
     * length, e.g. "00:14:30" gives 14*60+30 = 870 seconds, run as 870000 ms with one tick per
     * second.
     */
    private void startTimer(BidDetailBean.ResultDTO result) {
        LocalTime target = LocalTime.parse(result.getRemainingTime());
        LocalTime midnight = LocalTime.MIDNIGHT;
        Duration duration = Duration.between(midnight, target);
        // 以秒为单位的剩余时间
        timeLeftInMillis = Math.abs(duration.getSeconds());
        countDownTimer = new CountDownTimer(timeLeftInMillis * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftInMillis = millisUntilFinished;
                updateTimer();
            }

            @Override
            public void onFinish() {
                // 倒计时结束的操作
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Running out of time counts as a failed payment: PayFailActivity opens and this
                // screen closes.
                startToActivity(PayFailActivity.class);
                finish();
            }
        }.start();
    }

    /**
     * Turns the remaining milliseconds into minutes and seconds; minutes are not wrapped at 60, so
     * 3900000 ms shows 65:00.
     */
    private void updateTimer() {
        int minutes = (int) (timeLeftInMillis / 1000) / 60;
        int seconds = (int) (timeLeftInMillis / 1000) % 60;
        String timeLeftText = String.format("支付剩余时间 %02d:%02d", minutes, seconds);
        binding.tvRemainTime.setText(timeLeftText);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so neither onTick nor onFinish runs after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
