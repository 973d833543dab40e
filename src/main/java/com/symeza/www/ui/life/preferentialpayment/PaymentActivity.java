/*
 * Lets the user pay a store an amount, either for themselves or for another user found by search,
 * and then opens the checkout screen. onCreate reads the store id from the launch bundle. initView
 * wires the buyer toggle, the amount field, the search and pay buttons, and requests the store
 * details. initData observes the ViewModel's results. A successful payLife reply triggers
 * viewModel.trade(), and a successful trade opens CheckStandActivity with the returned trade
 * number; a 401 from any call goes to flushModel.getFlush(). payType and userItem carry the toggle
 * choice and the searched user between the click handlers.
 */
package com.symeza.www.ui.life.preferentialpayment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.symeza.www.R;
import com.symeza.www.bean.LifeShopItemBean;
import com.symeza.www.bean.UserInfoBean;
import com.symeza.www.databinding.ActivityPaymentBinding;
import com.symeza.www.flush.FlushModel;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.ui.shop.checkstand.CheckStandActivity;
import com.symeza.www.utils.Constant;

import es.dmoral.toasty.Toasty;

/**
 * 优惠支付
 */
public class PaymentActivity extends BaseActivity<PaymentViewModel, ActivityPaymentBinding> {

    /**
     * The pay button reads this: 2 requires a user in userItem, and any other value sends an empty
     * buyer id.
     */
    private int payType = 1; //1 自己付款 2 为他人代付款
    private String buyerId = ""; //代付款人编号
    private String storeId = ""; //门店编号
    /**
     * Set only by a 200 search reply that has a result, and cleared when that result is null;
     * switching back to paying yourself leaves it as it is.
     */
    private UserInfoBean.ResultDTO userItem;  //查询到的用户User

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        setTVTitle("优惠买单");
        // The store id and the shop query both come from this bundle, so the screen closes without
        // it.
        if (bundle == null) {
            finish();
            return;
        }
        // The id arrives as an int and is kept as a string because payLife takes string ids; a
        // missing key gives 0, so storeId becomes "0".
        storeId = String.valueOf(bundle.getInt(Constant.ID));
        flushModel = new FlushModel();
    }

    @Override
    protected void initView() {
        // Switching to paying for someone else highlights that tab, swaps the background and shows
        // the search area; userItem is not reset.
        binding.tvPayOther.setOnClickListener(view -> {
            payType = 2;
            binding.tvPayOther.setTextColor(getResources().getColor(R.color.color_333333));
            binding.tvPayMe.setTextColor(getResources().getColor(R.color.color_707070));
            binding.linPay.setBackgroundResource(R.mipmap.ic_pay_bg_2);
            binding.conOtherInfo.setVisibility(View.VISIBLE);
        });

        binding.tvPayMe.setOnClickListener(view -> {
            payType = 1;
            binding.tvPayOther.setTextColor(getResources().getColor(R.color.color_707070));
            binding.tvPayMe.setTextColor(getResources().getColor(R.color.color_333333));
            binding.linPay.setBackgroundResource(R.mipmap.ic_pay_bg);
            binding.conOtherInfo.setVisibility(View.GONE);
        });

        binding.edtMoney.addTextChangedListener(new TextWatcher() {
            // Set in onTextChanged when the text has more than two digits after the last dot, and
            // acted on in afterTextChanged.
            boolean deleteLastChar = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    binding.btnPay.setBackgroundResource(R.drawable.gradient_login_btn_80);
                    binding.btnPay.setEnabled(false);
                } else {
                    // 最多保留两位小数
                    if (s.toString().contains(".")) {
                        // Counts characters from the dot onwards: "12.345" has length 6 and its
                        // dot at index 2, and 6 - 2 = 4, so the third decimal is marked for
                        // removal; "12.34" gives 3 and is kept.
                        if (s.length() - s.toString().lastIndexOf(".") >= 4) {
                            deleteLastChar = true;
                        } else {
                            deleteLastChar = false;
                        }
                    }
                    binding.btnPay.setBackgroundResource(R.drawable.gradient_login_bnt);
                    binding.btnPay.setEnabled(true);
                }
                // The payable-amount label mirrors the raw input, so an empty field shows only the
                // currency sign.
                binding.tvAcPay.setText("￥" + s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (deleteLastChar) {
                    // Trims one character from the end; setText fires this watcher again, and for
                    // "12.34" the recheck clears the flag, which ends the loop.
                    binding.edtMoney.setText(editable.toString().substring(0, editable.toString().length() - 1));
                    // Puts the cursor back at the end after the text is replaced.
                    binding.edtMoney.setSelection(binding.edtMoney.getText().length());
                }
            }
        });

        binding.btnPay.setOnClickListener(view -> {
            // The amount is sent as the typed string with no parsing here; the button is enabled
            // only while the field is non-empty.
            String money = binding.edtMoney.getText().toString();
            //判断是否代人付款
            if (payType == 2) {
                if (userItem == null) {
                    Toasty.normal(this, "请选择代付好友").show();
                    return;
                }
                buyerId = String.valueOf(userItem.getUserId());
                // Both branches pass an empty signature.
                viewModel.payLife(storeId, buyerId, money, "");
            } else {
                //自己付款
                viewModel.payLife(storeId, "", money, "");
            }
        });

        binding.btnSearch.setOnClickListener(view -> {
            String serurce = binding.edtSearch.getText().toString().trim();
            if (TextUtils.isEmpty(serurce)) {
                Toasty.error(this, "请输入用户信息").show();
                return;
            }
            // The trimmed query is sent, and the reply arrives through getUserInfoLiveData in
            // initData.
            viewModel.getUserInfo(serurce);
        });

        // Uses the int id from the bundle directly; the result reaches the observer registered in
        // initData.
        viewModel.queryShopById(bundle.getInt(Constant.ID));
    }

    @Override
    protected void initData() {
        viewModel.getQueryShopById().observe(this, new Observer<LifeShopItemBean.ResultDTO>() {
            @Override
            public void onChanged(LifeShopItemBean.ResultDTO resultDTO) {
                // A null result means the response had no shop data, so an error is shown and the
                // binding stays unset.
                if (resultDTO == null) {
                    Toasty.error(PaymentActivity.this, "店铺信息异常").show();
                    return;
                }
                binding.setItem(resultDTO);
            }
        });

        viewModel.getUserInfoLiveData().observe(this, bean -> {
            // The ViewModel posts only code 200 or a synthetic 401 here, and shows a toast itself
            // for other codes.
            switch (bean.getCode()) {
                case 200:
                    if (bean.getResult() == null) {
                        // Clearing userItem makes a later pay-for-other attempt ask for a friend
                        // again instead of using a stale user.
                        userItem = null;
                        binding.reUser.setVisibility(View.GONE);
                        binding.tvNoUser.setVisibility(View.VISIBLE);
                        return;
                    }
                    userItem = bean.getResult();
                    binding.tvNoUser.setVisibility(View.GONE);
                    binding.reUser.setVisibility(View.VISIBLE);
                    binding.setItemUser(bean.getResult());
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, bean.getMessage()).show();
                    break;
            }
        });

        viewModel.getPayLifeLiveData().observe(this, bean -> {
            switch (bean.getCode()) {
                case 200:
                    // A created pre-order leads straight into trade(), whose reply is handled by
                    // the tradeData observer below.
                    viewModel.trade();
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, bean.getMessage()).show();
                    break;
            }
        });

        viewModel.getTradeLiveData().observe(this, bean -> {
            switch (bean.getCode()) {
                case 200:
                    // Shadows the activity's launch bundle and carries only the trade number and
                    // an id of 1 to the checkout screen.
                    Bundle bundle = new Bundle();
                    bundle.putString("tradeNo", bean.getResult().getTradeNo());
                    bundle.putInt(Constant.ID, 1);
                    startToActivity(CheckStandActivity.class, bundle);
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
