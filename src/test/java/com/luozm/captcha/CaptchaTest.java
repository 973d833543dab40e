package com.luozm.captcha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The slider check of CaptchaActivity (identity check before the shop qualification page). */
@RunWith(RobolectricTestRunner.class)
public class CaptchaTest {
    private final List<String> calls = new ArrayList<>();
    private Captcha captcha;

    @Test
    public void passesOnlyWithinToleranceAndStopsAtMaxFailures() {
        captcha = new Captcha(RuntimeEnvironment.getApplication());
        captcha.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        captcha.layout(0, 0, captcha.getMeasuredWidth(), captcha.getMeasuredHeight());
        // the callbacks as CaptchaActivity uses them: a failure resets the slider and keeps the count
        captcha.setCaptchaListener(new Captcha.CaptchaListener() {
            @Override
            public String onAccess(long time) {
                calls.add("access");
                return "验证通过";
            }

            @Override
            public String onFailed(int failedCount) {
                calls.add("failed " + failedCount);
                captcha.reset(false);
                return "验证失败";
            }

            @Override
            public String onMaxFailed() {
                calls.add("max");
                return "可以走了";
            }
        });
        int tolerance = Captcha.TOLERANCE_DP;   // density 1

        slideTo(captcha.puzzle.gapX + 3 * tolerance);
        slideTo(captcha.puzzle.gapX - 3 * tolerance);
        slideTo(captcha.puzzle.gapX + tolerance - 2);
        assertEquals(List.of("failed 1", "failed 2", "access"), calls);
        assertFalse(captcha.seekBar.isEnabled());

        calls.clear();
        captcha.reset(true);
        for (int i = 0; i < 4; i++) slideTo(captcha.puzzle.gapX + 4 * tolerance);
        assertEquals(List.of("failed 1", "failed 2", "max"), calls);   // the fourth slide is refused
    }

    /** A finger drags the slider so that the piece ends at pieceX. */
    private void slideTo(int pieceX) {
        SeekBar bar = captcha.seekBar;
        int progress = Math.round(pieceX * (float) bar.getMax() / captcha.puzzle.track());
        float available = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float x = bar.getPaddingLeft() + available * progress / bar.getMax();
        float y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getPaddingLeft(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y, 0));
    }
}
