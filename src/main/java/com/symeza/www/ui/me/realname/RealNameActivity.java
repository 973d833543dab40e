/*
 * Collects a name and an ID number for real-name verification and submits them through
 * RealNameViewModel. Submission happens only when both fields are non-empty and the agreement box
 * is checked. A bundle, when present, prefills the fields, and the phone number comes from saved
 * preferences. The agreement text holds a clickable span that opens the service agreement in
 * WebViewActivity. The result LiveData closes the screen on code 200, calls flushModel.getFlush on
 * 401, and otherwise shows the server message as an error toast.
 */
package com.symeza.www.ui.me.realname;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.symeza.www.R;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.bean.WebData;
import com.symeza.www.databinding.ActivityRealNameBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.web.WebViewActivity;
import com.symeza.www.utils.Constant;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 个人认证
 */
public class RealNameActivity extends BaseActivity<RealNameViewModel, ActivityRealNameBinding> {

    //时间控件
    private TimePickerView mTimePicker;
    //增加一个全局变量控制是否执行逻辑
    private boolean isListenerEnabled = true;

    @Override
    protected void onCreate(View savedInstanceState, Bundle bundle) {
        setTVTitle(getString(R.string.real_name));
    }


    @Override
    protected void initView() {
        // Only the "name" and "no" keys are read, so the "mobile", "sTime" and "eTime" values sent
        // by RealNameSuccessActivity do not reach the fields.
        if (null != this.bundle) {
            binding.edtName.setText(this.bundle.getString("name"));
            binding.edtNo.setText(this.bundle.getString("no"));
        }

        binding.tvMobile.setText(PreferencesUtils.getString(this, Constant.MOBILE));

        // The string is formatted with no arguments, so any % in real_name_privacy must be an
        // escape such as %%, or format throws.
        String agreementText = String.format(getString(R.string.real_name_privacy));
        // real_name_privacy must contain real_name_tip; otherwise indexOf returns -1 and setSpan
        // throws for the negative start.
        int startIndex = agreementText.indexOf(getString(R.string.real_name_tip));

        SpannableString spannableString = new SpannableString(agreementText);
        spannableString.setSpan(new AgreementClickableSpan(), startIndex, startIndex + getString(R.string.real_name_tip).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvSelect.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        binding.tvSelect.setMovementMethod(LinkMovementMethod.getInstance());


        // The checks run in order (name, then number, then agreement), and the first that fails
        // shows its toast and stops the submit.
        binding.btnLogin.setOnClickListener(view -> {
            String name = binding.edtName.getText().toString();
            String no = binding.edtNo.getText().toString();


            if (TextUtils.isEmpty(name)) {
                Toasty.error(RealNameActivity.this, getString(R.string.please_input_user_info)).show();
                return;
            }

            if (TextUtils.isEmpty(no)) {
                Toasty.error(RealNameActivity.this, getString(R.string.please_input_user_no)).show();
                return;
            }
            if (!binding.ckAgree.isChecked()) {
                Toasty.error(RealNameActivity.this, getString(R.string.real_name_privacy_tip)).show();
                return;
            }

            // The start and end dates are passed as empty strings.
            viewModel.realName(name, no, "", "");
        });
    }

    /**
     * An inner class rather than a static one, so that it can use the activity's resources and
     * start an activity from it.
     */
    class AgreementClickableSpan extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {
            //调转H5
            String url = getString(R.string.kUserRealAuth_url);
            // The title is the app name followed by the agreement suffix.
            String title = String.format("%s实名认证服务协议", getString(R.string.app_name));

            WebData data = new WebData(title, url);
            Bundle bundle = new Bundle();
            bundle.putParcelable(Constant.DATA, data);
            Intent intent = new Intent(RealNameActivity.this, WebViewActivity.class);
            intent.putExtras(bundle);
            RealNameActivity.this.startActivity(intent);
        }

        @SuppressLint("ResourceType")
        @Override
        public void updateDrawState(@NonNull TextPaint paint) {
            super.updateDrawState(paint);
            // Applied after the default link styling, so the span draws in color_e7381c with no
            // underline.
            paint.setUnderlineText(false); // 取消下划线
            paint.setColor(getResources().getColor(R.color.color_e7381c));
        }
    }


    /**
     * type 1 writes the chosen date into tvSTime and type 2 into tvETime; any other type ignores
     * the selection. Months in Calendar.set are zero-based, so 0 means January.
     */
    private void showTimeDialog(int type) {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);

        //时间选择器
         mTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (type == 1) {
                    binding.tvSTime.setText(getTime(date));
                } else if (type == 2) {
                    // isListenerEnabled is cleared while ckTime is unchecked in code, then set
                    // again after 300 ms, so a listener that tests the flag can skip this
                    // programmatic change.
                    isListenerEnabled = false; // 暂时禁用监听器
                    binding.tvETime.setText(getTime(date));
                    binding.ckTime.setChecked(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isListenerEnabled = true; // 延迟后重新启用监听器
                        }
                    }, 300);
                }
            }
        })

                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_f2f2f2))
                .setTextColorCenter(getResources().getColor(R.color.color_333333))
                .setTextColorOut(getResources().getColor(R.color.color_6a716f))
                .setLineSpacingMultiplier(1.2f)
                .setDecorView(null)
                .build();

        mTimePicker.show();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // A new formatter is built on every call, using the default locale, and the output has
        // zero-padded month and day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    protected void initData() {

        viewModel.getRealNameLiveData().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean baseBean) {
                switch (baseBean.getCode()) {
                    case 200:
                        if (RealNameActivity.this.bundle != null) {
                            finish();
                        } else {
                            finish();
                        }
                        break;
                    case 401:
                        // A 401 from the view model asks the inherited flushModel to refresh
                        // rather than showing a toast.
                        flushModel.getFlush();
                        break;
                    default:
                        Toasty.error(RealNameActivity.this, baseBean.getMessage()).show();
                        break;
                }
            }
        });
    }


}
