/*
 * Shows a payment-success screen from a CheckPayBean.ResultDTO passed in the bundle. The integer
 * under Constant.ID decides both the displayed name and which order list opens. Top-bar back and
 * the back key start MainFragment with CLEAR_TOP and NEW_TASK, then finish all activities tracked
 * by ActivityUtil. The my-page button does the same but also passes ID 4 in the extras. The order
 * button opens a web order list: IDs 1 and 3 open the commonLife list in DYHWebViewActivity, ID 2
 * opens the commonMall list in DYHWebView2Activity, and any other ID does nothing.
 */
package com.symeza.www.ui.me.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.symeza.www.R;
import com.symeza.www.bean.CheckPayBean;
import com.symeza.www.bean.WebData;
import com.symeza.www.databinding.ActivityPaySuccessBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.ActivityUtil;
import com.symeza.www.ui.main.fragment.MainFragment;
import com.symeza.www.ui.web.DYHWebView2Activity;
import com.symeza.www.ui.web.DYHWebViewActivity;
import com.symeza.www.utils.Constant;

/**
 * 支付成功
 */
public class PaySuccessActivity extends BaseActivity<PaySuccessViewModel, ActivityPaySuccessBinding> {
    /**
     * Payment result read from the bundle; it stays null when the activity was started without
     * one.
     */
    private CheckPayBean.ResultDTO item;

    @Override
    protected void onCreate(View savedInstanceState, Bundle bundle) {

        if (null != this.bundle) {
            item = (CheckPayBean.ResultDTO) this.bundle.getSerializable(Constant.DATA);
            binding.setItem(item);
            // ID 1 shows the shop name; every other ID, including a missing one read as 0, shows
            // the item description.
            if (this.bundle.getInt(Constant.ID) == 1) {
                binding.tvName.setText(item.getShopName());
            } else {
                binding.tvName.setText(item.getItemDesc());
            }

        }
        binding.reComonBar.linBack.setOnClickListener(view -> {
            //返回区县中心
            enterHome();
        });

        binding.btnMine.setOnClickListener(view -> {
            //回到我的
            Intent intent = new Intent(PaySuccessActivity.this, MainFragment.class);
            // CLEAR_TOP with NEW_TASK brings an existing main-screen instance forward and closes
            // the activities above it, instead of stacking a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

            Bundle bundle1 = new Bundle();
            bundle1.putInt(Constant.ID, 4);
            intent.putExtras(bundle1);
            startActivity(intent);
            // Runs after startActivity, so the main-screen launch is already requested before the
            // tracked activities are closed.
            ActivityUtil.getInstance().finishAllActivity();
        });

        binding.btnOrder.setOnClickListener(view -> {
            // This click reads this.bundle directly, so it requires the activity to have been
            // started with a bundle.
            if (this.bundle.getInt(Constant.ID) == 1 || this.bundle.getInt(Constant.ID) == 3) {
                //查看订单

                WebData dataOrder = new WebData("全部订单", getString(R.string.commonLife) + "/shopUserHome/views/storeOrder/storeOrderList?type=all");
                Bundle bundle1 = new Bundle();
                bundle1.putParcelable(Constant.DATA, dataOrder);
                startToActivity(DYHWebViewActivity.class, bundle1);
            } else if (this.bundle.getInt(Constant.ID) == 2) {

                WebData data = new WebData("全部订单", getString(R.string.commonMall) + "/shopUserHome/views/shopOrder/shopOrderList?tabIndex=all");
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable(Constant.DATA, data);
                startToActivity(DYHWebView2Activity.class, bundle2);
            }

        });
    }

    @Override
    protected void initView() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回区县中心
            enterHome();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same launch-then-close sequence as the my-page button, but without the ID extra.
     */
    private void enterHome() {
        //返回区县中心
        Intent intent = new Intent(this, MainFragment.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        ActivityUtil.getInstance().finishAllActivity();
    }
}
