/*
 * Plays an advert before a reward can be claimed. The reward arrives as a serializable extra, and
 * its advertVideo URL is shown either as an image or as a looping video while a 15-second
 * countdown runs. When the countdown ends it sets finished, and the close button reads that flag:
 * after the countdown it opens CBAddAddressActivity with the same reward. In every case the close
 * button then closes this screen. onDestroy cancels the timer and stops playback.
 */
package com.symeza.www.ui.contribute;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.symeza.www.R;
import com.symeza.www.databinding.ActivityAdPlayerBinding;
import com.symeza.www.mvvm.base.BaseNoModelActivity;
import com.symeza.www.ui.contribute.bean.CBRewardListBean;
import com.symeza.www.utils.AppUtils;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.ImageLoader;
import com.symeza.www.utils.TimeCountDown;

/**
 * 领取奖励前观看广告，倒计时结束后去填写收货地址
 */
public class CBPlayerActivity extends BaseNoModelActivity<ActivityAdPlayerBinding> {

    private static final int AD_SECONDS = 15;
    private TimeCountDown countDownTimer;
    /**
     * Only the countdown's onFinish sets this. It decides whether closing leads on to the address
     * form.
     */
    private boolean finished = false;

    @Override
    protected void onCreate(View rootView, Bundle savedInstanceState) {
    }

    @Override
    protected void initView() {
        CBRewardListBean.ResultDTO reward = bundle == null ? null : (CBRewardListBean.ResultDTO) bundle.getSerializable(Constant.DATA);
        // With no reward there is nothing to show or pass on, so the screen finishes at once and
        // skips all setup below.
        if (reward == null) {
            finish();
            return;
        }
        String url = reward.getAdvertVideo();
        binding.ivVoice.setBackgroundResource(R.mipmap.ic_voice);
        // One isImageResource test decides both which of ivBg and player is visible and how the
        // URL is loaded in the branch below.
        binding.ivBg.setVisibility(AppUtils.isImageResource(url) ? View.VISIBLE : View.GONE);
        binding.player.setVisibility(AppUtils.isImageResource(url) ? View.GONE : View.VISIBLE);
        if (AppUtils.isImageResource(url)) {
            ImageLoader.loadRoundAuto(this, url, binding.ivBg, 1);
        } else {
            binding.player.setVideoURI(Uri.parse(url));
            // Restarting on completion makes the video loop for as long as the screen stays open.
            binding.player.setOnCompletionListener(mp -> binding.player.start());
            // Returning true marks the error as handled. MediaPlayer then does not fire the
            // completion listener, so a failing video is not restarted in a loop.
            binding.player.setOnErrorListener((mp, what, extra) -> true);
            binding.player.start();
        }
        // The timer runs 15 × 1000L = 15000 ms in total with a tick every 1000 ms. The long
        // literal keeps the product in long arithmetic.
        countDownTimer = new TimeCountDown(AD_SECONDS * 1000L, 1000L);
        countDownTimer.setOnCountDownListener(new TimeCountDown.OnCountDownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 14600 ms left shows as 14.
                binding.tvTimes.setText(String.format("%s秒后可领取奖励 ", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                finished = true;
                binding.tvTimes.setText("已获得奖励");
            }
        });
        countDownTimer.start();
        binding.tvClose.setOnClickListener(v -> {
            // Before the countdown ends, finished is still false, so closing just leaves without a
            // reward.
            if (finished) {
                Bundle b = new Bundle();
                b.putSerializable(Constant.DATA, reward);
                startToActivity(CBAddAddressActivity.class, b);
            }
            // This runs in both cases, so the player screen never stays under the address form.
            finish();
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        // The timer is null when initView returned early for a missing reward, hence the check.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.player.stopPlayback();
        super.onDestroy();
    }
}
