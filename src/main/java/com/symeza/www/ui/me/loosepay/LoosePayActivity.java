/*
 * Acts as a menu screen: it sets its title and wires four views to open the withdraw, income
 * detail, withdraw log and real name screens through startToActivity. It keeps no state and loads
 * no data.
 */
package com.symeza.www.ui.me.loosepay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.symeza.www.R;
import com.symeza.www.databinding.ActivityLoosePayBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.ui.me.incomedetail.IncomeDetailActivity;
import com.symeza.www.ui.me.realname.RealNameActivity;
import com.symeza.www.ui.me.withdraw.WithdrawActivity;
import com.symeza.www.ui.me.withdrawlog.WithdrawLogActivity;

@SuppressLint("NonConstantResourceId")
public class LoosePayActivity extends BaseActivity<LoosePayViewModel, ActivityLoosePayBinding> {

    /**
     * Only forwards to the base class, so resuming triggers no reload here.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        setTVTitle(getString(R.string.my_loose_pay));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Each listener passes only the target class to startToActivity and attaches nothing else.
        binding.btnWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startToActivity(WithdrawActivity.class);
            }
        });
        binding.reIncomeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startToActivity(IncomeDetailActivity.class);
            }
        });
        binding.reWithdrawLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startToActivity(WithdrawLogActivity.class);
            }
        });
        binding.reMyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startToActivity(RealNameActivity.class);
            }
        });
    }
}
