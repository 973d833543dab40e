/*
 * Binds each review row: avatar, star rating, name, time and text, plus an image grid whose taps
 * open a full-screen preview. The text starts collapsed to two lines, and a toggle expands it. The
 * expanded flag is stored on the item through isMore and setMore, so the state survives holder
 * recycling and is reapplied on every bind. After layout, the toggle is shown only when the text
 * spans two or more lines.
 */
package com.symeza.www.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.bean.CommentBean;
import com.melleno.wimagepreviewlib.WImagePreviewBuilder;

import java.util.ArrayList;
import java.util.List;

import per.wsj.library.AndRatingBar;

public class LifeCommentAdapter extends BaseQuickAdapter<CommentBean.ResultDTO.ResultsDTO, QuickViewHolder> {


    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CommentBean.ResultDTO.ResultsDTO item) {
        // Uses the user id as the name when the nickname is null or empty.
        String nickName = TextUtils.isEmpty(item.getNickName()) ? item.getUserId() + "" : item.getNickName();

        Glide.with(getContext()).load(item.getHeadPortrait()).placeholder(R.mipmap.ic_no_user)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) holder.getView(R.id.iv_head));
        ((AndRatingBar) holder.getView(R.id.rat)).setRating(item.getRating().intValue());
        holder.setText(R.id.tv_name, nickName)
                .setText(R.id.tv_time, item.getUpdateTime())
                .setText(R.id.tv_info, item.getReviewContent());
        ((TextView) holder.getView(R.id.tv_info)).setMaxLines(item.isMore() ? Integer.MAX_VALUE : 2);
        holder.getView(R.id.iv_s).setBackgroundResource(item.isMore() ? R.mipmap.ic_up_blue : R.mipmap.ic_down_blue);
        holder.setText(R.id.tv_s, item.isMore() ? "收起" : "全部");

        // The click updates the views directly instead of rebinding the row. It then flips the
        // item's flag so later binds match what is on screen.
        holder.getView(R.id.lin_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isMore()) {
                    ((TextView) holder.getView(R.id.tv_info)).setMaxLines(2);
                    holder.getView(R.id.iv_s).setBackgroundResource(R.mipmap.ic_down_blue);
                    holder.setText(R.id.tv_s, "全部");
                } else {
                    ((TextView) holder.getView(R.id.tv_info)).setMaxLines(Integer.MAX_VALUE);
                    holder.getView(R.id.iv_s).setBackgroundResource(R.mipmap.ic_up_blue);
                    holder.setText(R.id.tv_s, "收起");
                }
                item.setMore(!item.isMore());
            }
        });


        // The line count is only known after layout, so the check waits for the next global layout
        // pass.
        holder.getView(R.id.tv_info).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so it runs once per bind and does not pile up
                // across later layouts.
                holder.getView(R.id.tv_info).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Two or more laid-out lines show the toggle. A one-line review hides it.
                holder.getView(R.id.lin_more).setVisibility(((TextView) holder.getView(R.id.tv_info)).getLineCount() >= 2 ? View.VISIBLE : View.GONE);
            }
        });

        // A new image-grid adapter is created on every bind of the row.
        LifeShopImgAdapter shopImgAdapter = new LifeShopImgAdapter(0);
        if (item.getImageList() != null && item.getImageList().size() > 0) {
            holder.getView(R.id.re_img).setVisibility(View.VISIBLE);
            ((RecyclerView) holder.getView(R.id.re_img)).setLayoutManager(new GridLayoutManager(getContext(), 3));
            ((RecyclerView) holder.getView(R.id.re_img)).setAdapter(shopImgAdapter);
            // URLs are collected in list order, so a tapped grid position matches the same index
            // in the preview's data.
            List<String> strings = new ArrayList<>();
            for (CommentBean.ResultDTO.ResultsDTO.ImageListDTO i : item.getImageList()) {
                strings.add(i.getImgUrl());
            }
            shopImgAdapter.submitList(strings);

            shopImgAdapter.setOnItemClickListener((adapter, view, position1) -> {
                WImagePreviewBuilder.load(getContext())
                        .setData(strings)
                        .setPosition(position1)
                        .setPageTransformer(4)
                        .start();
            });
        } else {
            // With no images, the grid is hidden and given a fresh recycled-view pool.
            holder.getView(R.id.re_img).setVisibility(View.GONE);
            ((RecyclerView) holder.getView(R.id.re_img)).setRecycledViewPool(new RecyclerView.RecycledViewPool());
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_comment_life, parent);
    }
}
