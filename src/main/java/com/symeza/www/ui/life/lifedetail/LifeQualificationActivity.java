/*
 * Shows a shop's license picture: initView requests it with the shop id from the bundle, and
 * initData observes licenseData, loading the URL with Glide on 200, calling flushModel.getFlush()
 * on 401 and toasting the server message otherwise.
 */
package com.symeza.www.ui.life.lifedetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.symeza.www.databinding.ActivityLifeQualificationBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.utils.Constant;

import es.dmoral.toasty.Toasty;

/**
 * 商家资质（营业执照）
 */
public class LifeQualificationActivity extends BaseActivity<LifeDetailViewModel, ActivityLifeQualificationBinding> {

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        setTVTitle("商家资质");
    }

    @Override
    protected void initView() {
        // Without a bundle no request is sent and the screen stays blank; a bundle missing the key
        // sends id 0, the default of Bundle.getInt.
        if (bundle != null) {
            viewModel.getBusinessLicensePic(bundle.getInt(Constant.ID));
        }
    }

    @Override
    protected void initData() {
        viewModel.getLicenseLiveData().observe(this, baseBean -> {
            switch (baseBean.getCode()) {
                case 200:
                    String url = baseBean.getResult();
                    // A 200 with a null or empty url only toasts; the image stays unset.
                    if (TextUtils.isEmpty(url)) {
                        Toasty.normal(this, "暂无资质信息").show();
                    } else {
                        Glide.with(this).load(url).into(binding.ivImg);
                    }
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, baseBean.getMessage()).show();
                    break;
            }
        });
    }
}
