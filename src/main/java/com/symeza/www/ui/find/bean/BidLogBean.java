/*
 * Maps a JSON envelope whose result object wraps a list of entries, each with user fields, two
 * amounts and a creation-time string. Jackson builds the three levels from the top down:
 * BidLogBean, then ResultDTO, then one ResultsDTO per array element. The getters hand back the
 * same objects Jackson created.
 */
package com.symeza.www.ui.find.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Each of the three levels carries ignoreUnknown, so an unexpected key at any depth is dropped
 * instead of aborting the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BidLogBean {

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
         * The field stays null when the key is missing and becomes an empty list for an empty JSON
         * array, so a null check must come before iterating.
         */
        @JsonProperty("results")
        private List<ResultsDTO> results;

        /**
         * Returns the stored list itself, not a copy, so sorting or removing items through it
         * changes the bean.
         */
        public List<ResultsDTO> getResults() {
            return results;
        }

        public void setResults(List<ResultsDTO> results) {
            this.results = results;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class ResultsDTO {

            @JsonProperty("userId")
            private String userId;
            @JsonProperty("nickName")
            private String nickName;
            @JsonProperty("headPortrait")
            private String headPortrait;
            /**
             * Double holds JSON numbers as binary floating point, so sums over entries can drift;
             * for example, 0.1 + 0.2 gives 0.30000000000000004.
             */
            @JsonProperty("amount")
            private Double amount;
            @JsonProperty("profitAmount")
            private Double profitAmount;
            /**
             * Kept as the JSON string; no date parsing happens here, so whatever format the reply
             * uses reaches the caller unchanged.
             */
            @JsonProperty("createTime")
            private String createTime;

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

            public Double getAmount() {
                return amount;
            }

            public void setAmount(Double amount) {
                this.amount = amount;
            }

            public Double getProfitAmount() {
                return profitAmount;
            }

            public void setProfitAmount(Double profitAmount) {
                this.profitAmount = profitAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
