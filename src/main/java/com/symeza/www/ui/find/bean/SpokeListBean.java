/*
 * Maps a JSON reply of code, message and result, where result wraps one list, results, of entries
 * holding a subject, a description, an amount and a creation time. Jackson binds each field
 * through its @JsonProperty key and skips unknown keys at each level; absent keys leave fields
 * null.
 */
package com.symeza.www.ui.find.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SpokeListBean {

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
         * The entries sit two levels down, so reading them takes getResult().getResults() with a
         * null check at each step, as either level may be missing.
         */
        @JsonProperty("results")
        private List<ResultsDTO> results;

        public List<ResultsDTO> getResults() {
            return results;
        }

        public void setResults(List<ResultsDTO> results) {
            this.results = results;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class ResultsDTO {

            @JsonProperty("tradeSubject")
            private String tradeSubject;
            @JsonProperty("tradeDesc")
            private String tradeDesc;
            /**
             * Double, so a missing amount is null and must not be unboxed unchecked.
             */
            @JsonProperty("amount")
            private Double amount;
            /**
             * createTime stays the raw string from the JSON; nothing here parses it, so any format
             * is accepted and sorting or display formatting is left to the caller.
             */
            @JsonProperty("createTime")
            private String createTime;

            public String getTradeSubject() {
                return tradeSubject;
            }

            public void setTradeSubject(String tradeSubject) {
                this.tradeSubject = tradeSubject;
            }

            public String getTradeDesc() {
                return tradeDesc;
            }

            public void setTradeDesc(String tradeDesc) {
                this.tradeDesc = tradeDesc;
            }

            public Double getAmount() {
                return amount;
            }

            public void setAmount(Double amount) {
                this.amount = amount;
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
