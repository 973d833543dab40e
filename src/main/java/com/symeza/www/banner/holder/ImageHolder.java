/*
 * Banner page holder whose whole item view is one ImageView.
 */
package com.symeza.www.banner.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ImageHolder(View itemView) {
        super(itemView);
        // The root must be an ImageView; otherwise this cast throws ClassCastException.
        imageView = (ImageView) itemView;
    }
}
