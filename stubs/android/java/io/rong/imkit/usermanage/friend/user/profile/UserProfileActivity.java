/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.usermanage.friend.user.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import io.rong.imkit.R;
import io.rong.imkit.base.BaseActivity;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.usermanage.component.HeadComponentAuto;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.utils.ToastUtils;
import io.rong.imlib.IMStore;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.DirectionType;
import io.rong.imlib.model.FriendInfo;
import io.rong.imlib.model.UserInfo;

import java.util.List;

/** A user's portrait, name and id; a friend gets "发消息", anyone else but oneself "添加好友". */
public class UserProfileActivity extends BaseActivity {
    protected static final String USER_ID = "userId";

    public static Intent newIntent(Context context, String userId) {
        return new Intent(context, UserProfileActivity.class).putExtra(USER_ID, userId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rc_page_profile);
        String userId = getIntent().getStringExtra(USER_ID);
        boolean self = userId != null && userId.equals(IMStore.currentUserId());
        HeadComponentAuto head = findViewById(R.id.rc_head_component);
        head.setTitleText(getString(self ? R.string.rc_my_profile : R.string.rc_user_profile));
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(userId);
        RongConfigCenter.featureConfig().getKitImageEngine().loadUserPortrait(this,
                user.getPortraitUri() == null ? null : user.getPortraitUri().toString(), findViewById(R.id.rc_portrait));
        ((TextView) findViewById(R.id.rc_name)).setText(user.getName());
        ((TextView) findViewById(R.id.rc_info)).setText(getString(R.string.rc_user_id, userId));
        Button action = findViewById(R.id.rc_action);
        action.setVisibility(self || userId == null ? View.GONE : View.VISIBLE);
        if (isFriend(userId)) {
            action.setText(R.string.rc_send_message);
            action.setOnClickListener(v -> RouteUtils.routeToConversationActivity(this, Conversation.ConversationType.PRIVATE, userId));
        } else {
            action.setText(R.string.rc_add_friend);
            action.setOnClickListener(v -> addFriend(this, userId));
        }
    }

    private static boolean isFriend(String userId) {
        List<FriendInfo> friends = IMStore.friends(IMStore.currentUserId(), "");
        if (friends != null) {
            for (FriendInfo friend : friends) {
                if (friend.getUserId().equals(userId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Asks {@code userId} to be friends and toasts the outcome. */
    public static void addFriend(Context context, String userId) {
        RongCoreClient.getInstance().addFriend(userId, DirectionType.Both, "", new IRongCoreCallback.ResultCallback<IRongCoreEnum.CoreErrorCode>() {
            @Override
            public void onSuccess(IRongCoreEnum.CoreErrorCode code) {
                ToastUtils.show(context, context.getString(code == IRongCoreEnum.CoreErrorCode.SUCCESS
                        ? R.string.rc_friend_added : R.string.rc_friend_applied), Toast.LENGTH_SHORT);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                ToastUtils.show(context, e.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }
}
