/*
 * Maps a JSON envelope whose result object holds two integers, bid and profit, which Jackson fills
 * through the setters.
 */
package com.symeza.www.ui.find.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ScrollBean {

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
     * Static, with its own ignoreUnknown, because Jackson does not carry the outer annotation down
     * to nested classes.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO {

        /**
         * Both fields are boxed Integers, so a missing key yields null, and reading either into an
         * int, as in int n = getBid(), then throws NullPointerException.
         */
        @JsonProperty("bid")
        private Integer bid;
        @JsonProperty("profit")
        private Integer profit;

        public Integer getBid() {
            return bid;
        }

        public void setBid(Integer bid) {
            this.bid = bid;
        }

        public Integer getProfit() {
            return profit;
        }

        public void setProfit(Integer profit) {
            this.profit = profit;
        }
    }
}
