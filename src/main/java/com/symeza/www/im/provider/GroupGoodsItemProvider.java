/*
 * Renders a group-buy goods card inside the chat message list. The card shows a rounded image,
 * title, sell price, struck-through original price and points. The red-packet point field picks
 * the badge. When it is present, the badge reads "红包团购" and a bonus line may show; when it is
 * empty, the badge reads "普通团购". The conversation summary is the goods title.
 */
package com.symeza.www.im.provider;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symeza.www.R;
import com.symeza.www.im.bean.GroupGoodsMessage;
import com.symeza.www.utils.DensityUtils;
import com.symeza.www.utils.ImageLoader;

import io.rong.common.rlog.RLog;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class GroupGoodsItemProvider extends BaseMessageItemProvider<GroupGoodsMessage> {

    public GroupGoodsItemProvider() {
        // Hides the read-state marker for these messages.
        mConfig.showReadState = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_goods, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, GroupGoodsMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Loads the image with corners rounded to 8dp, converted to pixels for the current screen
        // density.
        ImageLoader.loadRoundAuto(holder.getContext(), content.getImg(), holder.getView(R.id.iv_img), DensityUtils.dp2px(holder.getContext(), 8));
        TextView tvOPrice = holder.getView(R.id.tv_o_price);
        // Sets the paint flags to strike-through only, so the original price reads as crossed out.
        tvOPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Any non-empty point string marks a red-packet group buy. For example, "0.00" parses to
        // 0, which hides the bonus line, yet the badge still reads "红包团购". A string that is not a
        // number throws NumberFormatException.
        if (!TextUtils.isEmpty(content.getRedPackagePoint())) {
            holder.getView(R.id.lin_hb).setVisibility(Double.parseDouble(content.getRedPackagePoint()) == 0 ? View.GONE : View.VISIBLE);
            holder.setText(R.id.tv_rp_point, "+" + content.getRedPackagePoint());
            holder.getView(R.id.tv_type).setBackgroundResource(R.drawable.gradient__6_rp_1);
            holder.setText(R.id.tv_type, "红包团购");
        } else {
            // Both branches set the bonus line, badge background and badge text, so a recycled
            // holder never keeps the other type's look.
            holder.getView(R.id.lin_hb).setVisibility(View.GONE);
            holder.getView(R.id.tv_type).setBackgroundResource(R.drawable.gradient__6_rp_2);
            holder.setText(R.id.tv_type, "普通团购");
        }
        // The sell price is shown as given. The original price gets a "￥" prefix and the points
        // get a "+" prefix.
        holder.setText(R.id.tv_name, content.getTitle())
                .setText(R.id.tv_n_price, content.getSellPrice())
                .setText(R.id.tv_o_price, "￥" + content.getOriPrice())
                .setText(R.id.tv_jf, "+" + content.getPoints())
        ;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof GroupGoodsMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, GroupGoodsMessage message) {
        Spannable spannable = null;
        // A null message or title gives an empty summary and an error log entry, never a null
        // Spannable.
        if (message == null || message.getTitle() == null) {
            RLog.e("BaseMessageItemProvider", "The content of the message is null! Check your message content!");
            spannable = new SpannableString("");
        } else {
            spannable = new SpannableString(message.getTitle());
        }
        return spannable;
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, GroupGoodsMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returning false leaves the click unhandled by this provider.
        return false;
    }
}
