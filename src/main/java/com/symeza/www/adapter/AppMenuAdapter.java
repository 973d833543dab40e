/*
 * Shows menu entries from MenuItemBean, each with its title text and an icon loaded by Glide into
 * an item_app_menu row.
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
import com.symeza.www.bean.MenuItemBean;

public class AppMenuAdapter extends BaseQuickAdapter<MenuItemBean, QuickViewHolder> {

    public AppMenuAdapter() {
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int position, MenuItemBean item) {
        quickViewHolder.setText(R.id.tv_name, item.getTitle());

        // Integer.valueOf turns the icon into an Integer, so Glide's Integer overload loads it as
        // a drawable resource id rather than as a URL or path; rounding is a fixed 4 pixels.
        Glide.with(getContext()).load(Integer.valueOf(item.getIcon())).apply(RequestOptions.bitmapTransform(new RoundedCorners(4))).into((ImageView) quickViewHolder.getView(R.id.iv_name));

    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_app_menu, viewGroup);
    }
}
