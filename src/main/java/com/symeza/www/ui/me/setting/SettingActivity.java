/*
 * Settings screen that links to the profile, address, mobile, account-safety, push and
 * payment-password screens and offers a logout button. Each time it comes to the foreground it
 * asks SettingViewModel for the current user and for whether a payment password exists. The
 * observers set up in initData turn those results into screen state: the user result is kept in a
 * field, and the password result becomes the tvPwdSet label text. The reSet click handler reads
 * that label back to choose between a dialog and the password-change screen, so the observer's
 * strings and the click check must stay in step.
 */
package com.symeza.www.ui.me.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.symeza.www.R;
import com.symeza.www.bean.CurrentUserBean;
import com.symeza.www.databinding.ActivitySettingBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.ui.me.AccountSafeActivity;
import com.symeza.www.ui.me.myaddress.MyAddressActivity;
import com.symeza.www.ui.me.setpwd.SetPwdActivity;
import com.symeza.www.ui.me.updatemobile.UpdateMobile1Activity;
import com.symeza.www.ui.me.userinfo.UserinfoActivity;
import com.symeza.www.utils.AppUtils;
import com.symeza.www.widget.dialog.SetPwdDialogView;

import es.dmoral.toasty.Toasty;

public class SettingActivity extends BaseActivity<SettingViewModel, ActivitySettingBinding> {

    private CurrentUserBean.ResultDTO currentItem;

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        setTVTitle(getString(R.string.setting));
    }

    @Override
    protected void onResume() {
        // Both requests are sent again on every resume, not once in onCreate, so coming back from
        // a child screen such as SetPwdActivity shows the updated password state.
        super.onResume();
        viewModel.getCurrentUser();
        viewModel.getIsSetPwd();
    }

    @Override
    protected void initView() {
        initClick();
    }

    private void initClick() {
        binding.reUserinfo.setOnClickListener(v -> {
            startToActivity(UserinfoActivity.class);
        });

        binding.reAddress.setOnClickListener(v -> {
            startToActivity(MyAddressActivity.class);
        });


        binding.reMobile.setOnClickListener(v -> {
            startToActivity(UpdateMobile1Activity.class);
        });

        binding.reAccountSafe.setOnClickListener(v -> {
            startToActivity(AccountSafeActivity.class);
        });

        binding.reSet.setOnClickListener(v -> {
            // The branch is chosen from the label text, not from the last response, so it relies
            // on the observer below having written this exact string when the result was false.
            if (TextUtils.equals("未设置",binding.tvPwdSet.getText().toString())){
                SetPwdDialogView setPwdDialogView = new SetPwdDialogView(SettingActivity.this);
                // Not cancelable, so the back key does not dismiss the dialog.
                setPwdDialogView.setCancelable(false);
                setPwdDialogView.show();
            }else {
                startToActivity(SetPwdActivity.class);
            }
        });

        binding.btnExit.setOnClickListener(v -> {
            AppUtils.ImLogout();
        });

        binding.rePush.setOnClickListener(v -> {
            startToActivity(PushNotifyActivity.class);
        });
    }

    @Override
    protected void initData() {
        viewModel.getUserLiveData().observe(this, item -> {
            switch (item.getCode()) {
                case 200:
                    currentItem = item.getResult();
                    break;
                // A 401 reaches here as a bean the view model builds from a failure whose message
                // is "401"; it is handed to flushModel.
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, item.getMessage()).show();
                    break;
            }
        });

        viewModel.getIsSetPwdLiveData().observe(this, item -> {
            switch (item.getCode()) {
                case 200:
                    // The result must be a Boolean; any other type fails the cast, and a null
                    // result fails on unboxing.
                    if ((Boolean) item.getResult()){
                        binding.tvPwdSet.setText("已设置");
                    }else {
                        binding.tvPwdSet.setText("未设置");
                    }
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, item.getMessage()).show();
                    break;
            }
        });

    }
}
