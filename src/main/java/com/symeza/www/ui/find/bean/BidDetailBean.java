/*
 * Maps a JSON envelope of a status code, a message and one result object that carries two Double
 * amounts and a remaining-time string. Jackson fills it through the @JsonProperty mappings and
 * setters, and callers read it back through the getters with no logic in between.
 */
package com.symeza.www.ui.find.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * ignoreUnknown makes Jackson skip JSON keys that have no matching field instead of failing with
 * UnrecognizedPropertyException, so extra keys in a reply do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BidDetailBean {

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
     * This class needs its own ignoreUnknown because the outer annotation does not reach nested
     * types. It is static so Jackson can build it without an enclosing instance.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO {

        @JsonProperty("amount")
        private Double amount;
        @JsonProperty("depositAmount")
        private Double depositAmount;
        /**
         * Held as raw text rather than a number, so no countdown arithmetic is possible without
         * parsing it first.
         */
        @JsonProperty("remainingTime")
        private String remainingTime;

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public Double getDepositAmount() {
            return depositAmount;
        }

        public void setDepositAmount(Double depositAmount) {
            this.depositAmount = depositAmount;
        }

        public String getRemainingTime() {
            return remainingTime;
        }

        public void setRemainingTime(String remainingTime) {
            this.remainingTime = remainingTime;
        }
    }
}
