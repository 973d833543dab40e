/*
 * Turns a numeric level into icons that wrap onto new rows when the width runs out. setLevelValue
 * stores the value and rebuilds every child ImageView in the order suns, moons, stars, then an
 * optional fraction icon, and asks for a new layout. onMeasure measures each child against the
 * icon size and adds up the wrapped rows. onLayout then groups the measured children into rows
 * again and places them, so it relies on the sizes from the preceding measure pass. Icon
 * resources, size, spacing and a gravity value come from XML attributes, with code defaults.
 */
package com.symeza.www.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.symeza.www.R;

import java.util.ArrayList;
import java.util.List;

public class AutoWrapLevelView extends ViewGroup {
    private int mStarLastResId;
    private double mLevelValue;
    /**
     * Holds dp only until init multiplies it by the screen density; from then on this field and
     * both spacing fields hold pixels.
     */
    private int mIconSize = 40; // 默认图标大小（dp）
    private int mHorizontalSpacing = 8; // 水平间距（dp）
    private int mVerticalSpacing = 8;   // 垂直间距（dp）
    private int mSunResId;  // 太阳图标资源ID
    private int mMoonResId; // 月亮图标资源ID
    private int mStarResId; // 星星图标资源ID
    /**
     * onLayout compares this only against Gravity.CENTER_HORIZONTAL; see there for how each case
     * places rows.
     */
    private int gravity = Gravity.CENTER_HORIZONTAL;

    public AutoWrapLevelView(Context context) {
        this(context, null);
    }

    public AutoWrapLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // 将dp转换为px
        float density = getResources().getDisplayMetrics().density;
        // Defaults are converted before the attributes are read, so a missing attribute falls back
        // to a pixel value, the same unit getDimensionPixelSize returns for a present one.
        mIconSize = (int) (mIconSize * density);
        mHorizontalSpacing = (int) (mHorizontalSpacing * density);
        mVerticalSpacing = (int) (mVerticalSpacing * density);

        // 设置默认的图标资源
        mSunResId = R.mipmap.icon_sun_checked;
        mMoonResId = R.mipmap.icon_moon_checked;
        mStarResId = R.mipmap.icon_star_checked;

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoWrapLevelView);
            mSunResId = a.getResourceId(R.styleable.AutoWrapLevelView_sunIcon, mSunResId);
            mMoonResId = a.getResourceId(R.styleable.AutoWrapLevelView_moonIcon, mMoonResId);
            mStarResId = a.getResourceId(R.styleable.AutoWrapLevelView_starIcon, mStarResId);
            mIconSize = a.getDimensionPixelSize(R.styleable.AutoWrapLevelView_iconSizes, mIconSize);
            mHorizontalSpacing = a.getDimensionPixelSize(R.styleable.AutoWrapLevelView_horizontalSpacing, mHorizontalSpacing);
            mVerticalSpacing = a.getDimensionPixelSize(R.styleable.AutoWrapLevelView_verticalSpacing, mVerticalSpacing);
            gravity = a.getInteger(R.styleable.AutoWrapLevelView_gravity, Gravity.CENTER_HORIZONTAL);
            a.recycle();
        }
    }

    public void setLevelValue(double value) {
        mLevelValue = value;
        updateIcons();
    }

    private void updateIcons() {
        // Each call discards the previous icons, so repeated calls replace children instead of
        // adding to them.
        removeAllViews();

        // Worked for 57.5: 57.5/25 truncates to 2 suns, and the remainder 7.5 gives 1 moon (7.5/5
        // truncated) and 2 stars (7.5%5 = 2.5 truncated). Then 575 % 10 gives a tenths digit of 5.
        // A negative value makes every count zero or negative, so no icon is added.
        int sunCount = (int) (mLevelValue / 25);  // 太阳数量
        int moonCount = (int) ((mLevelValue % 25) / 5); // 月亮数量
        int starCount = (int) ((mLevelValue % 25) % 5); // 星星数量
        int nxt = (int) (mLevelValue * 10 % 10);

        // 添加太阳图标
        for (int i = 0; i < sunCount; i++) {
            ImageView sunView = createIcon(mSunResId);
            addView(sunView);
        }

        // 添加月亮图标
        for (int i = 0; i < moonCount; i++) {
            ImageView moonView = createIcon(mMoonResId);
            addView(moonView);
        }

        // 添加星星图标
        for (int i = 0; i < starCount; i++) {
            ImageView starView = createIcon(mStarResId);
            addView(starView);
        }

        if(nxt>0){
            String iconName = "ic_st_" + nxt;
            // The tenths digit picks a mipmap by name at runtime, e.g. 5 looks up ic_st_5;
            // getIdentifier returns 0 when no mipmap has that name.
            int iconId = getResources().getIdentifier(iconName, "mipmap", getContext().getPackageName());
            mStarLastResId = iconId;
            ImageView starView = createIcon(mStarLastResId);
            addView(starView);
        }

        // The number of icons changes the measured size, so a full measure and layout pass is
        // requested.
        requestLayout();
    }

    private ImageView createIcon(int resourceId) {
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(resourceId);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return icon;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specWidth = MeasureSpec.getSize(widthMeasureSpec);
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int childCount = getChildCount();
        int currentWidth = 0;
        int currentHeight = 0;
        int maxWidth = 0;
        int maxHeight = 0;

        // 获取布局的padding
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;

            // 测量子View
            measureChild(child,
                    MeasureSpec.makeMeasureSpec(mIconSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mIconSize, MeasureSpec.EXACTLY));

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // 检查是否需要换行
            if (currentWidth + childWidth > specWidth - paddingLeft - paddingRight) {
                maxWidth = Math.max(maxWidth, currentWidth);
                maxHeight += currentHeight + mVerticalSpacing;
                currentWidth = 0;
                currentHeight = 0;
            }

            currentWidth += childWidth + mHorizontalSpacing;
            currentHeight = Math.max(currentHeight, childHeight);
        }

        // 加上最后一行的高度
        maxHeight += currentHeight;
        maxWidth = Math.max(maxWidth, currentWidth);

        // 加上padding
        maxWidth += paddingLeft + paddingRight;
        maxHeight += paddingTop + paddingBottom;

        // 设置最终的测量尺寸
        int finalWidth = specMode == MeasureSpec.EXACTLY ? specWidth : maxWidth;
        int finalHeight = heightMode == MeasureSpec.EXACTLY ? specHeight : maxHeight;
        setMeasuredDimension(finalWidth, finalHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int viewWidth = getWidth();
        int childCount = getChildCount();
        int currentLeft = getPaddingLeft();
        int currentTop = getPaddingTop();
        int lineHeight = 0;

        // 存储每一行的子View引用
        List<List<View>> lines = new ArrayList<>();
        List<Integer> lineWidths = new ArrayList<>();
        List<View> line = new ArrayList<>();
        int currentLineWidth = 0;

        // 第一遍遍历：收集每行的视图
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;

            int childWidth = child.getMeasuredWidth();

            // Unlike onMeasure, a row is never closed while it is empty, so a child wider than the
            // inner width still gets a row to itself.
            if (currentLineWidth + childWidth > viewWidth - getPaddingLeft() - getPaddingRight() && !line.isEmpty()) {
                lines.add(line);
                // Stored widths drop the trailing spacing, so each one runs from the first icon's
                // left edge to the last icon's right edge.
                lineWidths.add(currentLineWidth - mHorizontalSpacing);
                line = new ArrayList<>();
                currentLineWidth = 0;
            }

            line.add(child);
            currentLineWidth += childWidth + mHorizontalSpacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }

        if (!line.isEmpty()) {
            lines.add(line);
            lineWidths.add(currentLineWidth - mHorizontalSpacing);
        }

        // 第二遍遍历：布局每一行并处理对齐
        for (int i = 0; i < lines.size(); i++) {
            line = lines.get(i);
            int lineWidth = lineWidths.get(i);

            // 处理居中对齐
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                currentLeft = getPaddingLeft();
            } else {
                if (i == 0) { // 第一行居中
                    currentLeft = (viewWidth - lineWidth) / 2;
                }else {
                    currentLeft = getPaddingLeft();
                }
            }

            // 布局当前行
            for (View child : line) {
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                child.layout(currentLeft, currentTop, currentLeft + childWidth, currentTop + childHeight);
                currentLeft += childWidth + mHorizontalSpacing;
                lineHeight = Math.max(lineHeight, childHeight);
            }

            // lineHeight is never reset per row; it holds the tallest child seen in this row or
            // any earlier one, and each row moves down by that much plus the vertical spacing.
            currentTop += lineHeight + mVerticalSpacing;
        }
    }

}
