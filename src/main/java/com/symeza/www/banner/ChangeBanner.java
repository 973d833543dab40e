/*
 * Narrows the library Banner so that its adapter must be a BaseBannerAdapter. It adds no
 * behaviour, and each constructor only forwards to Banner.
 */
package com.symeza.www.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.banner.adapter.BaseBannerAdapter;
import com.youth.banner.Banner;

/**
 * 详情页、发现页的图片/视频轮播: 使用 BaseBannerAdapter 的 Banner
 */
public class ChangeBanner<T, BA extends BaseBannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends Banner<T, BA> {

    public ChangeBanner(Context context) {
        super(context);
    }

    /**
     * The (Context, AttributeSet) form is the one layout inflation calls when the view is declared
     * in XML.
     */
    public ChangeBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
