/*
 * Maps a JSON reply whose result is a single user record: an integer user id, nickname, head icon
 * text, phone and two direct counts. Jackson fills the envelope and ResultDTO from the annotated
 * keys, ignoring others. Because result is one object and not a list, a missing or null result key
 * leaves result null, and callers must test for that instead of for an empty list.
 */
package com.symeza.www.ui.dccenter.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DCSearchBean {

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

        /**
         * userId is a boxed Integer, so it is null when absent, and unboxing it to int without a
         * check throws NullPointerException.
         */
        @JsonProperty("userId")
        private Integer userId;
        @JsonProperty("nickName")
        private String nickName;
        /**
         * headIcon is held as plain text, and nothing here loads or validates it.
         */
        @JsonProperty("headIcon")
        private String headIcon;
        @JsonProperty("phone")
        private String phone;
        /**
         * directShopQty and directFansQty are boxed counts that are both null when missing, so
         * treating null as zero is left to the caller.
         */
        @JsonProperty("directShopQty")
        private Integer directShopQty;
        @JsonProperty("directFansQty")
        private Integer directFansQty;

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

        public String getHeadIcon() {
            return headIcon;
        }

        public void setHeadIcon(String headIcon) {
            this.headIcon = headIcon;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Integer getDirectShopQty() {
            return directShopQty;
        }

        public void setDirectShopQty(Integer directShopQty) {
            this.directShopQty = directShopQty;
        }

        public Integer getDirectFansQty() {
            return directFansQty;
        }

        public void setDirectFansQty(Integer directFansQty) {
            this.directFansQty = directFansQty;
        }
    }
}
