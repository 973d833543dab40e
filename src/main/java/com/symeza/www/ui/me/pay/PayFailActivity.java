/*
 * Shows a payment-failure screen whose exits depend on whether the activity received a bundle.
 * With no bundle, every exit just finishes, and the return button is relabelled to say it goes
 * back to the district centre. With a bundle, the top-bar back and the hardware back key start
 * MainFragment with CLEAR_TOP and NEW_TASK, then finish all activities tracked by ActivityUtil.
 * The return button always finishes, whatever the bundle.
 */
package com.symeza.www.ui.me.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.symeza.www.databinding.ActivityPayFailBinding;
import com.symeza.www.mvvm.base.BaseNoModelActivity;
import com.symeza.www.mvvm.utils.ActivityUtil;
import com.symeza.www.ui.main.fragment.MainFragment;

/**
 * 支付失败
 */
public class PayFailActivity extends BaseNoModelActivity<ActivityPayFailBinding> {


    @Override
    protected void onCreate(View savedInstanceState, Bundle bundle) {
        binding.reComonBar.linBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回区县中心
                enterHome();
            }
        });

        binding.btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The label changes only in the no-bundle case, because that is when top-bar back and the
        // back key also just finish.
        if (null == this.bundle) {
            binding.btnReturn.setText("返回区县中心");
        }


    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key sends it through enterHome instead of the default finish, so a
        // bundle-started screen returns to the main screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回区县中心
            enterHome();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Without a bundle only this screen closes; with one, the main screen is launched first and
     * the tracked activities are closed after.
     */
    private void enterHome() {
        if (null == this.bundle) {
            finish();
        } else {
            Intent intent = new Intent(this, MainFragment.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            ActivityUtil.getInstance().finishAllActivity();
        }
    }
}
