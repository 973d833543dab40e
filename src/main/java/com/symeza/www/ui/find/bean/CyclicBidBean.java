/*
 * Maps a JSON envelope whose result object holds two independent arrays. One array holds user and
 * area entries; the other holds user, area and incoming-amount entries. Jackson turns each array
 * element into its own nested DTO. The two lists share nothing beyond sitting in the same result,
 * so nothing here requires their lengths or orders to match.
 */
package com.symeza.www.ui.find.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * ignoreUnknown is repeated on every nested type because Jackson reads it per class; remove it
 * from one class and an extra key at that level fails the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CyclicBidBean {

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
         * Either list may be null when its key is absent, or empty when the array is empty, and
         * each is filled on its own.
         */
        @JsonProperty("cyclicBidList")
        private List<CyclicBidListDTO> cyclicBidList;
        @JsonProperty("cyclicIncomeList")
        private List<CyclicIncomeListDTO> cyclicIncomeList;

        /**
         * Hands out the list Jackson created, not a copy, so edits made through the returned
         * reference show up in later calls.
         */
        public List<CyclicBidListDTO> getCyclicBidList() {
            return cyclicBidList;
        }

        public void setCyclicBidList(List<CyclicBidListDTO> cyclicBidList) {
            this.cyclicBidList = cyclicBidList;
        }

        public List<CyclicIncomeListDTO> getCyclicIncomeList() {
            return cyclicIncomeList;
        }

        public void setCyclicIncomeList(List<CyclicIncomeListDTO> cyclicIncomeList) {
            this.cyclicIncomeList = cyclicIncomeList;
        }

        /**
         * Static nested so Jackson can create it with the no-argument constructor and no outer
         * ResultDTO.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class CyclicBidListDTO {

            @JsonProperty("userId")
            private String userId;
            @JsonProperty("nickName")
            private String nickName;
            @JsonProperty("headPortrait")
            private String headPortrait;
            /**
             * Only the area name is mapped here; no area code comes with it.
             */
            @JsonProperty("areaName")
            private String areaName;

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
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class CyclicIncomeListDTO {

            @JsonProperty("userId")
            private String userId;
            @JsonProperty("nickName")
            private String nickName;
            @JsonProperty("areaName")
            private String areaName;
            /**
             * Double holds the amount as binary floating point, so adding ten entries of 0.1 gives
             * 0.9999999999999999 rather than 1.0.
             */
            @JsonProperty("incomingAmount")
            private Double incomingAmount;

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

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public Double getIncomingAmount() {
                return incomingAmount;
            }

            public void setIncomingAmount(Double incomingAmount) {
                this.incomingAmount = incomingAmount;
            }
        }
    }
}
