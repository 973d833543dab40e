/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.usermanage.friend.friendlist;

import io.rong.imkit.R;
import io.rong.imkit.usermanage.ListPageActivity;
import io.rong.imkit.usermanage.friend.user.profile.UserProfileActivity;
import io.rong.imkit.widget.adapter.RowAdapter;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.FriendInfo;
import io.rong.imlib.model.QueryFriendsDirectionType;

import java.util.ArrayList;
import java.util.List;

/** The connected user's friends; a tap opens the profile. */
public class FriendListActivity extends ListPageActivity {

    @Override
    protected void load() {
        headComponent.setTitleText(getString(R.string.rc_my_friends));
        RongCoreClient.getInstance().getFriends(QueryFriendsDirectionType.Both, new IRongCoreCallback.ResultCallback<List<FriendInfo>>() {
            @Override
            public void onSuccess(List<FriendInfo> friends) {
                List<RowAdapter.Row> rows = new ArrayList<>();
                for (FriendInfo friend : friends) {
                    rows.add(new RowAdapter.Row(friend.getPortraitUri(), friend.getName(), getString(R.string.rc_user_id, friend.getUserId()))
                            .click(() -> startActivity(UserProfileActivity.newIntent(FriendListActivity.this, friend.getUserId()))));
                }
                show(rows);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                show(new ArrayList<>());
            }
        });
    }
}
