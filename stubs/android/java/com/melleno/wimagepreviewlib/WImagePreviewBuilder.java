// Stand-in for W-ImagePreview (com.melleno.wimagepreviewlib), which no registry serves: shows the given image list
// full screen (a full-screen dialog with a ViewPager2 of Glide-loaded images and an "n/total" label), starting at the
// given position; a tap closes it. setPageTransformer(n): any n > 0 gives a zoom-out page transition.
// Only the members the app calls.
package com.melleno.wimagepreviewlib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class WImagePreviewBuilder {
    private final Context context;
    private final List<String> data = new ArrayList<>();
    private int position;
    private int transformer;

    private WImagePreviewBuilder(Context context) {
        this.context = context;
    }

    public static WImagePreviewBuilder load(Context context) {
        return new WImagePreviewBuilder(context);
    }

    public WImagePreviewBuilder setData(List<String> data) {
        this.data.clear();
        this.data.addAll(data);
        return this;
    }

    public WImagePreviewBuilder setPosition(int position) {
        this.position = position;
        return this;
    }

    public WImagePreviewBuilder setPageTransformer(int transformer) {
        this.transformer = transformer;
        return this;
    }

    public void start() {
        if (data.isEmpty()) return;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager2 pager = new ViewPager2(context);
        TextView index = new TextView(context);
        index.setTextColor(Color.WHITE);
        index.setTextSize(16);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dialog.dismiss());
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
                Glide.with(holder.itemView).load(data.get(pos)).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int pos) {
                index.setText((pos + 1) + "/" + data.size());
            }
        });
        if (transformer > 0) {
            pager.setPageTransformer((page, offset) -> {
                float scale = Math.max(0.85f, 1 - Math.abs(offset) * 0.15f);
                page.setScaleX(scale);
                page.setScaleY(scale);
                page.setAlpha(Math.max(0.5f, 1 - Math.abs(offset) * 0.5f));
            });
        }
        int start = Math.max(0, Math.min(position, data.size() - 1));
        pager.setCurrentItem(start, false);
        index.setText((start + 1) + "/" + data.size());
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = (int) (40 * context.getResources().getDisplayMetrics().density);
        root.addView(index, lp);
        dialog.setContentView(root);
        dialog.show();
    }
}
