/*
 * Shows the development fund for one area and links to the screens around it. The area id comes in
 * the extras under Constant.ID. initView requests the fund info with that id and wires the clicks,
 * and initData binds each successful response to the layout. The roleCode extra decides in
 * onCreate whether the withdraw button and the bank card row are shown.
 */
package com.symeza.www.ui.dccenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.symeza.www.R;
import com.symeza.www.bean.WebData;
import com.symeza.www.databinding.AcivityFundBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.ui.dccenter.bean.FundBean;
import com.symeza.www.ui.me.withdraw.MyBankCardActivity;
import com.symeza.www.ui.me.withdraw.WithdrawActivity;
import com.symeza.www.ui.web.DYHWebViewActivity;
import com.symeza.www.utils.Constant;

import es.dmoral.toasty.Toasty;

public class FundActivity extends BaseActivity<DCViewModel, AcivityFundBinding> {
    /**
     * Role of the current user, taken from the extras; only "GM" makes the withdraw button and the
     * bank card row visible.
     */
    private String roleCode = "";

    @Override
    protected void initView() {
        viewModel.fundInfo(bundle.getString(Constant.ID));
        initClick();
    }

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        setTVTitle("发展基金");
        if (bundle == null) finish();
        roleCode = bundle.getString("roleCode", "");
        binding.btnWithdraw.setVisibility(roleCode.equals("GM") ? View.VISIBLE : View.GONE);
        binding.reBank.setVisibility(roleCode.equals("GM") ? View.VISIBLE : View.GONE);
    }

    private void initClick() {
        binding.reBank.setOnClickListener(v -> {
            Bundle bundle1 = new Bundle();
            bundle1.putString(Constant.ID, bundle.getString(Constant.ID));
            startToActivity(MyBankCardActivity.class, bundle1);
        });

        binding.btnWithdraw.setOnClickListener(v -> {
            Bundle bundle1 = new Bundle();
            // WithdrawActivity receives the amount text shown in tvM under Constant.ID, while the
            // area id moves to the "areaCode" key.
            bundle1.putString(Constant.ID, binding.tvM.getText().toString());
            bundle1.putString("areaCode", bundle.getString(Constant.ID));// areaCode
            startToActivity(WithdrawActivity.class, bundle1);
        });

        binding.reWithdrawLog.setOnClickListener(v -> {
            Bundle bundle1 = new Bundle();
            // DcWithdrawLogActivity reads this id as its area code.
            bundle1.putString(Constant.ID, bundle.getString(Constant.ID));
            startToActivity(DcWithdrawLogActivity.class, bundle1);
        });

        binding.reInfo.setOnClickListener(v -> {
            // Opens the income and expense details as a web page whose address is the commonLife
            // string resource plus the voucher list path; the local bundle here hides the
            // activity's bundle field.
            WebData data = new WebData("收支明细", getString(R.string.commonLife) + "/shopUserHome/views/wallet/voucherList");
            Bundle bundle = new Bundle();
            bundle.putParcelable(Constant.DATA, data);
            Intent intent = new Intent(FundActivity.this, DYHWebViewActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });


    }


    @Override
    protected void initData() {
        super.initData();
        viewModel.getFundInfoLiveData().observe(this, bean -> {
            // Code 200 binds a non-null result through data binding, 401 goes to
            // flushModel.getFlush(), and anything else shows the message as an error toast.
            switch (bean.getCode()) {
                case 200:
                    FundBean.ResultDTO item = bean.getResult();
                    if (item != null) {
                        binding.setItem(item);
                    }
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, bean.getMessage()).show();
                    break;
            }
        });
    }
}
