/*
 * Shows a list of image sources: each String item is loaded by Glide into the row's iv_img inside
 * an adapter_album row.
 */
package com.symeza.www.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;

public class AlbumAdapter extends BaseQuickAdapter<String, QuickViewHolder> {

    public AlbumAdapter() {
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int position, String item) {
        ImageView imageView = quickViewHolder.getView(R.id.iv_img);
        // RoundedCorners takes its radius in pixels, so 4 gives the same pixel rounding on every
        // screen density, unlike the dp-converted radius in the category adapters.
        Glide.with(getContext()).load(item).apply(RequestOptions.bitmapTransform(new RoundedCorners(4))).into(imageView);
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_album, viewGroup);
    }
}
