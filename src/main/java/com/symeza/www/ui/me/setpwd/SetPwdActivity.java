/*
 * Lets the user set a new password using a code requested for the mobile number saved in
 * preferences. initView wires the buttons: get-code starts a 60-second countdown and calls
 * SetPwdViewModel.getCode, and update checks the three fields before calling
 * SetPwdViewModel.setPwd. Both requests report back through the view model's change LiveData,
 * which initData observes to close on success, refresh on code 401 or show the server message. The
 * countdown timer is the only state the activity keeps, and onDestroy cancels it.
 */
package com.symeza.www.ui.me.setpwd;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.symeza.www.R;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.databinding.ActivitySetPwdBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.utils.Constant;

import es.dmoral.toasty.Toasty;

public class SetPwdActivity extends BaseActivity<SetPwdViewModel, ActivitySetPwdBinding> {
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        setTVTitle(getString(R.string.set_pwd));
        // Both eye icons start as hidden; the toggles below treat any input type other than 144 as
        // hidden.
        binding.ivSee1.setBackgroundResource(R.mipmap.ic_unsee);
        binding.ivSee2.setBackgroundResource(R.mipmap.ic_unsee);
    }

    @Override
    protected void initView() {
        // Uses the same Constant.MOBILE preference that getCode sends to the server.
        binding.tvMobileTip1.setText(String.format("原绑定的手机号：%s", PreferencesUtils.getString(this, Constant.MOBILE)));

        binding.btnUpdate.setOnClickListener(v -> {
            String code = binding.edtCode.getText().toString();
            String pwd1 = binding.edtPwd.getText().toString();
            String pwd2 = binding.edtPwd2.getText().toString();
            // Fields are checked in the order code, first password, second password, and only the
            // first empty one is reported. Both passwords go to setPwd as typed.
            if (TextUtils.isEmpty(code)) {
                Toasty.error(this, getString(R.string.input_code)).show();
            } else if (TextUtils.isEmpty(pwd1)) {
                Toasty.error(this, getString(R.string.input_new_pwd_tip)).show();
            } else if (TextUtils.isEmpty(pwd2)) {
                Toasty.error(this, getString(R.string.input_new_pwd_tip2)).show();
            } else {
                viewModel.setPwd(pwd1, pwd2, code);
            }
        });

        binding.btnGetCode.setOnClickListener(v -> {
            // The button stays disabled until onFinish, so a second click cannot start another
            // timer while one is running.
            binding.btnGetCode.setEnabled(false);
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 42500 ms left shows 42.
                    binding.btnGetCode.setText(String.format("%s后重新发送 ", millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    binding.btnGetCode.setText(getText(R.string.get_code));
                    binding.btnGetCode.setEnabled(true);
                }
            };
            // The countdown runs its full 60 seconds whatever getCode returns.
            countDownTimer.start();
            viewModel.getCode();
        });

        binding.ivSee1.setOnClickListener(v -> {
            // Each eye icon switches its field between input types 144 and 129 and swaps ic_see
            // and ic_unsee to match.
            if (binding.edtPwd.getInputType() == 144) {
                binding.ivSee1.setBackgroundResource(R.mipmap.ic_unsee);
                binding.edtPwd.setInputType(129);
            } else {
                binding.ivSee1.setBackgroundResource(R.mipmap.ic_see);
                binding.edtPwd.setInputType(144);
            }
        });


        binding.ivSee2.setOnClickListener(v -> {
            if (binding.edtPwd2.getInputType() == 144) {
                binding.ivSee2.setBackgroundResource(R.mipmap.ic_unsee);
                binding.edtPwd2.setInputType(129);
            } else {
                binding.ivSee2.setBackgroundResource(R.mipmap.ic_see);
                binding.edtPwd2.setInputType(144);
            }
        });

        binding.edtPwd2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the length of the second password field sets the background. Exactly 6
                // characters gives the red gradient, and any other length gives the default one;
                // the button stays clickable either way.
                if (charSequence.length() == 6) {
                    binding.btnUpdate.setBackgroundResource(R.drawable.gradient_12_red);
                } else {
                    binding.btnUpdate.setBackgroundResource(R.drawable.gradient_login_btn_80);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null if get-code was never pressed. Cancelling it stops onTick from writing
        // to binding after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getChangeLiveData().observe(this, entity -> {
            // getCode forwards only code 401 here, so a 200 always comes from setPwd and closes
            // the screen. Code 401 calls flushModel.getFlush() and keeps the screen open.
            switch (entity.getCode()) {
                case 401:
                    flushModel.getFlush();
                    break;
                case 200:
                    Toasty.success(this, "设置成功").show();
                    finish();
                    break;
                default:
                    Toasty.error(this, entity.getMessage()).show();
                    break;
            }
        });
    }

}
