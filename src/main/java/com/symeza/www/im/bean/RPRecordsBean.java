/*
 * Models a paged records reply for Jackson. The top level holds code, message and a result; the
 * result holds a total count and a list of entries. Each entry holds a user's id, name, portrait,
 * time and amount. Every level ignores unknown keys, and all values are boxed or objects, so
 * missing keys stay null.
 */
package com.symeza.www.im.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RPRecordsBean {

    @JsonProperty("code")
    private Integer code;
    @JsonProperty("message")
    private String message;
    /**
     * Null when the reply carries no result object, so check it before reading the list.
     */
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
     * Static so that Jackson can create it without an outer instance; the annotation is repeated
     * because it does not carry over from the enclosing class.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO {

        @JsonProperty("totalRecord")
        private Integer totalRecord;
        /**
         * Null when the key is absent; an empty JSON array gives an empty list.
         */
        @JsonProperty("results")
        private List<ResultsDTO> results;

        public Integer getTotalRecord() {
            return totalRecord;
        }

        public void setTotalRecord(Integer totalRecord) {
            this.totalRecord = totalRecord;
        }

        public List<ResultsDTO> getResults() {
            return results;
        }

        public void setResults(List<ResultsDTO> results) {
            this.results = results;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class ResultsDTO {

            @JsonProperty("attainUserId")
            private Integer attainUserId;
            @JsonProperty("attainUserName")
            private String attainUserName;
            @JsonProperty("attainUserHeadPortrait")
            private String attainUserHeadPortrait;
            /**
             * Kept as the raw string from the reply; it is not parsed into a date.
             */
            @JsonProperty("attainTime")
            private String attainTime;
            /**
             * A Double, so a missing amount is null rather than zero.
             */
            @JsonProperty("amount")
            private Double amount;

            public Integer getAttainUserId() {
                return attainUserId;
            }

            public void setAttainUserId(Integer attainUserId) {
                this.attainUserId = attainUserId;
            }

            public String getAttainUserName() {
                return attainUserName;
            }

            public void setAttainUserName(String attainUserName) {
                this.attainUserName = attainUserName;
            }

            public String getAttainUserHeadPortrait() {
                return attainUserHeadPortrait;
            }

            public void setAttainUserHeadPortrait(String attainUserHeadPortrait) {
                this.attainUserHeadPortrait = attainUserHeadPortrait;
            }

            public String getAttainTime() {
                return attainTime;
            }

            public void setAttainTime(String attainTime) {
                this.attainTime = attainTime;
            }

            public Double getAmount() {
                return amount;
            }

            public void setAmount(Double amount) {
                this.amount = amount;
            }
        }
    }
}
