/*
 * Limits the conversation list to private and group conversations by declaring only those two
 * types as supported. filtered() returns the list unchanged, so nothing is removed beyond that
 * type choice.
 */
package com.symeza.www.im.provider;

import io.rong.imkit.config.DataProcessor;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * 会话列表数据：只显示私聊和群聊，系统通知在系统消息页查看
 */
public class MyAggregateDataProcessor implements DataProcessor<Conversation> {

    @Override
    public Conversation.ConversationType[] supportedTypes() {
        return new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP};
    }

    @Override
    public List<Conversation> filtered(List<Conversation> data) {
        return data;
    }
}
