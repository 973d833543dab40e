/*
 * Jackson-bound response for a list of transaction records: code and message at the top, and a
 * result object wrapping a records list. Each level, each record included, ignores unknown JSON
 * keys, so the server can add fields without breaking parsing. Parsing leaves result, the list or
 * any field null when its key is missing, so callers reading getResult().getRecords() must check
 * each step.
 */
package com.symeza.www.ui.redpackage.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TransactionsBean {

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
         * Null when the key is absent and empty when the JSON array is empty; Jackson fills it as
         * a java.util.List by default.
         */
        @JsonProperty("records")
        private List<RecordsDTO> records;

        public List<RecordsDTO> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsDTO> records) {
            this.records = records;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class RecordsDTO {

            @JsonProperty("id")
            private String id;
            @JsonProperty("bizSubject")
            private String bizSubject;
            /**
             * As a string the amount keeps its server formatting, such as trailing zeros, which
             * Utils.removeZero can strip for display.
             */
            @JsonProperty("amount")
            private String amount;
            @JsonProperty("createTime")
            private String createTime;
            @JsonProperty("updateTime")
            private String updateTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBizSubject() {
                return bizSubject;
            }

            public void setBizSubject(String bizSubject) {
                this.bizSubject = bizSubject;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
