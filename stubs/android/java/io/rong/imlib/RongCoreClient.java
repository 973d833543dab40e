/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imlib;

import io.rong.imlib.listener.FriendEventListener;
import io.rong.imlib.model.DirectionType;
import io.rong.imlib.model.FriendApplicationInfo;
import io.rong.imlib.model.FriendApplicationStatus;
import io.rong.imlib.model.FriendApplicationType;
import io.rong.imlib.model.FriendInfo;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberRole;
import io.rong.imlib.model.PagingQueryOption;
import io.rong.imlib.model.PagingQueryResult;
import io.rong.imlib.model.QueryFriendsDirectionType;

import java.util.List;

/** Friends, friend applications and groups of the connected user; callbacks come on the main thread. */
public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();

    FriendEventListener friendEventListener;

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    public void setFriendEventListener(FriendEventListener listener) {
        friendEventListener = listener;
    }

    /** Sends a friend application (onSuccess RC_FRIEND_NEED_ACCEPT), or accepts the user's pending one (onSuccess SUCCESS). */
    public void addFriend(String userId, DirectionType directionType, String extra, IRongCoreCallback.ResultCallback<IRongCoreEnum.CoreErrorCode> callback) {
        // In this stub the direction type is ignored; in the RongCloud SDK it chooses whether the
        // friendship is one-way or two-way.
        IRongCoreEnum.CoreErrorCode code = IMStore.applyFriend(IMStore.currentUserId(), userId, extra);
        IMStore.post(() -> {
            if (code == IRongCoreEnum.CoreErrorCode.SUCCESS || code == IRongCoreEnum.CoreErrorCode.RC_FRIEND_NEED_ACCEPT) {
                callback.onSuccess(code);
            } else {
                callback.onError(code);
            }
        });
    }

    /** Accepts or refuses the pending application of {@code userId}. */
    public void answerFriendApplication(String userId, boolean accept, IRongCoreCallback.ResultCallback<IRongCoreEnum.CoreErrorCode> callback) {
        IRongCoreEnum.CoreErrorCode code = IMStore.answerApplication(IMStore.currentUserId(), userId, accept);
        IMStore.post(() -> {
            if (code == IRongCoreEnum.CoreErrorCode.SUCCESS) {
                callback.onSuccess(code);
            } else {
                callback.onError(code);
            }
        });
    }

    /**
     * In this stub the direction type is ignored and every friend of the current user is listed;
     * in the RongCloud SDK it chooses which direction of friendship to query.
     */
    public void getFriends(QueryFriendsDirectionType directionType, IRongCoreCallback.ResultCallback<List<FriendInfo>> callback) {
        deliver(IMStore.friends(IMStore.currentUserId(), ""), callback);
    }

    /** Friends whose name or id contains the keyword. */
    public void searchFriendsInfo(String keyword, IRongCoreCallback.ResultCallback<List<FriendInfo>> callback) {
        deliver(IMStore.friends(IMStore.currentUserId(), keyword), callback);
    }

    public void getFriendApplications(PagingQueryOption option, FriendApplicationType[] types, FriendApplicationStatus[] statuses,
                                      IRongCoreCallback.PageResultCallback<FriendApplicationInfo> callback) {
        deliver(IMStore.applications(IMStore.currentUserId(), types, statuses), option, callback);
    }

    /** Joined groups; GroupMemberRole.Undef: any role. */
    public void getJoinedGroupsByRole(GroupMemberRole role, PagingQueryOption option, IRongCoreCallback.PageResultCallback<GroupInfo> callback) {
        deliver(IMStore.groups(IMStore.currentUserId(), role, ""), option, callback);
    }

    /** Joined groups whose name contains the keyword. */
    public void searchJoinedGroups(String keyword, PagingQueryOption option, IRongCoreCallback.PageResultCallback<GroupInfo> callback) {
        deliver(IMStore.groups(IMStore.currentUserId(), GroupMemberRole.Undef, keyword), option, callback);
    }

    private static <T> void deliver(List<T> list, IRongCoreCallback.ResultCallback<List<T>> callback) {
        IMStore.post(() -> {
            if (list == null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.RC_CONNECTION_UNAVAILABLE);
            } else {
                callback.onSuccess(list);
            }
        });
    }

    private static <T> void deliver(List<T> list, PagingQueryOption option, IRongCoreCallback.PageResultCallback<T> callback) {
        IMStore.post(() -> {
            if (list == null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.RC_CONNECTION_UNAVAILABLE);
            } else {
                callback.onSuccess(PagingQueryResult.of(list, option));
            }
        });
    }
}
