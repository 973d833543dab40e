/*
 * Shows the verified user's name, phone and ID number from a CurrentUserBean.ResultDTO passed in
 * the bundle. The edit button reopens RealNameActivity with those values plus the ID card start
 * and end dates in a new bundle, then closes this screen.
 */
package com.symeza.www.ui.me.realname;

import android.os.Bundle;
import android.view.View;

import com.symeza.www.R;
import com.symeza.www.bean.CurrentUserBean;
import com.symeza.www.databinding.ActivityRealNameSuccessBinding;
import com.symeza.www.mvvm.base.BaseNoModelActivity;
import com.symeza.www.utils.Constant;

/**
 * 个人认证成功
 */
public class RealNameSuccessActivity extends BaseNoModelActivity<ActivityRealNameSuccessBinding> {

    private CurrentUserBean.ResultDTO currentUser;

    @Override
    protected void onCreate(View savedInstanceState, Bundle bundle) {
        setTVTitle(getString(R.string.rz_success));

        if (null != this.bundle) {
            currentUser = (CurrentUserBean.ResultDTO) this.bundle.getSerializable(Constant.DATA);
        } else {
            // Without a bundle there is no user to show, so the screen closes.
            finish();
        }
    }


    @Override
    protected void initView() {

        binding.tvName.setText(currentUser.getName());
        binding.tvMobile.setText(currentUser.getPhone());
        binding.tvCode.setText(currentUser.getIdCard());

        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //编辑
                Bundle bundle = new Bundle();
                // RealNameActivity reads "name" and "no" to prefill its fields; "mobile", "sTime"
                // and "eTime" are sent as well.
                bundle.putString("name", currentUser.getName());
                bundle.putString("no", currentUser.getIdCard());
                bundle.putString("mobile", currentUser.getPhone());
                bundle.putString("sTime", currentUser.getIdCardStartDate());
                bundle.putString("eTime", currentUser.getIdCardEndDate());
                startToActivity(RealNameActivity.class, bundle);
                // Finishing after the start means that going back from the edit screen does not
                // return to this screen.
                finish();
            }
        });

    }

    @Override
    protected void initData() {

    }


}
