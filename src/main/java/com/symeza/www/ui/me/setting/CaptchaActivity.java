/*
 * Shows a slider captcha over a randomly chosen picture and opens LifeQualificationActivity once
 * it is solved. The Captcha listener drives the flow. A pass forwards Constant.ID and closes this
 * screen, a single failure resets the slider and swaps the picture, and reaching the failure limit
 * closes the screen. changePicture runs once on create and again after each failure.
 */
package com.symeza.www.ui.me.setting;

import android.os.Bundle;
import android.view.View;

import com.symeza.www.R;
import com.symeza.www.databinding.ActivityCaptchaBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.ui.life.lifedetail.LifeQualificationActivity;
import com.symeza.www.ui.main.fragment.MineFragmentViewModel;
import com.symeza.www.utils.Constant;
import com.luozm.captcha.Captcha;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CaptchaActivity extends BaseActivity<MineFragmentViewModel, ActivityCaptchaBinding> {
    private Captcha captcha;

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        setTVTitle("身份核实");
        captcha = binding.captCha;
        captcha.setSeekBarStyle(R.drawable.po_seekbar1, R.drawable.thumb1);
        changePicture();
        captcha.setCaptchaListener(new Captcha.CaptchaListener() {
            @Override
            public String onAccess(long time) {
                Bundle bundle1 = new Bundle();
                // Only the Constant.ID entry of bundle is carried over; Bundle.getInt gives 0 if
                // the key is missing.
                bundle1.putInt(Constant.ID,bundle.getInt(Constant.ID));
                startToActivity(LifeQualificationActivity.class,bundle1);
                // finish after starting the next screen means Back from it skips the captcha.
                finish();
                return "验证通过";
            }
            @Override
            public String onFailed(int failedCount) {
                Toasty.error(CaptchaActivity.this, "验证失败,请重试!").show();
                // reset(false) clears the slider before a new picture is loaded, so the retry
                // starts from a fresh state.
                captcha.reset(false);
                changePicture();
                return "验证失败";

            }
            @Override
            public String onMaxFailed() {
                Toasty.error(CaptchaActivity.this, "验证超过次数,请稍后再试!").show();
                finish();
                return "可以走了";
            }
        });
    }

    public void changePicture(){
        List<String> list = new ArrayList<>();
        list.add("https://img1.baidu.com/it/u=1691897592,3876629160&fm=253&fmt=auto&app=120&f=JPEG?w=750&h=500");
        list.add("https://img2.baidu.com/it/u=2042103420,1431565555&fm=253&fmt=auto&app=138&f=JPEG?w=867&h=500");
        list.add("https://img0.baidu.com/it/u=3345109448,250710665&fm=253&fmt=auto&app=138&f=JPEG?w=867&h=500");
        list.add("https://img0.baidu.com/it/u=1041593129,1742616374&fm=253&fmt=auto&app=138&f=JPEG?w=720&h=480");
        list.add("https://img1.baidu.com/it/u=1696118547,931179684&fm=253&fmt=auto&app=138&f=JPEG?w=864&h=486");
        list.add("https://img2.baidu.com/it/u=2469781803,966452528&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=334");
        // nextInt(6) returns 0 to 5, so any of the six entries can be picked, including the one
        // just shown.
        int num = new Random().nextInt(list.size());
        captcha.setBitmap(list.get(num));

    }

    @Override
    protected void initView() {

    }


}
