/*
 * Second step of changing the bound mobile number: the user enters a new number and a verification
 * code, and UpdateMobile2ViewModel requests the code and submits the change. Results arrive
 * through the view model's change LiveData, observed in initData. A 200 shows success and calls
 * AppUtils.ImLogout(), a 401 calls flushModel.getFlush(), and any other code toasts the server
 * message. Each code request disables the code button for a 60-second countdown, and onDestroy
 * cancels that timer so its callbacks stop touching the binding after the screen is gone.
 */
package com.symeza.www.ui.me.updatemobile;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.symeza.www.R;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.databinding.ActivityUpdateMobile2Binding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.utils.AppUtils;
import com.symeza.www.utils.Constant;

import es.dmoral.toasty.Toasty;

public class UpdateMobile2Activity extends BaseActivity<UpdateMobile2ViewModel, ActivityUpdateMobile2Binding> {
    /**
     * Null until the first code request; replaced by a new timer on each later request.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        setTVTitle(getString(R.string.new_bind_mobile));
    }

    @Override
    protected void initView() {
        // Formats the stored old number into a tip label.
        binding.tvMobileTip1.setText(String.format("原绑定的手机号：%s", PreferencesUtils.getString(this, Constant.MOBILE)));

        binding.btnUpdateMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = binding.edtMobile.getText().toString();
                String code = binding.edtCode.getText().toString();
                // Mobile is checked before code, so one tap shows at most one error toast.
                // Submitting does not require that a code was requested on this screen.
                if (TextUtils.isEmpty(mobile)) {
                    Toasty.error(UpdateMobile2Activity.this, getString(R.string.input_mobile)).show();
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    Toasty.error(UpdateMobile2Activity.this, getString(R.string.input_code)).show();
                    // Blank code stops submission before any network call.
                    return;
                }
                viewModel.changPhone(mobile, code);
            }
        });

        binding.btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.edtMobile.getText().toString())) {
                    Toasty.error(UpdateMobile2Activity.this, getString(R.string.input_mobile)).show();
                    return;
                }
                // Disabling first stops repeated taps from starting overlapping timers and
                // requests; only onFinish enables the button again.
                binding.btnGetCode.setEnabled(false);
                // Runs 60 000 ms in total and ticks every 1 000 ms.
                countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division truncates, so 45 900 ms remaining shows 45.
                        binding.btnGetCode.setText(String.format("%s后重新发送 ", millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        binding.btnGetCode.setText(getText(R.string.get_code));
                        binding.btnGetCode.setEnabled(true);
                    }
                }.start();
                // The countdown starts before the request is sent and runs whatever the request's
                // outcome.
                viewModel.getCode(binding.edtMobile.getText().toString());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guard needed because the timer only exists if a code was requested.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    protected void initData() {
        viewModel.getChangeLiveData().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean baseBean) {
                // The view model posts here for both the change request and a 401 from the code
                // request, so the 401 branch serves both.
                switch (baseBean.getCode()) {
                    case 200:
                        Toasty.success(UpdateMobile2Activity.this, "更换成功，请重新登录").show();
                        AppUtils.ImLogout();
                        break;
                    case 401:
                        flushModel.getFlush();
                        break;
                    default:
                        Toasty.error(UpdateMobile2Activity.this, baseBean.getMessage()).show();
                        break;
                }
            }
        });
    }
}
