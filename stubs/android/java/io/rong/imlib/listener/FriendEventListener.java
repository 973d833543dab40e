/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imlib.listener;

import io.rong.imlib.model.DirectionType;
import io.rong.imlib.model.FriendApplicationStatus;
import io.rong.imlib.model.FriendApplicationType;

import java.util.List;
import java.util.Map;

/** Friend events of the connected user, on the main thread. */
public interface FriendEventListener {
    void onFriendAdd(DirectionType directionType, String userId, String friendUserId, String extra, long timestamp);

    void onFriendDelete(DirectionType directionType, List<String> userIdList, long timestamp);

    void onFriendApplicationStatusChanged(String applicationUserId, FriendApplicationType applicationType,
                                          FriendApplicationStatus applicationStatus, DirectionType directionType,
                                          long timestamp, String extra);

    void onFriendCleared(long timestamp);

    void onFriendInfoChangedSync(String friendUserId, String friendRemark, Map<String, String> friendRegionDic, long timestamp);
}
