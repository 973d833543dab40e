/*
 * Starts the app: when the base class reaches initData, it initialises the SDKs through InitSdk
 * and then hands off to MainFragment through startToActivityThenKill.
 */
package com.symeza.www.ui;

import android.os.Bundle;
import android.view.View;

import com.symeza.www.InitSdk;
import com.symeza.www.databinding.ActivityLaunchBinding;
import com.symeza.www.mvvm.base.BaseNoModelActivity;
import com.symeza.www.ui.main.fragment.MainFragment;

/**
 * 启动页：显示启动图后进入首页
 */
public class LaunchActivity extends BaseNoModelActivity<ActivityLaunchBinding> {

    @Override
    protected void onCreate(View rootView, Bundle savedInstanceState) {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        InitSdk.init();
        startToActivityThenKill(MainFragment.class);
    }
}
