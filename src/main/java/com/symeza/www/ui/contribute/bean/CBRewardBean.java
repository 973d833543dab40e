/*
 * Maps a response whose result carries a balance, a rules text and a minimum level. Jackson binds
 * each field by its @JsonProperty name and ignores any other key in the payload.
 */
package com.symeza.www.ui.contribute.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CBRewardBean {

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

        @JsonProperty("balance")
        private BigDecimal balance;
        @JsonProperty("rules")
        private String rules;
        /**
         * This is a boxed Integer, so a missing key leaves it null. Unboxing it straight into an
         * int would throw NullPointerException.
         */
        @JsonProperty("minLevel")
        private Integer minLevel;

        public BigDecimal getBalance() {
            return balance;
        }

        public void setBalance(BigDecimal balance) {
            this.balance = balance;
        }

        public String getRules() {
            return rules;
        }

        public void setRules(String rules) {
            this.rules = rules;
        }

        public Integer getMinLevel() {
            return minLevel;
        }

        public void setMinLevel(Integer minLevel) {
            this.minLevel = minLevel;
        }
    }
}
