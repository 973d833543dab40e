/*
 * Renders a shop-share card inside the chat message list. The card shows a rounded shop image, the
 * title and a points value. The shop title doubles as the conversation summary.
 */
package com.symeza.www.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symeza.www.R;
import com.symeza.www.im.bean.GroupShopMessage;
import com.symeza.www.utils.DensityUtils;
import com.symeza.www.utils.ImageLoader;

import io.rong.common.rlog.RLog;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class GroupShopItemProvider extends BaseMessageItemProvider<GroupShopMessage> {

    public GroupShopItemProvider() {
        // Hides the read-state marker for shop-share messages.
        mConfig.showReadState = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_shop, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, GroupShopMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // The image is rounded to 8dp, converted to pixels through the holder's context.
        ImageLoader.loadRoundAuto(holder.getContext(), content.getImg(), holder.getView(R.id.iv_img), DensityUtils.dp2px(holder.getContext(), 8));
        // The points are shown as given, with no prefix. The goods card prefixes its points with
        // "+".
        holder.setText(R.id.tv_name, content.getTitle())
                .setText(R.id.tv_value, content.getPoints())
        ;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof GroupShopMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, GroupShopMessage message) {
        Spannable spannable = null;
        // A null message or title gives an empty summary and logs an error, so callers always
        // receive a non-null Spannable.
        if (message == null || message.getTitle() == null) {
            RLog.e("BaseMessageItemProvider", "The content of the message is null! Check your message content!");
            spannable = new SpannableString("");
        } else {
            spannable = new SpannableString(message.getTitle());
        }
        return spannable;
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, GroupShopMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returning false means the click is not consumed here.
        return false;
    }
}
