/*
 * Extends the JzvdStd player to forward info events and automatic completion to one listener.
 */
package com.symeza.www.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 带播放信息回调的 JzvdStd：首帧等 info 事件、播放完成（轮播图视频页用）
 */
public class InfoJzvdStd extends JzvdStd {

    public interface OnInfoListener {
        void OnInfo(int what, int extra);

        void onCompletion();
    }

    /**
     * Single listener; setting a new one replaces it, and null stops forwarding.
     */
    private OnInfoListener onInfoListener;

    public InfoJzvdStd(Context context) {
        super(context);
    }

    public InfoJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnInfoListener(OnInfoListener onInfoListener) {
        this.onInfoListener = onInfoListener;
    }

    @Override
    public void onInfo(int what, int extra) {
        // The player's own handling runs before the listener is told.
        super.onInfo(what, extra);
        if (onInfoListener != null) {
            onInfoListener.OnInfo(what, extra);
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (onInfoListener != null) {
            onInfoListener.onCompletion();
        }
    }
}
