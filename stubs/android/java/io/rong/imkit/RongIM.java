/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit;

import io.rong.imlib.IMStore;
import io.rong.imlib.RongIMClient;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Connects the user of a token of the form in stubs/README.md; any other token: RC_CONN_TOKEN_INCORRECT. */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        String userId = IMStore.connect(token);
        IMStore.post(() -> {
            if (userId == null) {
                callback.onError(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            } else {
                callback.onDatabaseOpened(RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                callback.onSuccess(userId);
            }
        });
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.getInstance().setConnectionStatusListener(listener);
    }

    /** Disconnects the connected user (status UNCONNECTED). */
    public void logout() {
        IMStore.logout();
    }
}
