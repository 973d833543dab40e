/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import io.rong.imlib.IRongCoreEnum.CoreErrorCode;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.listener.FriendEventListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.DirectionType;
import io.rong.imlib.model.FriendApplicationInfo;
import io.rong.imlib.model.FriendApplicationStatus;
import io.rong.imlib.model.FriendApplicationType;
import io.rong.imlib.model.FriendInfo;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberRole;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in's IM service, in memory: users, friends, friend applications, groups, every user's messages and
 * unread marks, and the connected user. The client classes (RongIMClient, RongCoreClient, the kit) act for the
 * connected user. The service side — putUser, createGroup, joinGroup, sendAs, kick, reset — does what the IM
 * server does for the app's backend; tests and the backend replacement call it.
 */
public final class IMStore {
    /** The token format of stubs/README.md: rcim1.&lt;userId&gt;.&lt;16 hex digits&gt;. */
    private static final Pattern TOKEN = Pattern.compile("rcim1\\.([^.]+)\\.[0-9a-fA-F]{16}");
    private static final Map<String, UserInfo> users = new LinkedHashMap<>();
    private static final Map<String, Set<String>> friends = new HashMap<>();
    private static final List<Apply> applies = new ArrayList<>();
    private static final Map<String, Group> groups = new LinkedHashMap<>();
    /** Each user's copies of the messages, oldest first. */
    private static final Map<String, List<Message>> messages = new HashMap<>();
    private static final Set<Integer> unread = new HashSet<>();
    private static final Map<String, Class<? extends MessageContent>> types = new HashMap<>();
    private static final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    private static String current;
    private static ConnectionStatus status = ConnectionStatus.UNCONNECTED;
    private static int nextId = 1;

    static {
        registerType(TextMessage.class);
    }

    private IMStore() {
    }

    /** Runs on the main thread, later. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** {@code listener} runs on the main thread after each change of the store. */
    public static void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public static void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    /** Lets the screens show the store again (IMCenter.refreshMessage). */
    public static void refresh() {
        changed();
    }

    private static void changed() {
        for (Runnable listener : listeners) {
            post(listener);
        }
    }

    // ---- connection

    /** Connects the token's user; null for a malformed token. */
    public static synchronized String connect(String token) {
        Matcher m = token == null ? null : TOKEN.matcher(token);
        if (m == null || !m.matches()) {
            return null;
        }
        current = m.group(1);
        if (!users.containsKey(current)) {
            users.put(current, new UserInfo(current, current, null));
        }
        setStatus(ConnectionStatus.CONNECTED);
        return current;
    }

    public static synchronized void logout() {
        if (current != null) {
            current = null;
            setStatus(ConnectionStatus.UNCONNECTED);
        }
    }

    /** Service side: the user signed in elsewhere; a connected user gets status KICKED_OFFLINE_BY_OTHER_CLIENT. */
    public static synchronized void kick(String userId) {
        if (userId.equals(current)) {
            current = null;
            setStatus(ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        }
    }

    private static void setStatus(ConnectionStatus newStatus) {
        status = newStatus;
        RongIMClient.ConnectionStatusListener listener = RongIMClient.getInstance().connectionStatusListener;
        if (listener != null) {
            post(() -> listener.onChanged(newStatus));
        }
        changed();
    }

    public static synchronized ConnectionStatus status() {
        return status;
    }

    public static synchronized String currentUserId() {
        return current;
    }

    // ---- users and message types

    /** Service side and RongUserInfoManager: registers or updates a user. */
    public static synchronized void putUser(UserInfo info) {
        users.put(info.getUserId(), info);
        changed();
    }

    public static synchronized UserInfo user(String userId) {
        return users.get(userId);
    }

    public static synchronized void registerType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag != null) {
            types.put(tag.value(), type);
        }
    }

    /** The content a receiver gets from these bytes; null when its type is not registered. */
    public static synchronized MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> type = types.get(objectName);
        if (type == null || data == null) {
            return null;
        }
        try {
            return type.getConstructor(byte[].class).newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    // ---- messages

    /**
     * Service side (and the connected user's sendMessage): stores {@code message} as sent by {@code from} and gives
     * each receiver — the target user (PRIVATE, SYSTEM) or the other members (GROUP) — a copy that went through
     * encode/decode, unread if its type counts. Null when sent, else the reason: a private message needs a friend
     * (the friend-relation check of the IM service), a group message membership.
     */
    public static synchronized RongIMClient.ErrorCode sendAs(String from, Message message) {
        if (from == null) {
            return RongIMClient.ErrorCode.NOT_CONNECTED;
        }
        MessageContent content = message.getContent();
        String target = message.getTargetId();
        Conversation.ConversationType type = message.getConversationType();
        if (content == null || target == null || type == null || message.getObjectName() == null) {
            return RongIMClient.ErrorCode.PARAMETER_ERROR;
        }
        List<String> receivers = new ArrayList<>();
        if (type == Conversation.ConversationType.GROUP) {
            Group group = groups.get(target);
            if (group == null || !group.members.containsKey(from)) {
                return RongIMClient.ErrorCode.NOT_IN_GROUP;
            }
            receivers.addAll(group.members.keySet());
        } else if (type == Conversation.ConversationType.PRIVATE && !friendSet(from).contains(target)) {
            return RongIMClient.ErrorCode.RC_FRIEND_NOT_FRIEND;
        } else {
            receivers.add(target);
        }
        receivers.remove(from);
        if (content.getUserInfo() == null) {
            UserInfo sender = users.get(from);
            content.setUserInfo(sender != null ? sender : new UserInfo(from, from, null));
        }
        message.setUId(UUID.randomUUID().toString());
        message.setSenderUserId(from);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(System.currentTimeMillis());
        message.setMessageId(nextId++);
        list(from).add(message);
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        boolean counted = tag == null || tag.flag() == MessageTag.ISCOUNTED;
        for (String receiver : receivers) {
            Message copy = copy(message);
            copy.setTargetId(type == Conversation.ConversationType.GROUP ? target : from);
            copy.setMessageDirection(Message.MessageDirection.RECEIVE);
            copy.setMessageId(nextId++);
            if (!copy.isCanIncludeExpansion()) {
                copy.setExpansion(null);
            }
            list(receiver).add(copy);
            if (counted) {
                unread.add(copy.getMessageId());
            }
        }
        changed();
        return null;
    }

    private static Message copy(Message message) {
        Parcel parcel = Parcel.obtain();
        try {
            message.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Message.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    private static List<Message> list(String owner) {
        List<Message> list = messages.get(owner);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(owner, list);
        }
        return list;
    }

    /** Merges {@code map} into every copy of the message; the expansion listener gets the connected user's copy. */
    public static synchronized RongIMClient.ErrorCode updateExpansion(String uid, Map<String, String> map) {
        if (current == null) {
            return RongIMClient.ErrorCode.NOT_CONNECTED;
        }
        Message mine = null;
        boolean found = false;
        for (Map.Entry<String, List<Message>> entry : messages.entrySet()) {
            for (Message m : entry.getValue()) {
                if (m.getUId() != null && m.getUId().equals(uid)) {
                    found = true;
                    if (m.getExpansion() == null) {
                        m.setExpansion(new HashMap<>());
                    }
                    m.getExpansion().putAll(map);
                    if (entry.getKey().equals(current)) {
                        mine = m;
                    }
                }
            }
        }
        if (!found) {
            return RongIMClient.ErrorCode.MESSAGE_NOT_FOUND;
        }
        RongIMClient.MessageExpansionListener listener = RongIMClient.getInstance().messageExpansionListener;
        Message updated = mine;
        Map<String, String> changes = new HashMap<>(map);
        if (listener != null && updated != null) {
            post(() -> listener.onMessageExpansionUpdate(changes, updated));
        }
        changed();
        return null;
    }

    /** The connected user's messages of a conversation, oldest first. */
    public static synchronized List<Message> messages(Conversation.ConversationType type, String targetId) {
        List<Message> result = new ArrayList<>();
        if (current != null) {
            for (Message m : list(current)) {
                if (m.getConversationType() == type && m.getTargetId().equals(targetId)) {
                    result.add(m);
                }
            }
        }
        return result;
    }

    /** Null when not connected. */
    public static synchronized List<Message> history(Conversation.ConversationType type, String targetId, String objectName,
                                                     int oldestMessageId, int count) {
        if (current == null) {
            return null;
        }
        List<Message> all = messages(type, targetId);
        Collections.reverse(all);
        List<Message> result = new ArrayList<>();
        for (Message m : all) {
            if (result.size() < count && (objectName == null || objectName.equals(m.getObjectName()))
                    && (oldestMessageId <= 0 || m.getMessageId() < oldestMessageId)) {
                result.add(m);
            }
        }
        return result;
    }

    private static Map<String, List<Message>> byConversation(Conversation.ConversationType[] types) {
        Map<String, List<Message>> map = new LinkedHashMap<>();
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        for (Message m : list(current)) {
            if (wanted.contains(m.getConversationType())) {
                String key = m.getConversationType() + "/" + m.getTargetId();
                if (!map.containsKey(key)) {
                    map.put(key, new ArrayList<>());
                }
                map.get(key).add(m);
            }
        }
        return map;
    }

    private static Conversation conversation(List<Message> list, Message shown) {
        Conversation.ConversationType type = shown.getConversationType();
        String target = shown.getTargetId();
        int count = 0;
        for (Message m : list) {
            if (unread.contains(m.getMessageId())) {
                count++;
            }
        }
        String title = target;
        String portrait = null;
        if (type == Conversation.ConversationType.GROUP) {
            Group group = groups.get(target);
            if (group != null) {
                title = group.name;
                portrait = group.portrait;
            }
        } else {
            UserInfo user = users.get(target);
            if (user != null) {
                title = user.getName() == null ? target : user.getName();
                portrait = user.getPortraitUri() == null ? null : user.getPortraitUri().toString();
            }
        }
        return new Conversation(type, target, title, portrait, shown, count);
    }

    /** The connected user's conversations of these types, latest first; empty when not connected. */
    public static synchronized List<Conversation> conversations(Conversation.ConversationType... types) {
        List<Conversation> result = new ArrayList<>();
        if (current != null) {
            for (List<Message> list : byConversation(types).values()) {
                result.add(conversation(list, list.get(list.size() - 1)));
            }
            result.sort((a, b) -> Integer.compare(b.getMessage().getMessageId(), a.getMessage().getMessageId()));
        }
        return result;
    }

    /** Conversations with a text message of these object names containing the keyword; null when not connected. */
    public static synchronized List<SearchConversationResult> searchConversations(String keyword, Conversation.ConversationType[] types,
                                                                                 String[] objectNames) {
        if (current == null) {
            return null;
        }
        List<SearchConversationResult> result = new ArrayList<>();
        List<String> names = Arrays.asList(objectNames);
        for (List<Message> list : byConversation(types).values()) {
            Message hit = null;
            for (Message m : list) {
                if (names.contains(m.getObjectName()) && m.getContent() instanceof TextMessage
                        && ((TextMessage) m.getContent()).getContent().contains(keyword)) {
                    hit = m;
                }
            }
            if (hit != null) {
                result.add(new SearchConversationResult(conversation(list, hit)));
            }
        }
        return result;
    }

    public static synchronized int unreadCount(Conversation.ConversationType[] types) {
        int count = 0;
        for (Conversation conversation : conversations(types)) {
            count += conversation.getUnreadMessageCount();
        }
        return count;
    }

    /** False when not connected. */
    public static synchronized boolean markRead(Conversation.ConversationType type, String targetId) {
        if (current == null) {
            return false;
        }
        boolean removed = false;
        for (Message m : messages(type, targetId)) {
            removed |= unread.remove(m.getMessageId());
        }
        if (removed) {
            changed();
        }
        return true;
    }

    // ---- friends

    private static final class Apply {
        final String from;
        final String to;
        String extra;
        FriendApplicationStatus status;
        long time;

        Apply(String from, String to) {
            this.from = from;
            this.to = to;
        }
    }

    private static Set<String> friendSet(String userId) {
        Set<String> set = friends.get(userId);
        if (set == null) {
            set = new LinkedHashSet<>();
            friends.put(userId, set);
        }
        return set;
    }

    private static Apply pending(String from, String to) {
        for (Apply a : applies) {
            if (a.from.equals(from) && a.to.equals(to) && a.status == FriendApplicationStatus.UnHandled) {
                return a;
            }
        }
        return null;
    }

    /** {@code from} asks {@code to} to be friends; a pending application the other way is accepted instead (SUCCESS). */
    public static synchronized CoreErrorCode applyFriend(String from, String to, String extra) {
        if (from == null) {
            return CoreErrorCode.RC_CONNECTION_UNAVAILABLE;
        }
        if (from.equals(to)) {
            return CoreErrorCode.RC_FRIEND_NOT_ALLOW_ADD_SELF;
        }
        if (!users.containsKey(to)) {
            return CoreErrorCode.RC_FRIEND_NOT_EXIST;
        }
        if (friendSet(from).contains(to)) {
            return CoreErrorCode.RC_FRIEND_ALREADY_FRIEND;
        }
        Apply back = pending(to, from);
        if (back != null) {
            answer(back, true);
            return CoreErrorCode.SUCCESS;
        }
        Apply apply = null;
        for (Apply a : applies) {
            if (a.from.equals(from) && a.to.equals(to)) {
                apply = a;
            }
        }
        if (apply == null) {
            apply = new Apply(from, to);
            applies.add(apply);
        }
        apply.extra = extra;
        apply.status = FriendApplicationStatus.UnHandled;
        apply.time = System.currentTimeMillis();
        applicationEvent(apply);
        return CoreErrorCode.RC_FRIEND_NEED_ACCEPT;
    }

    /** {@code userId} accepts or refuses the pending application of {@code applicantId}. */
    public static synchronized CoreErrorCode answerApplication(String userId, String applicantId, boolean accept) {
        if (userId == null) {
            return CoreErrorCode.RC_CONNECTION_UNAVAILABLE;
        }
        Apply apply = pending(applicantId, userId);
        if (apply == null) {
            return CoreErrorCode.RC_FRIEND_APPLICATION_NOT_EXIST;
        }
        answer(apply, accept);
        return CoreErrorCode.SUCCESS;
    }

    private static void answer(Apply apply, boolean accept) {
        apply.status = accept ? FriendApplicationStatus.Accepted : FriendApplicationStatus.Refused;
        apply.time = System.currentTimeMillis();
        if (accept) {
            friendSet(apply.from).add(apply.to);
            friendSet(apply.to).add(apply.from);
        }
        applicationEvent(apply);
        FriendEventListener listener = RongCoreClient.getInstance().friendEventListener;
        if (accept && listener != null && (apply.from.equals(current) || apply.to.equals(current))) {
            String me = current;
            String other = apply.from.equals(current) ? apply.to : apply.from;
            String extra = apply.extra;
            long time = apply.time;
            post(() -> listener.onFriendAdd(DirectionType.Both, me, other, extra, time));
        }
    }

    private static void applicationEvent(Apply apply) {
        FriendEventListener listener = RongCoreClient.getInstance().friendEventListener;
        boolean received = apply.to.equals(current);
        if (listener != null && (received || apply.from.equals(current))) {
            String other = received ? apply.from : apply.to;
            FriendApplicationType type = received ? FriendApplicationType.Received : FriendApplicationType.Sent;
            FriendApplicationStatus applicationStatus = apply.status;
            String extra = apply.extra;
            long time = apply.time;
            post(() -> listener.onFriendApplicationStatusChanged(other, type, applicationStatus, DirectionType.Both, time, extra));
        }
        changed();
    }

    /** Friends of the user whose name or id contains the keyword; null when userId is null. */
    public static synchronized List<FriendInfo> friends(String userId, String keyword) {
        if (userId == null) {
            return null;
        }
        List<FriendInfo> result = new ArrayList<>();
        for (String id : friendSet(userId)) {
            UserInfo user = users.get(id);
            String name = user == null || user.getName() == null ? id : user.getName();
            if (name.contains(keyword) || id.contains(keyword)) {
                String portrait = user == null || user.getPortraitUri() == null ? null : user.getPortraitUri().toString();
                result.add(new FriendInfo(id, name, portrait));
            }
        }
        return result;
    }

    /** The user's applications of these types and statuses, latest first; null when userId is null. */
    public static synchronized List<FriendApplicationInfo> applications(String userId, FriendApplicationType[] types,
                                                                        FriendApplicationStatus[] statuses) {
        if (userId == null) {
            return null;
        }
        List<FriendApplicationInfo> result = new ArrayList<>();
        List<FriendApplicationType> wantedTypes = Arrays.asList(types);
        List<FriendApplicationStatus> wantedStatuses = Arrays.asList(statuses);
        List<Apply> sorted = new ArrayList<>(applies);
        sorted.sort((a, b) -> Long.compare(b.time, a.time));
        for (Apply a : sorted) {
            FriendApplicationType type = a.to.equals(userId) ? FriendApplicationType.Received
                    : a.from.equals(userId) ? FriendApplicationType.Sent : null;
            if (type != null && wantedTypes.contains(type) && wantedStatuses.contains(a.status)) {
                String other = type == FriendApplicationType.Received ? a.from : a.to;
                UserInfo user = users.get(other);
                String name = user == null || user.getName() == null ? other : user.getName();
                String portrait = user == null || user.getPortraitUri() == null ? null : user.getPortraitUri().toString();
                result.add(new FriendApplicationInfo(other, name, portrait, a.extra, type, a.status));
            }
        }
        return result;
    }

    // ---- groups

    private static final class Group {
        String name;
        String portrait;
        final Map<String, GroupMemberRole> members = new LinkedHashMap<>();
    }

    /** Service side: creates (or renames) a group; the owner and the members join it. */
    public static synchronized void createGroup(String groupId, String name, String portraitUri, String ownerId, List<String> memberIds) {
        Group group = groups.get(groupId);
        if (group == null) {
            group = new Group();
            groups.put(groupId, group);
        }
        group.name = name == null ? groupId : name;
        group.portrait = portraitUri;
        if (ownerId != null) {
            group.members.put(ownerId, GroupMemberRole.Owner);
        }
        for (String id : memberIds) {
            if (!group.members.containsKey(id)) {
                group.members.put(id, GroupMemberRole.Normal);
            }
        }
        changed();
    }

    /** Service side: false when there is no such group. */
    public static synchronized boolean joinGroup(String groupId, String userId) {
        Group group = groups.get(groupId);
        if (group == null) {
            return false;
        }
        if (!group.members.containsKey(userId)) {
            group.members.put(userId, GroupMemberRole.Normal);
        }
        changed();
        return true;
    }

    /** Groups the user joined with this role (Undef: any) whose name contains the keyword, latest first; null when userId is null. */
    public static synchronized List<GroupInfo> groups(String userId, GroupMemberRole role, String keyword) {
        if (userId == null) {
            return null;
        }
        List<GroupInfo> result = new ArrayList<>();
        for (Map.Entry<String, Group> entry : groups.entrySet()) {
            Group group = entry.getValue();
            GroupMemberRole memberRole = group.members.get(userId);
            if (memberRole != null && (role == GroupMemberRole.Undef || role == memberRole) && group.name.contains(keyword)) {
                result.add(0, new GroupInfo(entry.getKey(), group.name, group.portrait));
            }
        }
        return result;
    }

    public static synchronized GroupInfo group(String groupId) {
        Group group = groups.get(groupId);
        return group == null ? null : new GroupInfo(groupId, group.name, group.portrait);
    }

    public static synchronized List<String> groupMembers(String groupId) {
        Group group = groups.get(groupId);
        return group == null ? new ArrayList<>() : new ArrayList<>(group.members.keySet());
    }

    /** Service side: forgets everything but the registered message types (between tests). */
    public static synchronized void reset() {
        users.clear();
        friends.clear();
        applies.clear();
        groups.clear();
        messages.clear();
        unread.clear();
        current = null;
        status = ConnectionStatus.UNCONNECTED;
    }
}
