/*
 * Holds one grid entry whose fields are set only through its constructors; with no setters,
 * nothing in this class changes them after construction.
 */
package com.symeza.www.bean;

/**
 * 首页/生活页的宫格入口
 * redirectType：1 商品，2 分类，3 网页，4 全部商品，5 名片列表
 */
public class ItemBean {
    private String icon;
    private String title;
    private String categoryCode;
    private Integer redirectType;
    private String goodsId;
    private String redirectUrl;
    private Integer id;

    /**
     * Short form for icon-and-title entries. categoryCode, redirectType, goodsId, redirectUrl and
     * id stay null, so reading getRedirectType() into an int throws NullPointerException.
     */
    public ItemBean(String icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    /**
     * Full form. redirectType selects which of categoryCode, goodsId or redirectUrl applies,
     * following the class comment, but nothing here checks that they agree.
     */
    public ItemBean(String icon, String title, String categoryCode, Integer redirectType, String goodsId, String redirectUrl, Integer id) {
        this.icon = icon;
        this.title = title;
        this.categoryCode = categoryCode;
        this.redirectType = redirectType;
        this.goodsId = goodsId;
        this.redirectUrl = redirectUrl;
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public Integer getRedirectType() {
        return redirectType;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public Integer getId() {
        return id;
    }
}
