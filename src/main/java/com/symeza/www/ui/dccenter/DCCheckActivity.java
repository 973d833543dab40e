/*
 * Shows how far the user is from becoming a district partner. It reads the progress object from
 * the launch bundle, compares the direct shop and fan counts with targets of 5 and 50, and binds
 * the object to the layout. When an area code is present it asks DCViewModel for the region names.
 * The observer set in initView then shows the tip with those names, or shows the server message as
 * an error toast.
 */
package com.symeza.www.ui.dccenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.symeza.www.databinding.AcivityDcCheckBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.ui.dccenter.bean.DCBean;
import com.symeza.www.ui.dccenter.bean.DCItemBean;
import com.symeza.www.ui.me.share.ShareActivity;
import com.symeza.www.utils.Constant;

import es.dmoral.toasty.Toasty;

public class DCCheckActivity extends BaseActivity<DCViewModel, AcivityDcCheckBinding> {

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        // With no launch bundle there is no progress data, so the screen closes at once.
        if (bundle == null) {
            finish();
            return;
        }

        DCBean.ResultDTO result = (DCBean.ResultDTO) bundle.getSerializable(Constant.DATA);

        // Missing counts are treated as 0, so a null count shows 0 done and the whole target still
        // to go.
        int h2 = result.getDirectShopNum() == null ? 0 : result.getDirectShopNum();
        int h5 = result.getDirectFansNum() == null ? 0 : result.getDirectFansNum();

        // Requirements: 5 direct shops and 50 direct fans
        binding.tvN2.setText(String.format("已完成：%s个", h2));
        binding.tvN3.setVisibility(h2 >= 5 ? View.GONE : View.VISIBLE);
        // Remaining is 5 minus done, so 3 shops gives 2. Past the target the value turns negative,
        // but the line is already hidden by then.
        binding.tvN3.setText(String.format("未完成：%s个", 5 - h2));

        binding.tvN5.setText(String.format("已完成：%s人", h5));
        binding.tvN6.setVisibility(h5 >= 50 ?  View.GONE : View.VISIBLE);
        binding.tvN6.setText(String.format("未完成：%s人", 50 - h5));

        binding.setItem(result);

        // TextUtils.isEmpty is true for both null and empty, so either skips the lookup and the
        // tip keeps its layout state.
        if (!TextUtils.isEmpty(result.getAreaCode())) {
            viewModel.getNameAndCode(result.getAreaCode());
        }
    }

    @Override
    protected void initView() {
        binding.btnShare.setOnClickListener(v -> {
            startToActivity(ShareActivity.class);
        });

        viewModel.getDcItemLiveData().observe(this, dcItemBean -> {
            if (dcItemBean.getCode() == 200) {
                DCItemBean.ResultDTO result = dcItemBean.getResult();
                // A 200 reply with a null result leaves the tip in its layout state.
                if (result != null) {
                    binding.tvTip.setVisibility(View.VISIBLE);
                    binding.tvTip.setText(String.format("系统检测到您即将成为“%s” 的区县合伙人。", result.getProvinceName() + result.getCityName() + result.getAreaName()));
                }

            } else {
                Toasty.error(this, dcItemBean.getMessage()).show();
            }
        });
    }

}
