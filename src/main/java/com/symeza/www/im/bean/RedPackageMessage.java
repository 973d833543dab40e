/*
 * Carries a red packet chat message through the RongCloud SDK, tagged with the ISCOUNTED flag so
 * it is stored and counted toward unread totals. obtain() fills an outgoing instance. encode()
 * writes the four text fields plus the base class's common fields as UTF-8 JSON. The byte[]
 * constructor reads the same keys back when a message arrives, so the key names in both methods
 * must stay in step.
 */
package com.symeza.www.im.bean;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

/**
 * 红包消息
 */
@MessageTag(value = "RCJrmf:RpMsg", flag = MessageTag.ISCOUNTED)
public class RedPackageMessage extends MessageContent {
    private String title;
    private String storeName;
    private String orderNo;
    private String redPacketId;

    public static RedPackageMessage obtain(String title, String storeName, String orderNo, String redPacketId) {
        RedPackageMessage message = new RedPackageMessage();
        message.title = title;
        message.storeName = storeName;
        message.orderNo = orderNo;
        message.redPacketId = redPacketId;
        return message;
    }

    /**
     * Private, so outgoing messages are built only through obtain(); incoming ones come through
     * the byte[] constructor.
     */
    private RedPackageMessage() {
    }

    public RedPackageMessage(byte[] data) {
        try {
            // If the bytes are not valid JSON, the catch leaves every field null and construction
            // still succeeds. A single missing key does not abort parsing because optString is
            // used.
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            title = json.optString("title");
            storeName = json.optString("storeName");
            orderNo = json.optString("orderNo");
            redPacketId = json.optString("redPacketId");
            readCommon(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("title", title);
            json.put("storeName", storeName);
            json.put("orderNo", orderNo);
            json.put("redPacketId", redPacketId);
            putCommon(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Encoded as UTF-8 to match the charset the byte[] constructor decodes with.
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getTitle() {
        return title;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getRedPacketId() {
        return redPacketId;
    }
}
