/*
 * Runs a countdown on the Handler tied to the constructing thread's Looper. A single Runnable
 * reports the remaining milliseconds, subtracts one interval and reposts itself until the
 * remaining time is zero or below, then calls onFinish. start, pause, resume and cancel share the
 * mCancelled flag and remove pending posts of that same Runnable.
 */
package com.symeza.www.utils;

import android.os.Handler;

public class TimeCountDown {

    /**
     * Remaining time, reduced by one interval after each tick and kept across pause so that resume
     * continues from it.
     */
    private long mMillisInFuture;
    private long mCountdownInterval;
    private boolean mCancelled = false;

    /**
     * A no-argument Handler binds to the current thread's Looper, so construction needs such a
     * thread, and callbacks run there.
     */
    private Handler mHandler = new Handler();

    private OnCountDownListener mListener;

    private Runnable mTickRunnable = new Runnable() {
        @Override
        public void run() {
            // This stops a run that still executes after pause or cancel has set the flag.
            if (mCancelled) {
                return;
            }

            updateCountdown();

            if (mMillisInFuture <= 0) {
                if (mListener != null) {
                    mListener.onFinish();
                }
            } else {
                // For 3000 and 1000 the ticks report 3000, 2000, 1000 and 0, and onFinish follows
                // the zero tick at once.
                mMillisInFuture -= mCountdownInterval;
                mHandler.postDelayed(this, mCountdownInterval);
            }
        }
    };

    public interface OnCountDownListener {
        void onTick(long millisUntilFinished);
        void onFinish();
    }

    public TimeCountDown(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public void start() {
        mCancelled = false;
        // Clearing pending posts first keeps a repeated start from running two chains; the
        // remaining time is not reset.
        mHandler.removeCallbacks(mTickRunnable);
        mHandler.post(mTickRunnable);
    }

    public void cancel() {
        mHandler.removeCallbacks(mTickRunnable);
        mCancelled = true;
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
        mListener = listener;
    }

    /**
     * Notifies the listener of the remaining time.
     */
    private void updateCountdown() {
        if (mListener != null) {
            mListener.onTick(mMillisInFuture);
        }
    }

    public void pause() {
        mCancelled = true;
        mHandler.removeCallbacks(mTickRunnable);
    }

    public void resume() {
        mCancelled = false;
        // When no time remains, nothing is posted, so resume does not tick again.
        if (mMillisInFuture > 0) {
            mHandler.post(mTickRunnable);
        }
    }
}
