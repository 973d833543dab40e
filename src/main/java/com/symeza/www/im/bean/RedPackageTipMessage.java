/*
 * Carries the notice that a red packet was claimed, sent in group chats. It is tagged ISPERSISTED,
 * so the SDK stores it without raising the unread count. It follows the same obtain, encode and
 * byte[] constructor pattern as the red packet message. It adds the packet sender's user ID and
 * the group ID to the store name, order number and packet ID. encode() and the constructor must
 * use identical JSON keys.
 */
package com.symeza.www.im.bean;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

/**
 * 领取红包提示消息（群聊中发送，不计未读）
 */
@MessageTag(value = "RCJrmf:RpMsgTip", flag = MessageTag.ISPERSISTED)
public class RedPackageTipMessage extends MessageContent {
    private String storeName;
    private String orderNo;
    private String redPacketId;
    //红包发送者
    private String userId;
    //群ID
    private String targetId;

    public static RedPackageTipMessage obtain(String storeName, String orderNo, String redPacketId, String userId, String targetId) {
        RedPackageTipMessage message = new RedPackageTipMessage();
        message.storeName = storeName;
        message.orderNo = orderNo;
        message.redPacketId = redPacketId;
        message.userId = userId;
        message.targetId = targetId;
        return message;
    }

    /**
     * Private, so outgoing tips are built only through obtain() with all five fields supplied at
     * once.
     */
    private RedPackageTipMessage() {
    }

    public RedPackageTipMessage(byte[] data) {
        try {
            // Malformed JSON is caught and leaves all five fields null instead of failing
            // construction. Absent keys are read through optString, so they do not abort parsing
            // either.
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            storeName = json.optString("storeName");
            orderNo = json.optString("orderNo");
            redPacketId = json.optString("redPacketId");
            userId = json.optString("userId");
            targetId = json.optString("targetId");
            readCommon(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("storeName", storeName);
            json.put("orderNo", orderNo);
            json.put("redPacketId", redPacketId);
            json.put("userId", userId);
            json.put("targetId", targetId);
            putCommon(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Encoded as UTF-8 to match the decoding in the byte[] constructor.
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getStoreName() {
        return storeName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getRedPacketId() {
        return redPacketId;
    }
}
