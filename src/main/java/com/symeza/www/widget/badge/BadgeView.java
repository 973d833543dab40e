/*
 * Red number badge placed over a ViewGroup target through its overlay, so the target's children
 * and layout are untouched. Overlay views get no layout pass, so the badge measures and places
 * itself whenever the number changes and whenever the target is laid out again.
 */
package com.symeza.www.widget.badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 红色数字角标, 画在目标视图(ViewGroup)的右上角(目标的 overlay 上, 不改动目标的布局)
 */
public class BadgeView extends AppCompatTextView implements Badge {
    private View target;

    public BadgeView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#FF3B30"));
        bg.setCornerRadius(9 * density);
        setBackground(bg);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        // The minimum width equals the 18dp height, so one digit shows as a circle with the 9dp
        // corner radius and longer text as a pill.
        setMinWidth((int) (18 * density));
        setPadding((int) (5 * density), 0, (int) (5 * density), 0);
        setVisibility(GONE);
    }

    public Badge bindTarget(View target) {
        this.target = target;
        // Only a ViewGroup target gets the badge in its overlay plus the relayout listener; any
        // other target is stored but shows no badge.
        if (target instanceof ViewGroup) {
            ((ViewGroup) target).getOverlay().add(this);
            target.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> place());
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        // E.g. 150 shows 99+; 0 or a negative number still sets the text but hides the badge.
        setText(badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber));
        setVisibility(badgeNumber > 0 ? VISIBLE : GONE);
        place();
        return this;
    }

    @Override
    public void hide(boolean animate) {
        // The animate flag is not used, so the badge hides at once.
        setVisibility(GONE);
    }

    /** overlay 里的视图不参与布局, 自己量好放到目标右上角 */
    private void place() {
        if (target == null) return;
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        // Width comes from the text and height is fixed at 18dp; the result is pinned to the
        // target's top-right corner.
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
        int right = target.getWidth();
        layout(right - getMeasuredWidth(), 0, right, size);
    }
}
