/*
 * Marquee factory for plain text notices: each string becomes a single-line TextView, 12sp and
 * dark gray, vertically centered and cut with an ellipsis at the end, ready for MarqueeView to
 * flip through.
 */
package com.symeza.www.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 单行文字公告的跑马灯内容
 */
public class SimpleNoticeMF extends MarqueeFactory<TextView, String> {

    public SimpleNoticeMF(Context context) {
        super(context);
    }

    @Override
    public TextView generateMarqueeItemView(String data) {
        TextView tv = new TextView(mContext);
        tv.setText(data);
        tv.setTextSize(12);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        return tv;
    }
}
