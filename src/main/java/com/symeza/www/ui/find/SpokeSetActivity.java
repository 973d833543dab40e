/*
 * Drives a single image-based switch for the friend setting, with setStatus holding the state last
 * confirmed by a reply. initView draws the off track, makes a click send the opposite of
 * setStatus, and requests the current state. One observer flips setStatus on each 200 reply. The
 * other sets it from result.getFriend() == 1. The image is redrawn only in those observers, never
 * on the click itself.
 */
package com.symeza.www.ui.find;

import android.os.Bundle;
import android.view.View;

import com.symeza.www.R;
import com.symeza.www.databinding.ActivitySpokeSetBinding;
import com.symeza.www.mvvm.base.BaseActivity;

import es.dmoral.toasty.Toasty;

public class SpokeSetActivity extends BaseActivity<FindDataViewModel, ActivitySpokeSetBinding> {
    /**
     * Starts false so the flag agrees with the off track drawn in initView until a reply says
     * otherwise.
     */
    private boolean setStatus = false;

    @Override
    protected void onCreate(View view, Bundle bundle) {
        setTVTitle("设置");
    }

    @Override
    protected void initView() {
        binding.sw.setBackgroundResource(R.mipmap.track_off);

        // Sends 0 when the flag is on and 1 when it is off; the flag and image stay as they are
        // until a reply comes back.
        binding.sw.setOnClickListener(v -> viewModel.setFriend(setStatus ? 0 : 1));

        viewModel.getCheckAddFriend();
    }

    @Override
    protected void initData() {
        viewModel.getIsSetFriendLiveData().observe(this, baseBean -> {
            switch (baseBean.getCode()) {
                case 200:
                    // Toggles only after a 200, e.g. true becomes false and track_off is drawn.
                    setStatus = !setStatus;
                    binding.sw.setBackgroundResource(setStatus ? R.mipmap.track_on : R.mipmap.track_off);
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, baseBean.getMessage()).show();
                    break;
            }
        });

        viewModel.getSetFriendLiveData().observe(this, baseBean -> {
            switch (baseBean.getCode()) {
                case 200:
                    // A 200 reply with no result leaves both the flag and the image unchanged.
                    if (baseBean.getResult() == null)
                        return;
                    setStatus = (baseBean.getResult().getFriend() == 1);
                    binding.sw.setBackgroundResource(setStatus ? R.mipmap.track_on : R.mipmap.track_off);
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, baseBean.getMessage()).show();
                    break;
            }
        });
    }
}
