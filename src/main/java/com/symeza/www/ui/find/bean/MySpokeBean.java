/*
 * Maps a JSON envelope whose result object holds three Double amounts, which Jackson fills through
 * the setters; nothing here relates the three values to each other.
 */
package com.symeza.www.ui.find.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MySpokeBean {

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
     * Static nested with its own ignoreUnknown, so Jackson can build it without an outer instance
     * and skip keys it does not know.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO {

        /**
         * Each amount is a boxed Double, null when its key is absent and held as binary floating
         * point, so 0.1 + 0.2 reads back as 0.30000000000000004.
         */
        @JsonProperty("balance")
        private Double balance;
        @JsonProperty("biddingAmount")
        private Double biddingAmount;
        @JsonProperty("succAmount")
        private Double succAmount;

        public Double getBalance() {
            return balance;
        }

        public void setBalance(Double balance) {
            this.balance = balance;
        }

        public Double getBiddingAmount() {
            return biddingAmount;
        }

        public void setBiddingAmount(Double biddingAmount) {
            this.biddingAmount = biddingAmount;
        }

        public Double getSuccAmount() {
            return succAmount;
        }

        public void setSuccAmount(Double succAmount) {
            this.succAmount = succAmount;
        }
    }
}
