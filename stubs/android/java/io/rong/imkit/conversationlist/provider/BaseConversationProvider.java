/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.conversationlist.provider;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;

import java.util.List;

/** Shows a conversation-list item; binds the rc_conversation_* views the item layout has. */
public class BaseConversationProvider {

    public boolean isItemViewType(BaseUiConversation item) {
        return true;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_conversationlist_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    public void bindViewHolder(ViewHolder holder, BaseUiConversation item, int position, List<BaseUiConversation> list,
                               IViewProviderListener<BaseUiConversation> listener) {
        setText(holder, R.id.rc_conversation_title, item.mCore.getConversationTitle());
        setText(holder, R.id.rc_conversation_content, item.mConversationContent);
        setText(holder, R.id.rc_conversation_date, DateFormat.format("MM-dd HH:mm", item.mCore.getSentTime()));
        int unread = item.mCore.getUnreadMessageCount();
        TextView count = holder.getView(R.id.rc_conversation_unread_count);
        if (count != null) {
            count.setText(unread > 99 ? "99+" : String.valueOf(unread));
            count.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        }
        ImageView portrait = holder.getView(R.id.rc_conversation_portrait);
        if (portrait != null) {
            RongConfigCenter.featureConfig().getKitImageEngine()
                    .loadConversationListPortrait(holder.getContext(), item.mCore.getPortraitUrl(), portrait, item.mCore);
        }
    }

    private static void setText(ViewHolder holder, int id, CharSequence text) {
        TextView view = holder.getView(id);
        if (view != null) {
            view.setText(text);
        }
    }
}
