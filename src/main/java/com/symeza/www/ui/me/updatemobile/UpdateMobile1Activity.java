/*
 * Shows the mobile number saved in preferences and moves on to UpdateMobile2Activity, where the
 * actual change happens, when the update button is tapped.
 */
package com.symeza.www.ui.me.updatemobile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.symeza.www.R;
import com.symeza.www.databinding.ActivityUpdateMobile1Binding;
import com.symeza.www.mvvm.base.BaseNoModelActivity;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.utils.Constant;

public class UpdateMobile1Activity extends BaseNoModelActivity<ActivityUpdateMobile1Binding> {
    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        setTVTitle(getString(R.string.mobile));
    }

    @Override
    protected void initView() {
        // Reads the number stored under Constant.MOBILE, the same key UpdateMobile2Activity and
        // its view model read for the old number.
        binding.tvMobile.setText(PreferencesUtils.getString(this, Constant.MOBILE));

        binding.btnUpdateMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes no extras; the next screen reads the old number from preferences itself.
                startActivity(new Intent(UpdateMobile1Activity.this, UpdateMobile2Activity.class));
            }
        });
    }

    @Override
    protected void initData() {

    }
}
