/*
 * Maps a code/message/result envelope whose result holds one red packet's details as a single
 * object, not a page of rows. The details cover ids, order and shop data, a category name, a goods
 * code, amount, count and a redPacketAd string. Unknown JSON keys are ignored, and every field is
 * a boxed type or a String, so absent keys leave null.
 */
package com.symeza.www.ui.redpackage.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RPInfoBean {

    @JsonProperty("code")
    private Integer code;
    @JsonProperty("message")
    private String message;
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

    /**
     * Compared with RedPackageBean.ResultsDTO, this class shares id, orderNo, status, orderShopId,
     * orderShopName, categoryName, amount and count. It has no redPacketId, redPacketAmount,
     * remainCount or expiryTime, and adds userId, orderShopDoorPic, goodsCode and redPacketAd. The
     * two are separate classes, so code holding one cannot pass it where the other is expected.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO {

        @JsonProperty("id")
        private Integer id;
        @JsonProperty("orderNo")
        private String orderNo;
        /**
         * status is an Integer, so compare it only after a null check, as MyRedPackageActivity
         * does for list rows; comparing a null Integer with an int unboxes it and throws.
         */
        @JsonProperty("status")
        private Integer status;
        @JsonProperty("userId")
        private Integer userId;
        @JsonProperty("orderShopId")
        private Integer orderShopId;
        @JsonProperty("orderShopName")
        private String orderShopName;
        /**
         * orderShopDoorPic and redPacketAd are stored as the raw strings from the JSON.
         */
        @JsonProperty("orderShopDoorPic")
        private String orderShopDoorPic;
        @JsonProperty("categoryName")
        private String categoryName;
        @JsonProperty("goodsCode")
        private String goodsCode;
        /**
         * amount is a Double and count an Integer; they arrive separately, and nothing here checks
         * one against the other.
         */
        @JsonProperty("amount")
        private Double amount;
        @JsonProperty("count")
        private Integer count;
        @JsonProperty("redPacketAd")
        private String redPacketAd;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public Integer getOrderShopId() {
            return orderShopId;
        }

        public void setOrderShopId(Integer orderShopId) {
            this.orderShopId = orderShopId;
        }

        public String getOrderShopName() {
            return orderShopName;
        }

        public void setOrderShopName(String orderShopName) {
            this.orderShopName = orderShopName;
        }

        public String getOrderShopDoorPic() {
            return orderShopDoorPic;
        }

        public void setOrderShopDoorPic(String orderShopDoorPic) {
            this.orderShopDoorPic = orderShopDoorPic;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public String getRedPacketAd() {
            return redPacketAd;
        }

        public void setRedPacketAd(String redPacketAd) {
            this.redPacketAd = redPacketAd;
        }
    }
}
