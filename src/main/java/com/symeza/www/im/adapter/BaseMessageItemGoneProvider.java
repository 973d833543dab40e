/*
 * Subclass constructors run after this one, so a subclass still inherits these two presets but can
 * override either one in its own constructor.
 */
package com.symeza.www.im.adapter;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imlib.model.MessageContent;

/**
 * 不显示头像和昵称、内容居中的消息（如领取红包提示）
 */
public abstract class BaseMessageItemGoneProvider<T extends MessageContent> extends BaseMessageItemProvider<T> {

    public BaseMessageItemGoneProvider() {
        mConfig.showPortrait = false;
        mConfig.centerInHorizontal = true;
    }
}
