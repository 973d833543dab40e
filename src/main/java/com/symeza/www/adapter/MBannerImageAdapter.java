/*
 * Base for banner adapters whose pages are plain images: subclasses supply the data binding, while
 * this class builds each page view.
 */
package com.symeza.www.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public abstract class MBannerImageAdapter<T> extends BannerAdapter<T, BannerImageHolder> {
    public MBannerImageAdapter(List<T> data) {
        super(data);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to fill the match-parent view in both directions, so the
        // aspect ratio is not kept.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerImageHolder(imageView);
    }
}
