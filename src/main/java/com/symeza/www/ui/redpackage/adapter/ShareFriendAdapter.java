/*
 * Binds the friends a red packet can be shared with, showing each friend's name, rounded avatar
 * and a send button. The button label depends on whether the packet was already sent to that
 * friend.
 */
package com.symeza.www.ui.redpackage.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.ui.redpackage.bean.ShareFriendBean;

public class ShareFriendAdapter extends BaseQuickAdapter<ShareFriendBean, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int position, ShareFriendBean shareFriendBean) {
        // A friend already sent to shows "再次发送" (send again) instead of "发送" (send), so the label
        // follows the bean's isSend flag on every bind.
        quickViewHolder.setText(R.id.btn_send, shareFriendBean.isSend() ? "再次发送":"发送");
        quickViewHolder.setText(R.id.tv_name, shareFriendBean.getName());
        // Loads the friend's head image with 16-pixel rounded corners, with the logo as
        // placeholder.
        Glide.with(getContext()).load(shareFriendBean.getHead())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                .placeholder(R.mipmap.logo)
                .into((ImageView) quickViewHolder.getView(R.id.iv_head));

    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_share_friend, viewGroup);
    }
}
