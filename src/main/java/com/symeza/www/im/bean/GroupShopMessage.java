/*
 * Carries a shared shop as a custom IM message with an id, title, image and return ratio. obtain
 * builds it for sending, encode writes those fields plus the base class's common fields as UTF-8
 * JSON, and the byte-array constructor reads them back.
 */
package com.symeza.www.im.bean;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

/**
 * 店铺分享消息
 */
@MessageTag(value = "RCJrmf:GroupShopMsg", flag = MessageTag.ISCOUNTED)
public class GroupShopMessage extends MessageContent {
    private String shopId;
    private String title;
    private String img;
    //返还比例
    private String points;

    /**
     * This is the only factory for outgoing messages, as the no-argument constructor is private.
     */
    public static GroupShopMessage obtain(String shopId, String title, String img, String points) {
        GroupShopMessage message = new GroupShopMessage();
        message.shopId = shopId;
        message.title = title;
        message.img = img;
        message.points = points;
        return message;
    }

    private GroupShopMessage() {
    }

    public GroupShopMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            shopId = json.optString("shopId");
            title = json.optString("title");
            img = json.optString("img");
            // Missing keys decode as empty strings; invalid JSON is logged and leaves every field
            // null.
            points = json.optString("points");
            readCommon(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("shopId", shopId);
            json.put("title", title);
            json.put("img", img);
            // A null points value drops the key, so the receiver reads it as an empty string.
            json.put("points", points);
            putCommon(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getShopId() {
        return shopId;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getPoints() {
        return points;
    }
}
