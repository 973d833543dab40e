/*
 * Carries a shared group-buy product as a custom IM message. On the sending side, obtain fills the
 * fields and encode writes them, plus the base class's common fields, as UTF-8 JSON. On the
 * receiving side, the byte-array constructor reads the same keys back. Both directions must use
 * identical key names, or the values arrive empty.
 */
package com.symeza.www.im.bean;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

/**
 * 团购商品分享消息
 */
@MessageTag(value = "RCJrmf:GroupGoodMsg", flag = MessageTag.ISCOUNTED)
public class GroupGoodsMessage extends MessageContent {
    private String goodId;
    private String title;
    private String img;
    private String points;
    //红包积分，空为普通团购
    private String redPackagePoint;
    private String sellPrice;
    private String oriPrice;

    /**
     * This is the only way to build an outgoing message, since the no-argument constructor is
     * private.
     */
    public static GroupGoodsMessage obtain(String goodId, String title, String img, String points, String redPackagePoint,
                                           String sellPrice, String oriPrice) {
        GroupGoodsMessage message = new GroupGoodsMessage();
        message.goodId = goodId;
        message.title = title;
        message.img = img;
        message.points = points;
        message.redPackagePoint = redPackagePoint;
        message.sellPrice = sellPrice;
        message.oriPrice = oriPrice;
        return message;
    }

    private GroupGoodsMessage() {
    }

    public GroupGoodsMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // optString yields an empty string for a missing key, so a field encoded as null comes
            // back empty rather than null.
            goodId = json.optString("goodId");
            title = json.optString("title");
            img = json.optString("img");
            points = json.optString("points");
            redPackagePoint = json.optString("redPackagePoint");
            sellPrice = json.optString("sellPrice");
            oriPrice = json.optString("oriPrice");
            readCommon(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("goodId", goodId);
            json.put("title", title);
            json.put("img", img);
            json.put("points", points);
            // A null value removes the key, so a null red packet point decodes as empty, which per
            // the field comment marks an ordinary group buy.
            json.put("redPackagePoint", redPackagePoint);
            json.put("sellPrice", sellPrice);
            json.put("oriPrice", oriPrice);
            putCommon(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getGoodId() {
        return goodId;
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

    public String getRedPackagePoint() {
        return redPackagePoint;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getOriPrice() {
        return oriPrice;
    }
}
