// Stand-in for the slider captcha (com.luozm.captcha), which no registry serves: a picture with a puzzle gap and a
// slider below it; the slider moves the puzzle piece along the gap's row, and releasing it passes when the piece
// ends within TOLERANCE_DP of the gap (onAccess with the slide time), otherwise counts a failure (onFailed with the
// count, onMaxFailed at MAX_FAILED). The returned texts are shown below the slider. Without a picture (offline) the
// gap is drawn on a plain background. Only the members CaptchaActivity calls.
package com.luozm.captcha;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Random;

public class Captcha extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    static final int MAX_FAILED = 3;
    static final int TOLERANCE_DP = 5;

    final PuzzleView puzzle;
    final SeekBar seekBar;
    private final TextView tip;
    private CaptchaListener listener;
    private int failedCount;
    private long startTime;

    public interface CaptchaListener {
        String onAccess(long time);

        String onFailed(int failedCount);

        String onMaxFailed();
    }

    public Captcha(Context context) {
        this(context, null);
    }

    public Captcha(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub reads none of the custom XML attributes that the library's Captcha takes, such as
     * the picture, the slider drawables, the mode, the failure limit or the block size. The
     * failure limit is fixed at MAX_FAILED, and the look can be changed only through
     * setSeekBarStyle and setBitmap.
     */
    public Captcha(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        puzzle = new PuzzleView(context);
        addView(puzzle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar = new SeekBar(context);
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(this);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(12);
        addView(seekBar, lp);
        tip = new TextView(context);
        tip.setTextColor(Color.GRAY);
        addView(tip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCaptchaListener(CaptchaListener listener) {
        this.listener = listener;
    }

    public void setSeekBarStyle(int progressDrawable, int thumbDrawable) {
        seekBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), progressDrawable));
        seekBar.setThumb(ContextCompat.getDrawable(getContext(), thumbDrawable));
    }

    public void setBitmap(String url) {
        Glide.with(getContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                puzzle.setBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                puzzle.setBitmap(null);
            }
        });
    }

    /** Piece back to the start, a new gap; clearFailedCount also restarts the failure count. */
    public void reset(boolean clearFailedCount) {
        if (clearFailedCount) failedCount = 0;
        seekBar.setEnabled(true);
        seekBar.setProgress(0);
        puzzle.newGap();
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        puzzle.setPieceX(Math.round((float) progress / bar.getMax() * puzzle.track()));
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        startTime = System.currentTimeMillis();
        tip.setText("");
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        if (listener == null) return;
        if (Math.abs(puzzle.pieceX - puzzle.gapX) <= dp(TOLERANCE_DP)) {
            seekBar.setEnabled(false);
            tip.setText(listener.onAccess(System.currentTimeMillis() - startTime));
        } else if (++failedCount >= MAX_FAILED) {
            seekBar.setEnabled(false);
            tip.setText(listener.onMaxFailed());
        } else {
            tip.setText(listener.onFailed(failedCount));
        }
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /** The picture with the gap, and the piece cut from the gap at pieceX on the same row. */
    static class PuzzleView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Random random = new Random();
        private Bitmap bitmap;
        int gapX = -1, gapY, pieceX;

        PuzzleView(Context context) {
            super(context);
        }

        int block() {
            return getHeight() / 4;
        }

        int track() {
            return getWidth() - block();
        }

        void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            invalidate();
        }

        void setPieceX(int x) {
            pieceX = x;
            invalidate();
        }

        void newGap() {
            int block = block();
            if (block == 0) {
                gapX = -1;
                return;
            }
            gapX = block + random.nextInt(Math.max(1, getWidth() - 3 * block));
            gapY = block / 2 + random.nextInt(Math.max(1, getHeight() - 2 * block));
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width, width / 2);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            newGap();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int block = block();
            Rect all = new Rect(0, 0, getWidth(), getHeight());
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, all, paint);
            } else {
                paint.setColor(Color.parseColor("#D9E2EC"));
                canvas.drawRect(all, paint);
            }
            if (gapX < 0) return;
            RectF gap = new RectF(gapX, gapY, gapX + block, gapY + block);
            paint.setColor(Color.argb(150, 0, 0, 0));
            canvas.drawRoundRect(gap, 6, 6, paint);
            RectF piece = new RectF(pieceX, gapY, pieceX + block, gapY + block);
            if (bitmap != null) {
                float sx = (float) bitmap.getWidth() / getWidth(), sy = (float) bitmap.getHeight() / getHeight();
                Rect src = new Rect((int) (gap.left * sx), (int) (gap.top * sy), (int) (gap.right * sx), (int) (gap.bottom * sy));
                canvas.drawBitmap(bitmap, src, piece, null);
            } else {
                paint.setColor(Color.parseColor("#8FA3B8"));
                canvas.drawRoundRect(piece, 6, 6, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3);
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(piece, 6, 6, paint);
            paint.setStyle(Paint.Style.FILL);
        }
    }
}
