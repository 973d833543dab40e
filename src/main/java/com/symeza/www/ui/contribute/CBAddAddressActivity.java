/*
 * Lets the user claim a physical reward by choosing a delivery address. initView takes the reward
 * from the launch bundle, finishing the page if there is none. It wires the address row to
 * MyAddressActivity and the submit button to receiveAward. The chosen address returns through
 * onActivityResult and sets addrId, which submit requires. The observer in initData closes the
 * page on a 200 reply.
 */
package com.symeza.www.ui.contribute;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.symeza.www.R;
import com.symeza.www.databinding.ActivityCbAddAddressBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.ui.contribute.bean.CBRewardListBean;
import com.symeza.www.ui.me.myaddress.AddAddressViewModel;
import com.symeza.www.ui.me.myaddress.MyAddressActivity;
import com.symeza.www.utils.Constant;

import es.dmoral.toasty.Toasty;

/**
 * 领取实物奖励：选择收货地址后领取
 */
public class CBAddAddressActivity extends BaseActivity<AddAddressViewModel, ActivityCbAddAddressBinding> {

    private CBRewardListBean.ResultDTO reward;
    /**
     * 0 means no address has been chosen yet; submit refuses while it stays 0.
     */
    private int addrId = 0;

    @Override
    protected void onCreate(View rootView, Bundle savedInstanceState) {
        setTVTitle("领取奖励");
    }

    @Override
    protected void initView() {
        reward = bundle == null ? null : (CBRewardListBean.ResultDTO) bundle.getSerializable(Constant.DATA);
        if (reward == null) {
            finish();
            return;
        }
        Glide.with(this).load(reward.getPic()).placeholder(R.color.color_4a4a4a).into(binding.ivIcon);
        binding.linAddr.setOnClickListener(v -> {
            Bundle b = new Bundle();
            // The current choice, 0 at first, is passed to the address list under Constant.ID.
            b.putInt(Constant.ID, addrId);
            // Sent with request code 1001, but the reply is matched in onActivityResult by result
            // code 1003, not by request code.
            startToActivityForResult(MyAddressActivity.class, 1001, b);
        });
        binding.btnSubmit.setOnClickListener(v -> {
            if (addrId == 0) {
                Toasty.normal(this, "请选择收货地址").show();
                return;
            }
            // A null remark is sent as an empty string, so the request always carries text.
            String remark = binding.edtRemark.getText() == null ? "" : binding.edtRemark.getText().toString();
            viewModel.receiveAward(reward.getId(), addrId, remark);
        });
    }

    @Override
    protected void initData() {
        viewModel.getBaseLiveData().observe(this, bean -> {
            switch (bean.getCode()) {
                case 200:
                    Toasty.success(this, "领取成功了哦!").show();
                    finish();
                    break;
                case 401:
                    // A 401 reply calls flushModel.getFlush() instead of showing an error toast.
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, bean.getMessage()).show();
                    break;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1003 && data != null && data.getExtras() != null) {
            Bundle b = data.getExtras();
            // Reads id, name, phone, addr and detail from the returned extras. For example, name
            // "A" and phone "123" show as "A  123", and addr and detail are joined with no
            // separator.
            addrId = b.getInt("id");
            binding.tvName.setText(String.format("%s  %s", b.getString("name"), b.getString("phone")));
            binding.tvAddress.setText(String.format("%s%s", b.getString("addr"), b.getString("detail")));
        }
    }
}
