/*
 * Maps a reply whose result describes one user: identity, contact, level, referring parent,
 * partner status, three balance figures, a seller id and a seller flag. Jackson fills the envelope
 * and ResultDTO and skips unknown keys. Boxed fields stay null when their key is missing, while
 * beSeller, a primitive, falls back to false.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MineBean {
    @JsonProperty("code")
    private Integer code;
    @JsonProperty("message")
    private String message;
    /**
     * Null when the reply omits result, so every accessor chain has to start with a null check.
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
        @JsonProperty("userId")
        private Integer userId;
        @JsonProperty("nickName")
        private String nickName;
        @JsonProperty("headPortrait")
        private String headPortrait;
        @JsonProperty("phone")
        private String phone;
        /**
         * vipLevel is a String, not a number, so any level comparison needs the caller to parse it
         * first.
         */
        @JsonProperty("vipLevel")
        private String vipLevel;
        /**
         * parentUserId and parentNickName are separate fields, and either may be null without the
         * other.
         */
        @JsonProperty("parentUserId")
        private Integer parentUserId;
        @JsonProperty("parentNickName")
        private String parentNickName;
        /**
         * The annotation fixes the JSON key, so the field can be renamed without changing what
         * binds, as long as the annotation text stays as it is.
         */
        @JsonProperty("partNerBusinessStatus")
        private Integer partNerBusinessStatus;
        /**
         * userCurrency, userIntegral and userMoney are each a boxed Double, and a missing one is
         * null, so summing or formatting them must handle null first.
         */
        @JsonProperty("userCurrency")
        private Double userCurrency;
        @JsonProperty("userIntegral")
        private Double userIntegral;
        @JsonProperty("userMoney")
        private Double userMoney;
        /**
         * sellerId is a String, while userId is an Integer.
         */
        @JsonProperty("sellerId")
        private String sellerId;
        /**
         * Primitive boolean: an absent key means false. Jackson links it through isBeSeller and
         * setBeSeller, and the field annotation keeps the key as beSeller.
         */
        @JsonProperty("beSeller")
        private boolean beSeller;

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(String vipLevel) {
            this.vipLevel = vipLevel;
        }

        public Integer getParentUserId() {
            return parentUserId;
        }

        public void setParentUserId(Integer parentUserId) {
            this.parentUserId = parentUserId;
        }

        public String getParentNickName() {
            return parentNickName;
        }

        public void setParentNickName(String parentNickName) {
            this.parentNickName = parentNickName;
        }

        public Integer getPartNerBusinessStatus() {
            return partNerBusinessStatus;
        }

        public void setPartNerBusinessStatus(Integer partNerBusinessStatus) {
            this.partNerBusinessStatus = partNerBusinessStatus;
        }

        public Double getUserCurrency() {
            return userCurrency;
        }

        public void setUserCurrency(Double userCurrency) {
            this.userCurrency = userCurrency;
        }

        public Double getUserIntegral() {
            return userIntegral;
        }

        public void setUserIntegral(Double userIntegral) {
            this.userIntegral = userIntegral;
        }

        public Double getUserMoney() {
            return userMoney;
        }

        public void setUserMoney(Double userMoney) {
            this.userMoney = userMoney;
        }

        public String getSellerId() {
            return sellerId;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public boolean isBeSeller() {
            return beSeller;
        }

        public void setBeSeller(boolean beSeller) {
            this.beSeller = beSeller;
        }
    }
}
