/*
 * Binds ActivityDelBinding through BaseNoModelActivity and leaves the create, view and data hooks
 * empty, so it does nothing beyond what the base class does.
 */
package com.symeza.www.ui.shop.goods;

import android.os.Bundle;
import android.view.View;

import com.symeza.www.databinding.ActivityDelBinding;
import com.symeza.www.mvvm.base.BaseNoModelActivity;

public class GoodDelActivity extends BaseNoModelActivity<ActivityDelBinding> {

    @Override
    protected void onCreate(View view, Bundle savedInstanceStat) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
