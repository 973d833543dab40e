/*
 * Home screen of the city spokesperson section. initView wires the navigation rows and requests
 * the user's occupy info. The observer registered in initData then renders the avatar, shop name,
 * city count and total amount. A 401 code calls flushModel.getFlush(), and other non-200 codes
 * toast the message. Most rows open other activities of this package. The earnings row instead
 * opens DYHWebViewActivity with a page URL built from the commonLife string resource.
 */
package com.symeza.www.ui.find;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.symeza.www.R;
import com.symeza.www.bean.WebData;
import com.symeza.www.databinding.ActivitySpokeMainBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.ui.find.bean.MyOccupyBean;
import com.symeza.www.ui.web.DYHWebViewActivity;
import com.symeza.www.utils.Constant;

import es.dmoral.toasty.Toasty;

public class SpokeMainActivity extends BaseActivity<FindDataViewModel, ActivitySpokeMainBinding> {
    @Override
    protected void onCreate(View inflate, Bundle bundle) {

    }

    @Override
    protected void initView() {
        setTVTitle("城市代言人");
        initClick();
        viewModel.myOccupyInfo();
    }

    @Override
    protected void initData() {
        super.initData();

        viewModel.getMyOccupyLiveData().observe(this, myOccupyBean -> {
            switch (myOccupyBean.getCode()) {
                case 200:
                    MyOccupyBean.ResultDTO result = myOccupyBean.getResult();
                    Glide.with(this).applyDefaultRequestOptions(new RequestOptions().circleCrop())
                            .load(result.getHeadPortrait())
                            .placeholder(R.mipmap.ic_no_user)
                            .into(binding.ivHead);

                    // An empty nickname falls back to the user ID, e.g. nickname "" and user ID
                    // "1024" give "1024的店铺".
                    binding.tvName.setText(String.format("%s的店铺",
                            TextUtils.isEmpty(result.getNickName()) ? result.getUserId() : result.getNickName()));
                    // The count is concatenated with the unit, e.g. 3 becomes "3个".
                    binding.tvNum1.setText( result.getCityCount() + "个");
                    binding.tvNum2.setText(String.valueOf(result.getTotalAmount()));
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, myOccupyBean.getMessage()).show();
                    break;
            }
        });
    }

    private void initClick() {
        binding.reMyCity.setOnClickListener(v -> startToActivity(MyOccupyActivity.class));

        binding.reMyInfo.setOnClickListener(v -> startToActivity(MyOccupyInfoActivity.class));

        binding.reSet.setOnClickListener(v -> startToActivity(SpokeSetActivity.class));

        // The tvMycity text and the reMyCity row both open MyOccupyActivity.
        binding.tvMycity.setOnClickListener(v -> startToActivity(MyOccupyActivity.class));

        binding.reMySpoke.setOnClickListener(v -> startToActivity(MySpokeActivity.class));

        binding.reMyEarnings.setOnClickListener(v -> startToDYHWeb("抵用券",
                getString(R.string.commonLife) + "/shopUserHome/views/wallet/voucherList"));
    }

    /**
     * Wraps the title and URL in a WebData parcelable and passes it as an Intent extra under
     * Constant.DATA, the key the web screen is started with.
     */
    private void startToDYHWeb(String title, String baseUrl) {
        WebData webData = new WebData(title, baseUrl);
        Bundle bundle = new Bundle();
        bundle.putParcelable(Constant.DATA, webData);
        Intent intent = new Intent(this, DYHWebViewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
