/*
 * Maps a JSON envelope whose single result object carries a status, user identity fields, an area
 * name, an amount, a friend integer and four media strings. Jackson fills it on parse, and the
 * getters return the stored values. The amount alone uses BigDecimal, while every other numeric
 * field is a boxed Integer.
 */
package com.symeza.www.ui.find.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FindHomeBean {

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
         * status is boxed, so an absent key gives null rather than 0, and switching on it unboxes
         * the value and throws NullPointerException.
         */
        @JsonProperty("status")
        private Integer status;
        @JsonProperty("userId")
        private String userId;
        @JsonProperty("nickName")
        private String nickName;
        @JsonProperty("headPortrait")
        private String headPortrait;
        @JsonProperty("areaName")
        private String areaName;
        /**
         * BigDecimal keeps the decimal text exactly: 12.30 stays 12.30 with scale 2, whereas a
         * Double would hold 12.3 as a binary approximation. Compare values with compareTo, because
         * equals also checks scale and finds 12.30 and 12.3 unequal.
         */
        @JsonProperty("amount")
        private BigDecimal amount;
        /**
         * friend is an Integer, not a Boolean; no values are defined for it here, and a missing
         * key leaves null.
         */
        @JsonProperty("friend")
        private Integer friend;
        /**
         * The four media fields are plain strings with no validation, and each is null when its
         * key is absent.
         */
        @JsonProperty("smVideoSpecial")
        private String smVideoSpecial;
        @JsonProperty("smPictureSpecial")
        private String smPictureSpecial;
        @JsonProperty("smVideo")
        private String smVideo;
        @JsonProperty("smPicture")
        private String smPicture;

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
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

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public Integer getFriend() {
            return friend;
        }

        public void setFriend(Integer friend) {
            this.friend = friend;
        }

        public String getSmVideoSpecial() {
            return smVideoSpecial;
        }

        public void setSmVideoSpecial(String smVideoSpecial) {
            this.smVideoSpecial = smVideoSpecial;
        }

        public String getSmPictureSpecial() {
            return smPictureSpecial;
        }

        public void setSmPictureSpecial(String smPictureSpecial) {
            this.smPictureSpecial = smPictureSpecial;
        }

        public String getSmVideo() {
            return smVideo;
        }

        public void setSmVideo(String smVideo) {
            this.smVideo = smVideo;
        }

        public String getSmPicture() {
            return smPicture;
        }

        public void setSmPicture(String smPicture) {
            this.smPicture = smPicture;
        }
    }
}
