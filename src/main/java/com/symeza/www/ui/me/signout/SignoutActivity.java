/*
 * Shows the account-cancellation notice screen. On each resume it reloads the current user's
 * profile through SignoutViewModel and saves the id, nickname, avatar and phone to preferences;
 * for sellers it also loads shop data into the layout binding. The confirm button requires the
 * agreement checkbox to be ticked. It then opens a dialog where the user requests a verification
 * code for the stored phone and submits it to cancel the account. Results arrive on three LiveData
 * streams observed in initData: a 401 on any of them calls flushModel.getFlush(), and a 200 on the
 * cancellation stream calls AppUtils.ImLogout().
 */
package com.symeza.www.ui.me.signout;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import com.symeza.www.R;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.bean.MineBean;
import com.symeza.www.bean.SellerBean;
import com.symeza.www.bean.WebData;
import com.symeza.www.databinding.ActivitySignoutBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.web.WebViewActivity;
import com.symeza.www.utils.AppUtils;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.SignOutDialogView;

import es.dmoral.toasty.Toasty;

/**
 * @desc 注销辅助界面
 */
public class SignoutActivity extends BaseActivity<SignoutViewModel, ActivitySignoutBinding> {

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        setTVTitle("注销账号告知");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so returning to this screen refreshes the profile
        // and the stored phone that the code request later reads.
        viewModel.getMyInfo();
    }

    @Override
    protected void initView() {
        String label = String.format(getString(R.string.signout_privacy));
        // Finds where the agreement text starts inside the full notice so only that substring
        // becomes clickable; e.g. with notice "Read X now" and tip "X", the span covers index 5 up
        // to 6.
        int featureStart = label.indexOf(getString(R.string.signout_tip));
        SpannableString spannableString = new SpannableString(label);
        AgreementClickableSpan clickableSpan = new AgreementClickableSpan();
        spannableString.setSpan(clickableSpan, featureStart, featureStart + getString(R.string.signout_tip).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvSelect.setText(spannableString);
        // The ClickableSpan only receives taps once LinkMovementMethod is set; without it the link
        // is coloured but inert.
        binding.tvSelect.setMovementMethod(LinkMovementMethod.getInstance());
        // 取消
        binding.btnCancel.setOnClickListener(view -> finish());
        // 确定
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built only when the agreement checkbox is ticked; otherwise a
                // toast asks the user to accept the cancellation agreement first.
                if (!binding.ckLogin.isChecked()) { // 未勾选
                    Toasty.normal(SignoutActivity.this, "请确认阅读并同意《用户注销协议》").show();
                    return;
                }
                SignOutDialogView dialog = new SignOutDialogView(SignoutActivity.this);
                AppCompatEditText edt_code = dialog.getEdt_code();
                AppCompatButton btn_set = dialog.getBtn_set();
                // 获取验证码
                AppCompatButton btn_code = dialog.getBtn_code();
                btn_code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button stays disabled for the 60-second countdown, showing the
                        // remaining seconds on each one-second tick (e.g. 59 after the first), and
                        // onFinish restores its label and enables it again.
                        btn_code.setEnabled(false);
                        countDownTimer = new CountDownTimer(60000, 1000) {
                            public void onTick(long millisUntilFinished) {
                                btn_code.setText(String.format("%s后重新发送 ", millisUntilFinished / 1000));
                            }

                            public void onFinish() {
                                btn_code.setText(getText(R.string.get_code));
                                btn_code.setEnabled(true);
                            }
                        }.start();
                        // The phone comes from preferences, which the profile observer rewrites on
                        // each successful getMyInfo.
                        String mobile = PreferencesUtils.getString(SignoutActivity.this, Constant.MOBILE);
                        viewModel.getCode(mobile, "user_cancel_account");
                    }
                });
                // 确认注销
                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blank or whitespace-only codes are rejected here; the trimmed value is
                        // what gets sent.
                        if (TextUtils.isEmpty(edt_code.getText().toString().trim())) {
                            Toasty.error(SignoutActivity.this, getString(R.string.input_code)).show();
                            return;
                        }
                        viewModel.cancelAccount(edt_code.getText().toString().trim());
                    }
                });
                dialog.show();
            }
        });

    }

    /**
     * Holds the latest countdown so onDestroy can cancel it and stop further ticks from updating
     * the dialog button.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getUserInfoLiveData().observe(this, new Observer<MineBean>() {
            @Override
            public void onChanged(MineBean data) {
                // A 401 may be a real reply or the bean the view model builds from a failure
                // message "401"; in both cases the result is not read.
                if (data.getCode() == 401) {
                    flushModel.getFlush();
                } else {
                    MineBean.ResultDTO item = data.getResult();
                    PreferencesUtils.putString(SignoutActivity.this, Constant.USERID, String.valueOf(item.getUserId()));
                    PreferencesUtils.putString(SignoutActivity.this, Constant.NICK, item.getNickName());
                    PreferencesUtils.putString(SignoutActivity.this, Constant.HEAD, item.getHeadPortrait());
                    PreferencesUtils.putString(SignoutActivity.this, Constant.MOBILE, item.getPhone());
                    // Only users with a shop get the seller section shown, and the shop request is
                    // chained off this profile reply using its seller id.
                    if(item.isBeSeller()){//是否开通店铺
                        binding.linSeller.setVisibility(View.VISIBLE);
                        viewModel.getSellerInfo(item.getSellerId());
                    }
                    binding.setCurItem(item);
                }
            }
        });
        //店铺
        viewModel.getSellerLiveData().observe(this, new Observer<SellerBean>() {
            @Override
            public void onChanged(SellerBean sellerBean) {
                if (sellerBean.getCode() == 401) {
                    flushModel.getFlush();
                } else {
                    SellerBean.ResultDTO itemSeller=sellerBean.getResult();
                    binding.setSellerItem(itemSeller);
                }
            }
        });

        viewModel.getChangeLiveData().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean baseBean) {
                // This stream carries cancellation replies and 401s from the code request; a 200
                // here comes only from cancelAccount, because getCode forwards only 401 codes.
                switch (baseBean.getCode()) {
                    case 401:
                        flushModel.getFlush();
                        break;
                    case 200:
                        Toasty.success(SignoutActivity.this, "注销成功，请重新登录").show();
                        AppUtils.ImLogout();
                        break;
                    default:
                        Toasty.error(SignoutActivity.this, baseBean.getMessage()).show();
                        break;
                }
            }
        });
    }

    /**
     * Opens the cancellation agreement in WebViewActivity, passing a WebData title and URL under
     * Constant.DATA, and draws the link without underline in a fixed colour.
     */
    class AgreementClickableSpan extends ClickableSpan {

        @Override
        public void onClick(@NonNull View view) {
            String title = String.format("%s《用户注销协议》", getString(R.string.app_name));
            WebData webData = new WebData(title, getString(R.string.signout_url));
            Bundle bundle = new Bundle();
            bundle.putParcelable(Constant.DATA, webData);
            Intent intent = new Intent(SignoutActivity.this, WebViewActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(getResources().getColor(R.color.color_e7381c));
        }
    }
}
