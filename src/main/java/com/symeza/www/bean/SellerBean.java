/*
 * Binds a JSON response envelope of code, message and result onto Jackson classes, with the result
 * holding integer counters, user ids and a vipLevel string. The classes hold no logic, skip
 * unknown JSON properties, and leave any missing field null because every field is a wrapper or
 * reference type.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown properties are skipped instead of failing the read; the nested class carries its own
 * copy of the annotation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SellerBean {
    @JsonProperty("code")
    private Integer code;
    /**
     * Typed String, unlike PayLifeBean's Object message, so a scalar value reads as text but a
     * JSON object or array here makes the whole read fail.
     */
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
     * Static, so Jackson can create it through the implicit no-argument constructor without an
     * enclosing SellerBean.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO {

        /**
         * All the counters and totals here are Integer: whole numbers only, null when absent, and
         * a value beyond int range makes the read fail.
         */
        @JsonProperty("userCurrency")
        private Integer userCurrency;
        @JsonProperty("storeIntegral")
        private Integer storeIntegral;
        @JsonProperty("storeMoney")
        private Integer storeMoney;
        @JsonProperty("fansNum")
        private Integer fansNum;
        @JsonProperty("dayCurrency")
        private Integer dayCurrency;
        @JsonProperty("sumCurrency")
        private Integer sumCurrency;
        @JsonProperty("dayOrderCount")
        private Integer dayOrderCount;
        @JsonProperty("storeIncome")
        private Integer storeIncome;
        @JsonProperty("orderSumIncome")
        private Integer orderSumIncome;
        /**
         * userId and parentUserId are stored separately; nothing here links or checks them against
         * each other.
         */
        @JsonProperty("userId")
        private Integer userId;
        @JsonProperty("parentUserId")
        private Integer parentUserId;
        /**
         * Bound as String, so a JSON number here is read as its text form rather than failing.
         */
        @JsonProperty("vipLevel")
        private String vipLevel;

        public Integer getUserCurrency() {
            return userCurrency;
        }

        public void setUserCurrency(Integer userCurrency) {
            this.userCurrency = userCurrency;
        }

        public Integer getStoreIntegral() {
            return storeIntegral;
        }

        public void setStoreIntegral(Integer storeIntegral) {
            this.storeIntegral = storeIntegral;
        }

        public Integer getStoreMoney() {
            return storeMoney;
        }

        public void setStoreMoney(Integer storeMoney) {
            this.storeMoney = storeMoney;
        }

        public Integer getFansNum() {
            return fansNum;
        }

        public void setFansNum(Integer fansNum) {
            this.fansNum = fansNum;
        }

        public Integer getDayCurrency() {
            return dayCurrency;
        }

        public void setDayCurrency(Integer dayCurrency) {
            this.dayCurrency = dayCurrency;
        }

        public Integer getSumCurrency() {
            return sumCurrency;
        }

        public void setSumCurrency(Integer sumCurrency) {
            this.sumCurrency = sumCurrency;
        }

        public Integer getDayOrderCount() {
            return dayOrderCount;
        }

        public void setDayOrderCount(Integer dayOrderCount) {
            this.dayOrderCount = dayOrderCount;
        }

        public Integer getStoreIncome() {
            return storeIncome;
        }

        public void setStoreIncome(Integer storeIncome) {
            this.storeIncome = storeIncome;
        }

        public Integer getOrderSumIncome() {
            return orderSumIncome;
        }

        public void setOrderSumIncome(Integer orderSumIncome) {
            this.orderSumIncome = orderSumIncome;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public Integer getParentUserId() {
            return parentUserId;
        }

        public void setParentUserId(Integer parentUserId) {
            this.parentUserId = parentUserId;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(String vipLevel) {
            this.vipLevel = vipLevel;
        }
    }
}
