/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.conversation;

import android.os.Bundle;

import io.rong.imkit.R;
import io.rong.imkit.base.BaseActivity;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.TitleBar;
import io.rong.imlib.IMStore;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupInfo;

/** The conversation screen: title bar and ConversationFragment; opened by RouteUtils with the conversation's extras. */
public class RongConversationActivity extends BaseActivity {
    protected TitleBar mTitleBar;
    protected Conversation.ConversationType mConversationType;
    protected String mTargetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rc_conversation_activity);
        mTitleBar = findViewById(R.id.rc_title_bar);
        ConversationIdentifier identifier = getIntent().getParcelableExtra(RouteUtils.CONVERSATION_IDENTIFIER);
        mConversationType = identifier.getType();
        mTargetId = identifier.getTargetId();
        if (mConversationType == Conversation.ConversationType.GROUP) {
            GroupInfo group = IMStore.group(mTargetId);
            mTitleBar.setTitleText(group == null ? mTargetId : group.getGroupName());
        } else {
            mTitleBar.setTitleText(RongUserInfoManager.getInstance().getUserInfo(mTargetId).getName());
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.rc_conversation_container, ConversationFragment.newInstance(mConversationType, mTargetId))
                    .commit();
        }
    }
}
