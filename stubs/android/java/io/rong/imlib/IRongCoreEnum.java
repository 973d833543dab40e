/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imlib;

/**
 * No numeric codes, unlike the SDK's getValue().
 */
public interface IRongCoreEnum {

    enum CoreErrorCode {
        SUCCESS("成功"),
        RC_CONNECTION_UNAVAILABLE("未连接"),
        RC_FRIEND_NOT_ALLOW_ADD_SELF("不能添加自己为好友"),
        RC_FRIEND_NOT_EXIST("用户不存在"),
        RC_FRIEND_ALREADY_FRIEND("已经是好友"),
        RC_FRIEND_NEED_ACCEPT("等待对方同意"),
        RC_FRIEND_APPLICATION_NOT_EXIST("好友申请不存在"),
        RC_GROUP_NEED_INVITEE_ACCEPT("等待被邀请人同意");

        private final String message;

        CoreErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
