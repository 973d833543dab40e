/*
 * Vertical flipping notice bar built on ViewFlipper: it reads the interval, animation ids and
 * duration from XML and shows whatever views its MarqueeFactory holds. Attaching a factory shows
 * its current views at once, and each later setData on that factory replaces the children through
 * showViews.
 */
package com.symeza.www.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.symeza.www.R;

import java.util.List;

/**
 * 竖向轮播的公告(ViewFlipper): 每 mq_interval 毫秒换一条, 进出动画 mq_animIn / mq_animOut, 时长 mq_animDuration
 */
public class MarqueeView extends ViewFlipper {
    private int animDuration;
    private MarqueeFactory<? extends View, ?> factory;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MarqueeView);
        setFlipInterval(ta.getInt(R.styleable.MarqueeView_mq_interval, 3000));
        // Read before any animation is loaded, so both the XML animations and later
        // setAnimInAndOut calls use this duration (500 ms by default).
        animDuration = ta.getInt(R.styleable.MarqueeView_mq_animDuration, 500);
        int animIn = ta.getResourceId(R.styleable.MarqueeView_mq_animIn, 0);
        int animOut = ta.getResourceId(R.styleable.MarqueeView_mq_animOut, 0);
        ta.recycle();
        // Animations are set only when both ids are given; with either missing, items switch with
        // no animation.
        if (animIn != 0 && animOut != 0) setAnimInAndOut(animIn, animOut);
    }

    public void setAnimInAndOut(int animInId, int animOutId) {
        Animation in = AnimationUtils.loadAnimation(getContext(), animInId);
        Animation out = AnimationUtils.loadAnimation(getContext(), animOutId);
        in.setDuration(animDuration);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setMarqueeFactory(MarqueeFactory<? extends View, ?> factory) {
        // Detaching the previous factory stops its later setData calls from rebuilding this view's
        // children.
        if (this.factory != null) this.factory.attach(null);
        this.factory = factory;
        factory.attach(this);
        showViews(factory.getViews());
    }

    void showViews(List<? extends View> views) {
        // Old item views are removed first, so a view being re-added has no other parent here.
        removeAllViews();
        for (View view : views) addView(view);
    }
}
