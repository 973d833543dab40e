/*
 * Holds the JSON extra of a system notice: type selects the kind of notice, and id, shopId, title
 * and detailUrl describe its target. The accessors only read and write the fields, with no checks
 * or defaults, so each field stays null until set.
 */
package com.symeza.www.im.bean;

/**
 * 系统通知消息的 extra（JSON）
 */
public class SysExtraBean {
    //通知类型，如 LEVEL_UPGRADE_NOTICE
    private String type;
    private String id;
    private String shopId;
    private String title;
    private String detailUrl;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }
}
