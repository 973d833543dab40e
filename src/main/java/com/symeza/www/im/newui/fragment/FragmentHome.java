/*
 * Shows the message tab of the IM home by reusing the SDK's conversation list fragment. After the
 * base view setup, it only swaps in layout_empty_s as the empty-state view.
 */
package com.symeza.www.im.newui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symeza.www.R;

import io.rong.imkit.conversationlist.ConversationListFragment;

/**
 * IM首页“消息”：会话列表
 */
public class FragmentHome extends ConversationListFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setEmptyView(R.layout.layout_empty_s);
    }
}
