/*
 * Shows the district-center status screen. It asks DCViewModel for the region names that match the
 * ID in the launch bundle. The tip is then filled with the province, city and area names, or the
 * server message is shown as an error toast. A separate button opens the online customer-service
 * chat in WebViewActivity.
 */
package com.symeza.www.ui.dccenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.symeza.www.bean.WebData;
import com.symeza.www.databinding.AcivityDcCheck2Binding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.ui.dccenter.bean.DCItemBean;
import com.symeza.www.ui.web.WebViewActivity;
import com.symeza.www.utils.Constant;

import es.dmoral.toasty.Toasty;

public class DCCheck2Activity extends BaseActivity<DCViewModel, AcivityDcCheck2Binding> {

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        setTVTitle("区县中心");
    }


    @Override
    protected void initView() {
        binding.tvBack.setOnClickListener(v -> {
            finish();
        });

        // Needs the launch bundle to carry Constant.ID; the reply comes back through
        // getDcItemLiveData, which is observed in initData.
        viewModel.getNameAndCode(bundle.getString(Constant.ID));

        binding.btnCustomer.setOnClickListener(v -> {
            WebData webData = new WebData("在线客服", "https://ykf-webchat03.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=http://1&urlTitle=示例商城&language=ZHCN&otherParams={\"agent\":\"\",\"peerId\":\"\"}");
            // This new local Bundle hides the activity's own bundle field, so the web page gets
            // only the WebData under Constant.DATA.
            Bundle bundle = new Bundle();
            bundle.putParcelable(Constant.DATA, webData);

            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        super.initData();

        viewModel.getDcItemLiveData().observe(this, dcItemBean -> {
            // Only code 200 fills the tip; a 200 reply with a null result leaves the tip as it
            // was.
            if (dcItemBean.getCode() == 200) {
                DCItemBean.ResultDTO result = dcItemBean.getResult();

                if (result != null) {
                    // The three names are joined with no separator, so province A, city B and area
                    // C show as ABC inside the quotes.
                    binding.tvTip.setText(String.format("恭喜您已成为“%s”的区县"+" 合伙人，因为该区县还没有运营服务中心，" + " 您暂时无法获得区县奖励。", result.getProvinceName() + result.getCityName() + result.getAreaName()));
                }
            } else {
                Toasty.error(this, dcItemBean.getMessage()).show();
            }
        });
    }

}
