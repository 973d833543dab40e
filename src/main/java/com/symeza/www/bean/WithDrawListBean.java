/*
 * Jackson target for a response envelope whose result wraps a list under the key results, each
 * element describing one record with an id, update time, amount, fee amount, status and reject
 * note. Data flows one way: Jackson fills the nested DTOs through their setters, and callers walk
 * getResult().getResults() to read them. Every level ignores unknown properties, and every field
 * is a boxed or reference type, so anything missing from the JSON reads back as null.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WithDrawListBean {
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
         * Two nesting levels: result is an object and results is the list inside it; either can be
         * null when its key is absent.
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
            @JsonProperty("id")
            private Integer id;
            /**
             * Kept as the raw string from the JSON; no date parsing happens here.
             */
            @JsonProperty("updateTime")
            private String updateTime;
            /**
             * Amounts are Double, so decimal values carry binary floating-point rounding; a
             * missing amount or feeAmount is null, not 0.0.
             */
            @JsonProperty("amount")
            private Double amount;
            @JsonProperty("feeAmount")
            private Double feeAmount;
            /**
             * Status arrives as a free string with no mapping in this class, so comparisons must
             * match the exact JSON text.
             */
            @JsonProperty("status")
            private String status;
            @JsonProperty("rejectNote")
            private String rejectNote;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public Double getAmount() {
                return amount;
            }

            public void setAmount(Double amount) {
                this.amount = amount;
            }

            public Double getFeeAmount() {
                return feeAmount;
            }

            public void setFeeAmount(Double feeAmount) {
                this.feeAmount = feeAmount;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getRejectNote() {
                return rejectNote;
            }

            public void setRejectNote(String rejectNote) {
                this.rejectNote = rejectNote;
            }
        }
    }
}
