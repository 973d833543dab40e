/*
 * Renders a personal red-packet bubble in the chat list. Its state comes from the message's
 * expansion map: "expiryTime", "claimed" (comma-separated user ids) and "count". Checks run in
 * order and the first match wins: expired, then fully claimed, then claimed by the current user,
 * otherwise available. Each state sets the tip text and picks between two backgrounds. The summary
 * is the packet title.
 */
package com.symeza.www.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.TimeUtils;
import com.symeza.www.R;
import com.symeza.www.im.bean.RedPackageMessage;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.utils.Constant;

import io.rong.common.rlog.RLog;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class RedPackageItemProvider extends BaseMessageItemProvider<RedPackageMessage> {

    public RedPackageItemProvider() {
        mConfig.showReadState = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_red_package, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, RedPackageMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // The title, tip and full-colour background are reset first. A recycled holder therefore
        // starts from the available state before any early return.
        holder.setText(R.id.tv_title, content.getTitle());
        holder.setText(R.id.tv_tip, "个人红包");
        holder.getView(R.id.con_red).setBackgroundResource(R.drawable.radius10_ff4c30);
        // Without an expansion map the bubble stays in the available state.
        if (message.getExpansion() == null) {
            return;
        }
        String claimed = (String) message.getExpansion().get("claimed");
        String expiryTime = (String) message.getExpansion().get("expiryTime");
        if (!TextUtils.isEmpty(expiryTime)) {
            // The span is measured from now to the expiry time, at precision 4. An expiry in the
            // past gives a negative span containing "-", so the packet shows as expired. This
            // check runs even if the user already claimed the packet.
            String timeSpanByNow = TimeUtils.getFitTimeSpanByNow(expiryTime, 4);
            if (timeSpanByNow.contains("-")) {
                holder.getView(R.id.con_red).setBackgroundResource(R.drawable.radius10_ff4c30_55);
                holder.setText(R.id.tv_tip, "个人红包-已过期");
                return;
            }
        }
        // No claim list means nobody has claimed yet, so the default look stays.
        if (TextUtils.isEmpty(claimed)) {
            return;
        }
        String userId = PreferencesUtils.getString(holder.getContext(), Constant.USERID);

        // For example, claimed "u1,u2" splits into two ids.
        String[] split = claimed.split(",");

        // The packet is fully claimed when "count" equals the number of ids, compared as strings.
        // For example, count "2" with claimed "u1,u2" gives length 2, so the tip shows "已领完".
        if (message.getExpansion().containsKey("count")) {
            String count = (String) message.getExpansion().get("count");
            if (count.equals(String.valueOf(split.length))) {
                holder.getView(R.id.con_red).setBackgroundResource(R.drawable.radius10_ff4c30_55);
                holder.setText(R.id.tv_tip, "个人红包-已领完");
                return;
            }
        }
        // The current user's id, read from preferences, is matched against each claimer id to show
        // "已领取".
        for (String s : split) {
            if (s.equals(userId)) {
                holder.getView(R.id.con_red).setBackgroundResource(R.drawable.radius10_ff4c30_55);
                holder.setText(R.id.tv_tip, "个人红包-已领取");
                return;
            }
        }
        // No state matched, so the available background is set again.
        holder.getView(R.id.con_red).setBackgroundResource(R.drawable.radius10_ff4c30);
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof RedPackageMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, RedPackageMessage message) {
        Spannable spannable = null;
        if (message == null || message.getTitle() == null) {
            RLog.e("BaseMessageItemProvider", "The content of the message is null! Check your message content!");
            spannable = new SpannableString("");
        } else {
            spannable = new SpannableString(message.getTitle());
        }
        return spannable;
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, RedPackageMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }
}
