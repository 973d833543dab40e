/*
 * Draws conversation-list rows for a custom layout. The layout holds two views: the stock content
 * view and an extra line (lin_rp) with an optional icon. The latest message's object name picks
 * the case. The red-packet, red-packet tip, goods-share and shop-share types hide the stock
 * content and show a fixed Chinese prompt on the extra line. Every other type restores the stock
 * view. The base provider then binds the rest of the row.
 */
package com.symeza.www.im.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symeza.www.R;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;

import java.util.List;

/**
 * 自定义消息会话列表UI
 */

public class CustomConversationProvider extends BaseConversationProvider {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates the custom row layout rather than the base layout. That layout must contain
        // iv_rp, tv_rp, lin_rp and rc_conversation_content for the bind step to work.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rx_red_package_item, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation baseUiConversation, int position, List<BaseUiConversation> list, IViewProviderListener<BaseUiConversation> listener) {
        Message message = baseUiConversation.mCore.getMessage();
        // Returning here skips the super call, so none of the base binding runs for a conversation
        // without a latest message.
        if (message == null) {
            return;
        }
        // Each branch sets the visibility of all three views. Holders are recycled between rows,
        // so a row must not keep the state of whatever it showed before.
        if (message.getObjectName().equals("RCJrmf:RpMsg")) {
            holder.getView(R.id.iv_rp).setVisibility(View.VISIBLE);
            // The latest message's direction picks the wording. SEND gives "you sent a red
            // packet"; any other direction gives "you received".
            if (baseUiConversation.mCore.getLatestMessageDirection() == Message.MessageDirection.SEND) {
                holder.setText(R.id.tv_rp, "你发出一个红包，立即查看");
            } else {
                holder.setText(R.id.tv_rp, "你收到一个红包，立即查看");
            }
            holder.getView(R.id.lin_rp).setVisibility(View.VISIBLE);
            holder.getView(R.id.rc_conversation_content).setVisibility(View.GONE);
        } else if (message.getObjectName().equals("RCJrmf:RpMsgTip")) {
            holder.getView(R.id.iv_rp).setVisibility(View.VISIBLE);
            holder.getView(R.id.lin_rp).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_rp, "你有一个红包动态");
            holder.getView(R.id.rc_conversation_content).setVisibility(View.GONE);
        } else if (message.getObjectName().equals("RCJrmf:GroupGoodMsg")) {
            // Goods shares hide the icon and prefix the text with "[链接]".
            holder.getView(R.id.iv_rp).setVisibility(View.GONE);
            if (baseUiConversation.mCore.getLatestMessageDirection() == Message.MessageDirection.SEND) {
                holder.setText(R.id.tv_rp, "[链接]你发出一个商品分享，立即查看");
            } else {
                holder.setText(R.id.tv_rp, "[链接]你收到一个商品分享，立即查看");
            }
            holder.getView(R.id.lin_rp).setVisibility(View.VISIBLE);
            holder.getView(R.id.rc_conversation_content).setVisibility(View.GONE);
        } else if (message.getObjectName().equals("RCJrmf:GroupShopMsg")) {
            holder.getView(R.id.iv_rp).setVisibility(View.GONE);
            if (baseUiConversation.mCore.getLatestMessageDirection() == Message.MessageDirection.SEND) {
                holder.setText(R.id.tv_rp, "[链接]你发出一个店铺分享，立即查看");
            } else {
                holder.setText(R.id.tv_rp, "[链接]你收到一个店铺分享，立即查看");
            }
            holder.getView(R.id.lin_rp).setVisibility(View.VISIBLE);
            holder.getView(R.id.rc_conversation_content).setVisibility(View.GONE);
        } else {
            // Unknown types fall back to the stock content view, with the extra line and icon
            // hidden.
            holder.getView(R.id.iv_rp).setVisibility(View.GONE);
            holder.getView(R.id.lin_rp).setVisibility(View.GONE);
            holder.getView(R.id.rc_conversation_content).setVisibility(View.VISIBLE);
        }
        // The base binding runs after the custom visibility is set.
        super.bindViewHolder(holder, baseUiConversation, position, list, listener);
    }
}
