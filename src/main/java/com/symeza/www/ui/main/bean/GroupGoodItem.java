/*
 * Maps a JSON reply of code, message and one result object describing a goods item: ids and shop
 * fields, several price amounts, counters, availability and reservation settings, coupon limits,
 * rule text and media lists. The class only holds data: Jackson binds every field through its
 * @JsonProperty key, skips unknown keys at both levels, and leaves an absent key null since no
 * field is primitive. The image and video lists reuse ShopItemBean's nested element types, so
 * changing those classes changes how this reply is read.
 */
package com.symeza.www.ui.main.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.symeza.www.bean.ShopItemBean;

import java.util.List;

/**
 * ignoreUnknown lets the server add keys without breaking parsing; the annotation is not inherited
 * by nested classes, which is why ResultDTO carries its own.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupGoodItem {

    /**
     * A reply missing code leaves it null, so a check like getCode() == 200 throws on unboxing;
     * test for null first.
     */
    @JsonProperty("code")
    private Integer code;
    @JsonProperty("message")
    private String message;
    /**
     * result is a single object here, not a list; a JSON array under this key would fail to map.
     */
    @JsonProperty("result")
    private ResultDTO result;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultDTO getResult() {
        return result;
    }

    public void setResult(ResultDTO result) {
        this.result = result;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO {

        /**
         * The ids are Integer, so a JSON number above 2147483647 does not fit and Jackson fails
         * the whole parse instead of truncating it.
         */
        @JsonProperty("id")
        private Integer id;
        @JsonProperty("shopId")
        private Integer shopId;
        @JsonProperty("shopName")
        private String shopName;
        @JsonProperty("supplierId")
        private Integer supplierId;
        /**
         * The goods name, SKU code and SKU title are stored exactly as sent, with no trimming or
         * length check.
         */
        @JsonProperty("goodsName")
        private String goodsName;
        @JsonProperty("goodsSkuCode")
        private String goodsSkuCode;
        @JsonProperty("goodsSkuTitle")
        private String goodsSkuTitle;
        @JsonProperty("goodsCharacteristic")
        private String goodsCharacteristic;
        /**
         * productType, like buyStatus, availableTimeType, reservationType, couponLimitType and
         * discountPolicy, is a raw numeric code; nothing here maps it to named values, so callers
         * compare the numbers directly and an unexpected number still parses.
         */
        @JsonProperty("productType")
        private Integer productType;
        /**
         * The price fields are Double, so they carry binary rounding, e.g. 0.1 + 0.2 is
         * 0.30000000000000004; no relation among sellPrice, oriPrice, disAmount and discount is
         * computed or checked here, so each holds whatever the server sent.
         */
        @JsonProperty("sellPrice")
        private Double sellPrice;
        @JsonProperty("oriPrice")
        private Double oriPrice;
        @JsonProperty("disAmount")
        private Double disAmount;
        @JsonProperty("discount")
        private Double discount;
        /**
         * points and redPacket are separate Doubles and may each be null while the prices are
         * present.
         */
        @JsonProperty("points")
        private Double points;
        @JsonProperty("redPacket")
        private Double redPacket;
        /**
         * These counters are Integer and null when absent, so arithmetic on them needs a null
         * check or a default.
         */
        @JsonProperty("virtualSalesVolume")
        private Integer virtualSalesVolume;
        /**
         * A Boolean wrapper with three states: true, false, and null when the key is missing.
         */
        @JsonProperty("favoriteStatus")
        private Boolean favoriteStatus;
        @JsonProperty("buyStatus")
        private Integer buyStatus;
        @JsonProperty("availableCount")
        private Integer availableCount;
        @JsonProperty("expireDay")
        private Integer expireDay;
        @JsonProperty("availableTimeType")
        private Integer availableTimeType;
        /**
         * Kept as a String: a JSON string maps as is, but an array or object under this key fails,
         * since Jackson does not turn structured JSON into a String by default; any inner format
         * is left to the caller to parse.
         */
        @JsonProperty("availableTimeSlots")
        private String availableTimeSlots;
        @JsonProperty("reservationType")
        private Integer reservationType;
        @JsonProperty("reservationNote")
        private String reservationNote;
        @JsonProperty("couponLimitType")
        private Integer couponLimitType;
        @JsonProperty("couponLimitCount")
        private Integer couponLimitCount;
        @JsonProperty("discountPolicy")
        private Integer discountPolicy;
        @JsonProperty("ruleText")
        private String ruleText;
        /**
         * comboItems follows the same rule: a string only, with any structure inside it left
         * unparsed here.
         */
        @JsonProperty("comboItems")
        private String comboItems;
        /**
         * Each element maps through ShopItemBean.ResultDTO.ImageListDTO, so that class's keys
         * decide which image fields are read.
         */
        @JsonProperty("imageList")
        private List<ShopItemBean.ResultDTO.ImageListDTO> imageList;
        @JsonProperty("videoList")
        private List<ShopItemBean.ResultDTO.VideoListDTO> videoList;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getShopId() {
            return shopId;
        }

        public void setShopId(Integer shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public Integer getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(Integer supplierId) {
            this.supplierId = supplierId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsSkuCode() {
            return goodsSkuCode;
        }

        public void setGoodsSkuCode(String goodsSkuCode) {
            this.goodsSkuCode = goodsSkuCode;
        }

        public String getGoodsSkuTitle() {
            return goodsSkuTitle;
        }

        public void setGoodsSkuTitle(String goodsSkuTitle) {
            this.goodsSkuTitle = goodsSkuTitle;
        }

        public String getGoodsCharacteristic() {
            return goodsCharacteristic;
        }

        public void setGoodsCharacteristic(String goodsCharacteristic) {
            this.goodsCharacteristic = goodsCharacteristic;
        }

        public Integer getProductType() {
            return productType;
        }

        public void setProductType(Integer productType) {
            this.productType = productType;
        }

        public Double getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(Double sellPrice) {
            this.sellPrice = sellPrice;
        }

        public Double getOriPrice() {
            return oriPrice;
        }

        public void setOriPrice(Double oriPrice) {
            this.oriPrice = oriPrice;
        }

        public Double getDisAmount() {
            return disAmount;
        }

        public void setDisAmount(Double disAmount) {
            this.disAmount = disAmount;
        }

        public Double getDiscount() {
            return discount;
        }

        public void setDiscount(Double discount) {
            this.discount = discount;
        }

        public Double getPoints() {
            return points;
        }

        public void setPoints(Double points) {
            this.points = points;
        }

        public Double getRedPacket() {
            return redPacket;
        }

        public void setRedPacket(Double redPacket) {
            this.redPacket = redPacket;
        }

        public Integer getVirtualSalesVolume() {
            return virtualSalesVolume;
        }

        public void setVirtualSalesVolume(Integer virtualSalesVolume) {
            this.virtualSalesVolume = virtualSalesVolume;
        }

        public Boolean isFavoriteStatus() {
            return favoriteStatus;
        }

        public void setFavoriteStatus(Boolean favoriteStatus) {
            this.favoriteStatus = favoriteStatus;
        }

        public Integer getBuyStatus() {
            return buyStatus;
        }

        public void setBuyStatus(Integer buyStatus) {
            this.buyStatus = buyStatus;
        }

        public Integer getAvailableCount() {
            return availableCount;
        }

        public void setAvailableCount(Integer availableCount) {
            this.availableCount = availableCount;
        }

        public Integer getExpireDay() {
            return expireDay;
        }

        public void setExpireDay(Integer expireDay) {
            this.expireDay = expireDay;
        }

        public Integer getAvailableTimeType() {
            return availableTimeType;
        }

        public void setAvailableTimeType(Integer availableTimeType) {
            this.availableTimeType = availableTimeType;
        }

        public String getAvailableTimeSlots() {
            return availableTimeSlots;
        }

        public void setAvailableTimeSlots(String availableTimeSlots) {
            this.availableTimeSlots = availableTimeSlots;
        }

        public Integer getReservationType() {
            return reservationType;
        }

        public void setReservationType(Integer reservationType) {
            this.reservationType = reservationType;
        }

        public String getReservationNote() {
            return reservationNote;
        }

        public void setReservationNote(String reservationNote) {
            this.reservationNote = reservationNote;
        }

        public Integer getCouponLimitType() {
            return couponLimitType;
        }

        public void setCouponLimitType(Integer couponLimitType) {
            this.couponLimitType = couponLimitType;
        }

        public Integer getCouponLimitCount() {
            return couponLimitCount;
        }

        public void setCouponLimitCount(Integer couponLimitCount) {
            this.couponLimitCount = couponLimitCount;
        }

        public Integer getDiscountPolicy() {
            return discountPolicy;
        }

        public void setDiscountPolicy(Integer discountPolicy) {
            this.discountPolicy = discountPolicy;
        }

        public String getRuleText() {
            return ruleText;
        }

        public void setRuleText(String ruleText) {
            this.ruleText = ruleText;
        }

        public String getComboItems() {
            return comboItems;
        }

        public void setComboItems(String comboItems) {
            this.comboItems = comboItems;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller's changes to it show up in this
         * object.
         */
        public List<ShopItemBean.ResultDTO.ImageListDTO> getImageList() {
            return imageList;
        }

        public void setImageList(List<ShopItemBean.ResultDTO.ImageListDTO> imageList) {
            this.imageList = imageList;
        }

        public List<ShopItemBean.ResultDTO.VideoListDTO> getVideoList() {
            return videoList;
        }

        public void setVideoList(List<ShopItemBean.ResultDTO.VideoListDTO> videoList) {
            this.videoList = videoList;
        }
    }
}
