/*
 * Shows system notifications in a list: each Message is bound to an adapter_system_msg row showing
 * its send time, a title and the text body.
 */
package com.symeza.www.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.google.gson.Gson;
import com.symeza.www.R;
import com.symeza.www.im.bean.SysExtraBean;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * 系统通知列表
 */
public class SystemMsgAdapter extends BaseQuickAdapter<Message, QuickViewHolder> {

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_system_msg, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable Message item) {
        // The title stays at this fixed default unless the message's extra JSON has a non-empty
        // title; for example, an extra of {} keeps the default.
        String title = "系统通知";
        String content = "";
        // Content that is not text leaves the body empty.
        if (item.getContent() instanceof TextMessage) {
            content = ((TextMessage) item.getContent()).getContent();
        }
        if (item.getContent() != null && !TextUtils.isEmpty(item.getContent().getExtra())) {
            try {
                SysExtraBean extraBean = new Gson().fromJson(item.getContent().getExtra(), SysExtraBean.class);
                if (extraBean != null && !TextUtils.isEmpty(extraBean.getTitle())) {
                    title = extraBean.getTitle();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // getSentTime is in milliseconds since the epoch, shown to the minute in the device's time
        // zone.
        holder.setText(R.id.tv_time, DateFormat.format("yyyy-MM-dd HH:mm", item.getSentTime()))
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_msg, content);
    }
}
