/*
 * Banner page holder for video items that finds its player and voice icon views once, when
 * constructed.
 */
package com.symeza.www.banner.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.widget.InfoJzvdStd;

import com.symeza.www.R;

public class VideoHolder extends RecyclerView.ViewHolder {

    public InfoJzvdStd player;
    public ImageView iv_voice;

    public VideoHolder(View itemView) {
        super(itemView);
        // findViewById returns null if the item layout lacks this id.
        player = itemView.findViewById(R.id.player);
        iv_voice = itemView.findViewById(R.id.iv_voice);
    }
}
