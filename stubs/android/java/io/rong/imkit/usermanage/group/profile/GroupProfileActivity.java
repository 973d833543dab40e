/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.usermanage.group.profile;

import android.content.Context;
import android.content.Intent;

import io.rong.imkit.R;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.usermanage.ListPageActivity;
import io.rong.imkit.usermanage.friend.user.profile.UserProfileActivity;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.RowAdapter;
import io.rong.imlib.IMStore;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/** A group's name and its members (at most the given count); a tap opens a member's profile. */
public class GroupProfileActivity extends ListPageActivity {
    private static final String MAX_MEMBERS = "maxDisplayMemberCount";

    public static Intent newIntent(Context context, ConversationIdentifier identifier, int maxDisplayMemberCount) {
        return new Intent(context, GroupProfileActivity.class)
                .putExtra(RouteUtils.CONVERSATION_IDENTIFIER, identifier)
                .putExtra(MAX_MEMBERS, maxDisplayMemberCount);
    }

    @Override
    protected void load() {
        ConversationIdentifier identifier = getIntent().getParcelableExtra(RouteUtils.CONVERSATION_IDENTIFIER);
        GroupInfo group = IMStore.group(identifier.getTargetId());
        headComponent.setTitleText(group == null ? getString(R.string.rc_group_profile) : group.getGroupName());
        int max = getIntent().getIntExtra(MAX_MEMBERS, 30);
        List<RowAdapter.Row> rows = new ArrayList<>();
        for (String id : IMStore.groupMembers(identifier.getTargetId())) {
            if (rows.size() < max) {
                UserInfo user = RongUserInfoManager.getInstance().getUserInfo(id);
                String portrait = user.getPortraitUri() == null ? null : user.getPortraitUri().toString();
                rows.add(new RowAdapter.Row(portrait, user.getName(), getString(R.string.rc_user_id, id))
                        .click(() -> startActivity(UserProfileActivity.newIntent(this, id))));
            }
        }
        show(rows);
    }
}
