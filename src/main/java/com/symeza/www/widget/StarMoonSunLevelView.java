/*
 * Displays a level as rows of sun, moon and star icons inside one horizontal bar. Construction
 * reads optional icon drawables, icon size and spacing from XML attributes, falls back to bundled
 * icons, and then builds three child containers. Every mutator stores the counts and calls
 * updateView, which rebuilds each container from scratch. Five stars roll over into one moon and
 * five moons into one sun, so getTotalLevel weighs a sun as 25 stars and a moon as 5.
 */
package com.symeza.www.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.symeza.www.R;

public class StarMoonSunLevelView extends LinearLayout {

    /**
     * Star count is a double so setLevel can take fractional values; updateView draws one icon for
     * each started unit.
     */
    private double stars = 0;
    private int moons = 0;
    private int suns = 0;

    private Drawable starDrawable;
    private Drawable moonDrawable;
    private Drawable sunDrawable;
    /**
     * Pixel sizes, 30dp and 5dp by default, converted with the screen density in init.
     */
    private int iconSize;
    private int iconSpacing;


    private LinearLayout starLayout;
    private LinearLayout moonLayout;
    private LinearLayout sunLayout;

    public StarMoonSunLevelView(Context context) {
        super(context);
        init(context, null);
    }

    public StarMoonSunLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Attributes and fallback drawables must be set before initViews, because its updateView call
     * already uses the drawables and sizes.
     */
    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int iconSizeDefault = dpToPx(context, 30);
        int iconSpacingDefault = dpToPx(context, 5);
        iconSize = iconSizeDefault;
        iconSpacing = iconSpacingDefault;
        // 读取自定义属性
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StarMoonSunView);
            starDrawable = a.getDrawable(R.styleable.StarMoonSunView_starImage);
            moonDrawable = a.getDrawable(R.styleable.StarMoonSunView_moonImage);
            sunDrawable = a.getDrawable(R.styleable.StarMoonSunView_sunImage);
            iconSize = a.getDimensionPixelSize(R.styleable.StarMoonSunView_iconSize, iconSizeDefault);
            iconSpacing = a.getDimensionPixelSize(R.styleable.StarMoonSunView_iconSpacing, iconSpacingDefault);
            a.recycle();
        }


        // 如果没有设置图片,使用默认图标
        if (starDrawable == null) {
            starDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_star_checked);
        }
        if (moonDrawable == null) {
            moonDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_moon_checked);
        }
        if (sunDrawable == null) {
            sunDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_sun_checked);
        }
        // 初始化视图
        initViews(context);
    }

    private void initViews(Context context) {
        // 创建三个独立的横向容器
        sunLayout = new LinearLayout(context);
        sunLayout.setOrientation(HORIZONTAL);
        sunLayout.setGravity(Gravity.CENTER);
        addView(sunLayout);

        moonLayout = new LinearLayout(context);
        moonLayout.setOrientation(HORIZONTAL);
        moonLayout.setGravity(Gravity.CENTER);
        addView(moonLayout);

        starLayout = new LinearLayout(context);
        starLayout.setOrientation(HORIZONTAL);
        starLayout.setGravity(Gravity.CENTER);
        addView(starLayout);

        updateView();
    }

    /**
     * Clearing first keeps the icon count equal to the stored counts; without it each update would
     * append to the icons already shown.
     */
    private void updateView() {
        // 清空现有视图
        sunLayout.removeAllViews();
        moonLayout.removeAllViews();
        starLayout.removeAllViews();

        // 添加太阳
        for (int i = 0; i < suns; i++) {
            addIcon(sunLayout, sunDrawable);
        }

        // 添加月亮
        for (int i = 0; i < moons; i++) {
            addIcon(moonLayout, moonDrawable);
        }

        // 添加星星
        for (int i = 0; i < stars; i++) {
            // The loop compares an int with the double stars: with 2.5 stars, i runs 0, 1, 2,
            // giving three icons.
            addIcon(starLayout, starDrawable);
        }
    }

    private void addIcon(LinearLayout container, Drawable drawable) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(drawable);
        LayoutParams params = new LayoutParams(iconSize, iconSize);
        // Half the spacing on each side gives a full iconSpacing gap between neighbours and half a
        // gap at each end of a container.
        params.setMargins(iconSpacing / 2, 0, iconSpacing / 2, 0);
        imageView.setLayoutParams(params);
        container.addView(imageView);
    }

    // 设置等级数据
    public void setLevel(Double stars, int moons, int suns) {
        // Values replace the counts as given, without the five-to-one rollover that addStar and
        // addMoon apply.
        this.stars = stars;
        this.moons = moons;
        this.suns = suns;
        updateView();
    }

    // 增加一颗星
    public void addStar() {
        stars++;
        // At five stars the row resets to zero and a moon is added; addMoon redraws on its own,
        // and the redraw below runs again. Example: 4 stars plus one gives 0 stars and one more
        // moon.
        if (stars >= 5) {
            stars = 0;
            addMoon();
        }
        updateView();
    }

    // 增加一个月亮
    public void addMoon() {
        moons++;
        // Same rollover one level up: five moons become one more sun, and there is no upper limit
        // on suns.
        if (moons >= 5) {
            moons = 0;
            suns++;
        }
        updateView();
    }


    // 增加一个太阳
    public void addSun() {
        suns++;
        updateView();
    }
    //辅助方法
    private int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // The cast truncates toward zero, so 5dp at density 1.5 gives 7.5, stored as 7px.
        return (int)(dp * density);
    }

    private int spToPx(Context context, int sp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                sp,
                context.getResources().getDisplayMetrics()
        );
    }

    //获取各部分的数量
    public double getStars() {
        return stars;
    }

    public int getMoons() {
        return moons;
    }

    public int getSuns() {
        return suns;
    }

    public double getTotalLevel() {
        // Example: 1 sun, 2 moons and 3 stars give 25 + 10 + 3 = 38.
        return suns*25 + moons*5 + stars;
    }

}
