/*
 * Plays a timed image or video advert and, once the countdown ends, lets the user claim a red
 * packet. initView reads the bundle and either starts the advert through startCut or, when there
 * is no url, claims at once through the view model's grab. The claim result drives a chain: a
 * success calls refUserBind on LifeFragmentViewModel, whose result normally calls joinGroup and
 * then always runs the local grab. That grab writes the claimer into the IM message expansion,
 * opens RPGetListActivity and finishes. A 401 from the claim calls flushModel.getFlush instead of
 * continuing.
 */
package com.symeza.www.im;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.VideoView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.symeza.www.R;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.databinding.ActivityAdPlayerBinding;
import com.symeza.www.im.bean.RedPackageTipMessage;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.main.fragment.LifeFragmentViewModel;
import com.symeza.www.ui.redpackage.RPGetListActivity;
import com.symeza.www.utils.AppUtils;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.ImageLoader;
import com.symeza.www.utils.TimeCountDown;
import com.symeza.www.widget.dialog.CheckDialogView;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.IMCenter;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.Map;

public class ADPlayerActivity extends BaseActivity<ADViewModel, ActivityAdPlayerBinding> {

    private VideoView player;
    /**
     * Becomes true only when the countdown finishes. Until then the close button opens the
     * keep-watching dialog instead of claiming.
     */
    private boolean closeClick = false;
    private AudioManager audioManager;
    /**
     * Created in startCut and null when no advert url was given, hence the null checks before
     * pausing, resuming and cancelling.
     */
    private TimeCountDown countDownTimer;
    private LifeFragmentViewModel lifeFragmentViewModel;

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        lifeFragmentViewModel = new ViewModelProvider(this).get(LifeFragmentViewModel.class);
    }

    @Override
    protected void initView() {
        player = binding.player;
        binding.ivVoice.setBackgroundResource(R.mipmap.ic_voice);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Captured once here, and unmuting always restores this value: if the volume was 7 when
        // the screen opened, unmute sets 7 regardless of any later change.
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        binding.liVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mut holds the state before the click. When muted, the saved volume is restored;
                // otherwise the music stream is set to 0. The flag is flipped afterwards.
                if (mut) {
                    binding.ivVoice.setBackgroundResource(R.mipmap.ic_voice);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, currentVolume);
                } else {
                    binding.ivVoice.setBackgroundResource(R.mipmap.ic_voice2);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                }
                mut = !mut;
            }
        });
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeClick) {
                    viewModel.grab(bundle.getString(Constant.DATA));
                } else {
                    player.pause();
                    // Saved so the continue button can seek back to the same point before
                    // restarting playback.
                    lastPosition = player.getCurrentPosition();
                    if (countDownTimer != null) {
                        countDownTimer.pause();
                    }
                    // The dialog is not cancelable, so the user must pick continue, which seeks
                    // back and resumes the video and timer, or give up, which finishes without
                    // claiming.
                    CheckDialogView checkDialogView = new CheckDialogView(ADPlayerActivity.this);
                    checkDialogView.setMsg("暂未获得奖励\n是否继续观看视频");
                    checkDialogView.show();
                    checkDialogView.setCancelable(false);
                    checkDialogView.setBtn_cancel("放弃");
                    checkDialogView.setBtn_sure("继续观看");
                    checkDialogView.getBtnSure().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            player.seekTo(lastPosition);
                            player.start();
                            if (countDownTimer != null) {
                                countDownTimer.resume();
                            }
                            checkDialogView.dismiss();
                        }
                    });
                    checkDialogView.getBtn_cancel().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
            }
        });
        if (bundle == null) {
            finish();
            return;
        }
        playUrl = bundle.getString("url");
        // An empty url means there is no advert to watch, so the claim request is sent straight
        // away.
        if (TextUtils.isEmpty(playUrl)) {
            viewModel.grab(bundle.getString(Constant.DATA));
        } else {
            startCut(playUrl);
        }
        // Loops the video by reloading the same path each time playback completes.
        player.setOnCompletionListener(mediaPlayer -> {
            if (!TextUtils.isEmpty(playUrl)) {
                player.setVideoPath(playUrl);
                // 开始播放视频
                player.start();
            }
        });
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The info listener is installed only after preparation. Its info events make the
                // background transparent, and returning false leaves the default handling in
                // place.
                player.setOnInfoListener((mediaPlayer, i, i1) -> {
                    //视频开始播放的准备时间的处理
                    player.setBackgroundColor(Color.TRANSPARENT);
                    return false;
                });
            }
        });
        player.setOnErrorListener((mediaPlayer, i, i1) -> {
            player.stopPlayback();
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own and playback simply stops.
            return true;
        });
        // Reports the watch for goodsCode each time the view is set up; the response is not used
        // here.
        viewModel.adWatch(bundle.getString("goodsCode"));
    }

    @Override
    protected void initData() {
        super.initData();
        // Handles the view model's claim result. A 200 calls refUserBind with the sender id, a 401
        // refreshes tokens, and any other code shows the server message and closes the screen.
        viewModel.getGrabLiveData().observe(this, baseBean -> {
            switch (baseBean.getCode()) {
                case 200:
                    lifeFragmentViewModel.refUserBind(bundle.getString("sendId"));
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(ADPlayerActivity.this, baseBean.getMessage()).show();
                    finish();
                    break;
            }
        });

        lifeFragmentViewModel.getBindLiveData().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean bean) {
                // grab runs after every bind result. A 200 records the relation as 1, other codes
                // except 401 record 0, and a 401 only refreshes tokens before grab.
                switch (bean.getCode()) {
                    case 200:
                        joinGroup(1);
                        break;
                    case 401:
                        flushModel.getFlush();
                        break;
                    default:
                        joinGroup(0);
                        break;
                }
                grab();
            }
        });
        // A bind error skips joinGroup but still finishes the claim through grab.
        lifeFragmentViewModel.getError(this, s -> grab());
    }

    /**
     * sta becomes senderAndJoinerRela in the posted JSON, alongside the shop id, the sender id and
     * the current user's id.
     */
    private void joinGroup(int sta) {
        Map map = new HashMap<>();
        map.put("shopId", bundle.getString("shopId"));
        map.put("redPacketSenderId", bundle.getString("sendId"));
        map.put("joinPersonId", PreferencesUtils.getString(ADPlayerActivity.this, Constant.USERID));
        map.put("senderAndJoinerRela", sta);
        viewModel.joinGroup(new Gson().toJson(map));
    }

    private void grab() {
        // targetIds holds the comma-separated list of users who already claimed, and the current
        // user id is appended to it. For example, "u1,u2" with user u3 gives "u1,u2,u3", while an
        // empty list gives just "u3".
        String claimed = bundle.getString("targetIds");
        HashMap<String, String> expMap = new HashMap<>();
        String msgUId = "RP";
        expMap.put("DYH", msgUId);
        Message msg = bundle.getParcelable("IM");
        if (TextUtils.isEmpty(claimed)) {
            // The local Message copy and the map sent to the server get the same claimed value, so
            // the refreshed message matches the remote expansion.
            msg.getExpansion().put("claimed", PreferencesUtils.getString(this, Constant.USERID));
            expMap.put("claimed", PreferencesUtils.getString(this, Constant.USERID));
        } else {
            msg.getExpansion().put("claimed", claimed + "," + PreferencesUtils.getString(this, Constant.USERID));
            expMap.put("claimed", claimed + "," + PreferencesUtils.getString(this, Constant.USERID));
        }
        // The expansion is updated on the message with the bundle's msgId. The group tip and the
        // message refresh happen only on success.
        RongIMClient.getInstance().updateMessageExpansion(expMap, bundle.getString("msgId"), new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                if (msg.getConversationType() == Conversation.ConversationType.GROUP) {
                    sendRPTip(msg.getSenderUserId(), msg.getTargetId());
                }
                IMCenter.getInstance().refreshMessage(msg);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("/////////", "更新失败" + errorCode);
            }
        });
        // Navigation and finish run right away, without waiting for the expansion update callback.
        Bundle b = new Bundle();
        b.putString(Constant.ID, bundle.getString(Constant.ID));
        b.putString(Constant.DATA, bundle.getString(Constant.DATA));
        b.putInt("f", 1);
        startToActivity(RPGetListActivity.class, b);
        finish();
    }

    private void sendRPTip(String userId, String targetId) {
        // The tip carries the shop name, the DATA and ID values from the bundle, the original
        // sender and the group id.
        RedPackageTipMessage tipMessage = RedPackageTipMessage.obtain(bundle.getString("shopName"), bundle.getString(Constant.DATA), bundle.getString(Constant.ID), userId, targetId);
        Message message = Message.obtain(targetId, Conversation.ConversationType.GROUP, tipMessage);
        // Send results are only logged, and a failed tip is not retried.
        IMCenter.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                Log.e("////////", "抢红包消息成功");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Log.e("////////", "抢红包消息失败" + errorCode);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (player != null) {
            player.stopPlayback();
            player.suspend();
        }
    }

    private void startCut(String url) {
        // Urls that AppUtils.isImageResource accepts show the ImageView and hide the player; all
        // other urls do the opposite.
        binding.ivBg.setVisibility(AppUtils.isImageResource(url) ? View.VISIBLE : View.GONE);
        player.setVisibility(AppUtils.isImageResource(url) ? View.GONE : View.VISIBLE);
        int seconds;
        if (AppUtils.isImageResource(url)) {
            // Image and video adverts read separate durations. A missing key gives 0 from
            // Bundle.getInt, which makes the countdown 0 ms.
            seconds = bundle.getInt("adDurationPic");
            ImageLoader.loadRoundAuto(this, url, binding.ivBg, 1);
        } else {
            seconds = bundle.getInt("adDuration");
            // 获取视频路径的URI
            Uri videoUri = Uri.parse(url);

            // 设置视频路径
            player.setVideoURI(videoUri);

            // 开始播放视频
            player.start();
        }
        // Seconds are widened to long before scaling; for example, 15 seconds gives 15000 ms with
        // a tick every 1000 ms.
        countDownTimer = new TimeCountDown(seconds * 1000L, 1000L);
        countDownTimer.setOnCountDownListener(new TimeCountDown.OnCountDownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, truncated, so 14500 ms reads as 14.
                binding.tvTimes.setText(String.format("%s秒后可获得奖励 ", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                closeClick = true;
                binding.tvTimes.setText("已获得奖励");
            }
        });
        countDownTimer.start();
    }

    /**
     * 音量变化
     */
    private boolean mut = false;
    /**
     * 广告链接
     */
    private String playUrl = "";
    /**
     * 上次播放进度|上次返回键，跳过广告时播放进度
     */
    private int lastPosition = 0;
}
