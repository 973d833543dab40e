/*
 * Converts a friend-operation error code into a Chinese message for the user through one static
 * switch. Matching is exact and case-sensitive, and any code that is not listed gets a generic
 * add-friend-failed message.
 */
package com.symeza.www.utils;

public class RongyunUtils {

    public static String addFriendFail(String error) {
        // A switch on a String throws NullPointerException when error is null, so callers must
        // pass a non-null code.
        switch (error) {
            case "RC_FRIEND_NOT_IN_MY_WHITE_LIST":
                return "不在当前用户白名单中，不能添加好友";
            case "RC_FRIEND_MY_FRIEND_COUNT_EXCEED_LIMIT":
                return "当前用户好友数超出上限";
            case "RC_FRIEND_IN_OTHER_BLACK_LIST":
                return "在目标用户黑名单中，不能添加好友";
            case "RC_FRIEND_NOT_IN_OTHER_WHITE_LIST":
                return "不在目标用户白名单中，不能添加好友";
            case "RC_FRIEND_OTHER_NOT_ALLOW_ADD_FRIEND":
                return "对方设置了不允许加为好友";
            case "RC_FRIEND_OTHER_FRIEND_COUNT_EXCEED_LIMIT":
                return "目标用户好友数超出上限";
            // This code, which means the other side still has to accept, is handled here like the
            // refusals, so callers get a message text rather than a status.
            case "RC_FRIEND_NEED_ACCEPT":
                return "待对方同意后才能加为好友";
            case "RC_FRIEND_ALREADY_FRIEND":
                return "已经互为好友，操作无效";
            case "RC_FRIEND_IN_MY_BLACK_LIST":
                return "目标用户在当前用户黑名单中，不能添加好友";
            case "RC_FRIEND_NOT_ALLOW_ADD_SELF":
                return "不能添加自己为好友";
            case "RC_FRIEND_NOT_EXIST":
                return "好友不存在";
            case "RC_SERVICE_INTERNAL_ERROR":
                return "服务内部错误";
            case "RC_FRIEND_APPLICATION_NOT_EXIST":
                return "操作无效，该好友请求不存在或已经过期";
            case "RC_FRIEND_FIELDS_LENGTH_EXCEED_LIMIT":
                return "好友自定义属性超出上限";
            // This covers unknown codes and codes that differ only in letter case.
            default:
                return "添加好友失败";
        }
    }
}
