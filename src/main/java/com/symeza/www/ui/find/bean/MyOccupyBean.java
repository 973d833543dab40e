/*
 * Maps a JSON envelope whose result object holds one user's id, nickname and portrait, an integer
 * city count and a total amount. Jackson fills the fields through the setters and the getters hand
 * them back, with no check tying the count to the amount.
 */
package com.symeza.www.ui.find.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyOccupyBean {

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
     * Needs its own ignoreUnknown; without it, an extra key inside result aborts the parse with
     * UnrecognizedPropertyException.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO {

        @JsonProperty("userId")
        private String userId;
        @JsonProperty("nickName")
        private String nickName;
        @JsonProperty("headPortrait")
        private String headPortrait;
        /**
         * Boxed Integer, so a missing key gives null rather than 0, and unboxing it for arithmetic
         * throws NullPointerException.
         */
        @JsonProperty("cityCount")
        private Integer cityCount;
        /**
         * Double stores binary approximations, so 0.1 + 0.2 is 0.30000000000000004; format or
         * round the value before showing it as money.
         */
        @JsonProperty("totalAmount")
        private Double totalAmount;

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

        public Integer getCityCount() {
            return cityCount;
        }

        public void setCityCount(Integer cityCount) {
            this.cityCount = cityCount;
        }

        public Double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(Double totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
