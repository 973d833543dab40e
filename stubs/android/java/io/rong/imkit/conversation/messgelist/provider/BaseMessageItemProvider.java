/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.List;

/**
 * Shows one kind of message content in the conversation screen. The kit frames the content (time, portraits,
 * sender name, as mConfig says) and sends taps to IMCenter's ConversationClickListener first, then to onItemClick.
 */
public abstract class BaseMessageItemProvider<T extends MessageContent> {
    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t, UiMessage uiMessage,
                                                         int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position, List<UiMessage> list,
                                           IViewProviderListener<UiMessage> listener);

    protected abstract boolean isMessageViewType(MessageContent messageContent);

    public abstract Spannable getSummarySpannable(Context context, T t);

    public boolean isItemViewType(MessageContent content) {
        return isMessageViewType(content);
    }

    /** The framed item; the content's holder is the frame's tag. */
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View frame = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_message, parent, false);
        FrameLayout container = frame.findViewById(R.id.rc_content);
        ViewHolder content = onCreateMessageContentViewHolder(container, viewType);
        container.addView(content.itemView);
        frame.setTag(content);
        return new ViewHolder(parent.getContext(), frame);
    }

    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        Message message = uiMessage.getMessage();
        ViewHolder content = (ViewHolder) holder.itemView.getTag();
        boolean send = uiMessage.getMessageDirection() == Message.MessageDirection.SEND;
        holder.setText(R.id.rc_time, DateFormat.format("MM-dd HH:mm", message.getSentTime()));
        UserInfo sender = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        ImageView left = holder.getView(R.id.rc_left_portrait);
        ImageView right = holder.getView(R.id.rc_right_portrait);
        ImageView portrait = send ? right : left;
        left.setVisibility(mConfig.showPortrait && !send ? View.VISIBLE : View.GONE);
        right.setVisibility(mConfig.showPortrait && send ? View.VISIBLE : View.GONE);
        RongConfigCenter.featureConfig().getKitImageEngine().loadUserPortrait(holder.getContext(),
                sender.getPortraitUri() == null ? null : sender.getPortraitUri().toString(), portrait);
        TextView name = holder.getView(R.id.rc_title);
        name.setText(sender.getName());
        name.setVisibility(mConfig.showPortrait && !send && message.getConversationType() == Conversation.ConversationType.GROUP
                ? View.VISIBLE : View.GONE);
        LinearLayout layout = holder.getView(R.id.rc_layout);
        layout.setGravity(mConfig.centerInHorizontal ? Gravity.CENTER_HORIZONTAL : send ? Gravity.END : Gravity.START);
        portrait.setOnClickListener(v -> {
            ConversationClickListener clicks = IMCenter.getConversationClickListener();
            if (clicks != null) {
                clicks.onUserPortraitClick(v.getContext(), message.getConversationType(), sender, message.getTargetId());
            }
        });
        T t = (T) message.getContent();
        holder.getView(R.id.rc_content).setOnClickListener(v -> {
            ConversationClickListener clicks = IMCenter.getConversationClickListener();
            if (clicks == null || !clicks.onMessageClick(v.getContext(), v, message)) {
                onItemClick(content, t, uiMessage, position, list, listener);
            }
        });
        bindMessageContentViewHolder(content, holder, t, uiMessage, position, list, listener);
    }
}
