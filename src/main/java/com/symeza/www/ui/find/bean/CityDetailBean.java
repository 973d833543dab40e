/*
 * Maps a JSON envelope whose single result object describes one area. It holds the area's code and
 * name, a user id and portrait, a numeric status, three amounts, a remaining-time string, a
 * pending flag and a bid number. Jackson fills the fields on parse, and everything after that is
 * plain get and set. Every field is a boxed type, so each stays null when its key is absent.
 */
package com.symeza.www.ui.find.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CityDetailBean {

    /**
     * code is a boxed Integer: a reply without it leaves null, and unboxing a null getCode() into
     * an int throws NullPointerException.
     */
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

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO {

        @JsonProperty("areaCode")
        private String areaCode;
        @JsonProperty("areaName")
        private String areaName;
        @JsonProperty("userId")
        private String userId;
        @JsonProperty("headPortrait")
        private String headPortrait;
        /**
         * status arrives as a bare integer; this class defines no constants or checks for its
         * values.
         */
        @JsonProperty("status")
        private Integer status;
        /**
         * The three amounts are Double, so 10.1 is held as the nearest binary value; compare with
         * a tolerance or convert through BigDecimal.valueOf when exact cents matter.
         */
        @JsonProperty("currentAmount")
        private Double currentAmount;
        @JsonProperty("minBidAmount")
        private Double minBidAmount;
        @JsonProperty("recentSubsidyAmount")
        private Double recentSubsidyAmount;
        /**
         * Held as text rather than a number, so any countdown needs the string parsed first.
         */
        @JsonProperty("remainingTime")
        private String remainingTime;
        /**
         * A boxed Boolean has three states: true, false and null. A missing key yields null, and
         * using getHasPendingBidOrder() directly in an if then throws NullPointerException.
         */
        @JsonProperty("hasPendingBidOrder")
        private Boolean hasPendingBidOrder;
        @JsonProperty("bidNo")
        private String bidNo;

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Double getCurrentAmount() {
            return currentAmount;
        }

        public void setCurrentAmount(Double currentAmount) {
            this.currentAmount = currentAmount;
        }

        public Double getMinBidAmount() {
            return minBidAmount;
        }

        public void setMinBidAmount(Double minBidAmount) {
            this.minBidAmount = minBidAmount;
        }

        public Double getRecentSubsidyAmount() {
            return recentSubsidyAmount;
        }

        public void setRecentSubsidyAmount(Double recentSubsidyAmount) {
            this.recentSubsidyAmount = recentSubsidyAmount;
        }

        public String getRemainingTime() {
            return remainingTime;
        }

        public void setRemainingTime(String remainingTime) {
            this.remainingTime = remainingTime;
        }

        public Boolean getHasPendingBidOrder() {
            return hasPendingBidOrder;
        }

        public void setHasPendingBidOrder(Boolean hasPendingBidOrder) {
            this.hasPendingBidOrder = hasPendingBidOrder;
        }

        public String getBidNo() {
            return bidNo;
        }

        public void setBidNo(String bidNo) {
            this.bidNo = bidNo;
        }
    }
}
