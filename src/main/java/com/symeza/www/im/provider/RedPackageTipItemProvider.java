/*
 * Renders the notice shown when a red packet is claimed. A sent message reads "you claimed
 * <store>'s"; a received one reads "<user> claimed your". Both names are cut to 15 characters. A
 * tap opens the claim-list screen for that packet and order. The conversation summary is always
 * empty.
 */
package com.symeza.www.im.provider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symeza.www.App;
import com.symeza.www.R;
import com.symeza.www.im.adapter.BaseMessageItemGoneProvider;
import com.symeza.www.im.bean.RedPackageTipMessage;
import com.symeza.www.ui.redpackage.RPGetListActivity;
import com.symeza.www.utils.Constant;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class RedPackageTipItemProvider extends BaseMessageItemGoneProvider<RedPackageTipMessage> {

    public RedPackageTipItemProvider() {
        mConfig.showReadState = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_red_package_tip, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, RedPackageTipMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // The direction picks whose name appears. SEND uses the store name from the content; other
        // directions use the sender's user info.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            String s = content.getStoreName();
            // A name over 15 characters keeps only its first 15. For example, a 20-character store
            // name shows characters 0 to 14.
            if (s.length() > 15) {
                s = s.substring(0, 15);
            }
            holder.setText(R.id.tv_tip, String.format("你领取了%s的", s));
        } else {
            // If the content or its user info is null, the text is not set and the holder keeps
            // whatever text it had.
            if (content == null || content.getUserInfo() == null) {
                return;
            }
            String name = content.getUserInfo().getName();
            if (name.length() > 15) {
                name = name.substring(0, 15);
            }
            holder.setText(R.id.tv_tip, String.format("%s领取了你的", name));
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, RedPackageTipMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // The screen receives the red-packet id under Constant.ID, the order number under
        // Constant.DATA, and the integer "f" set to 1.
        Bundle bundle = new Bundle();
        bundle.putString(Constant.ID, content.getRedPacketId());
        bundle.putString(Constant.DATA, content.getOrderNo());
        bundle.putInt("f", 1);
        Intent intent = new Intent(App.getInstance(), RPGetListActivity.class);
        intent.putExtras(bundle);
        // The intent is built with the application context but started from the holder's context.
        holder.getContext().startActivity(intent);
        // Returns false even though the click has already opened the screen.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof RedPackageTipMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, RedPackageTipMessage message) {
        // These notices contribute no summary text to the conversation list.
        return new SpannableString("");
    }
}
