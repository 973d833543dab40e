/*
 * Jackson target for a response envelope whose result holds a summaries object with four
 * sub-objects, pending, paying, succ and rejected, each wrapping one amount. Reading a total means
 * walking getResult().getSummaries(), then one of the four getters, then getAmount(), and any
 * level can be null when the JSON omits it. Unknown properties are ignored at every level.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WithDrawSummaryBean {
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
         * Null when the result object has no summaries key.
         */
        @JsonProperty("summaries")
        private SummariesDTO summaries;

        public SummariesDTO getSummaries() {
            return summaries;
        }

        public void setSummaries(SummariesDTO summaries) {
            this.summaries = summaries;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class SummariesDTO {
            /**
             * All four buckets share AmountDTO, so a field added to it appears in every bucket.
             */
            @JsonProperty("pending")
            private AmountDTO pending;
            @JsonProperty("paying")
            private AmountDTO paying;
            @JsonProperty("succ")
            private AmountDTO succ;
            @JsonProperty("rejected")
            private AmountDTO rejected;

            public AmountDTO getPending() {
                return pending;
            }

            public void setPending(AmountDTO pending) {
                this.pending = pending;
            }

            public AmountDTO getPaying() {
                return paying;
            }

            public void setPaying(AmountDTO paying) {
                this.paying = paying;
            }

            public AmountDTO getSucc() {
                return succ;
            }

            public void setSucc(AmountDTO succ) {
                this.succ = succ;
            }

            public AmountDTO getRejected() {
                return rejected;
            }

            public void setRejected(AmountDTO rejected) {
                this.rejected = rejected;
            }

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class AmountDTO {
                /**
                 * Boxed Double: a missing amount is null, so summing buckets must null-check each
                 * one before unboxing.
                 */
                @JsonProperty("amount")
                private Double amount;

                public Double getAmount() {
                    return amount;
                }

                public void setAmount(Double amount) {
                    this.amount = amount;
                }
            }
        }
    }
}
