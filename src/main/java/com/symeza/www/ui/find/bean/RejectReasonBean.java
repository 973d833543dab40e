/*
 * Maps a JSON envelope whose result object holds a reason string, a single url string and a list
 * of url strings. Jackson fills all three through the setters, and nothing here ties the single
 * url to the list.
 */
package com.symeza.www.ui.find.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RejectReasonBean {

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

        @JsonProperty("rejectReason")
        private String rejectReason;
        @JsonProperty("url")
        private String url;
        /**
         * A JSON array maps element by element into this list; an empty array gives an empty list,
         * and a missing key leaves null.
         */
        @JsonProperty("rejectReasonUrl")
        private List<String> rejectReasonUrl;

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Returns the stored list, not a copy, so changes made through it alter the bean.
         */
        public List<String> getRejectReasonUrl() {
            return rejectReasonUrl;
        }

        public void setRejectReasonUrl(List<String> rejectReasonUrl) {
            this.rejectReasonUrl = rejectReasonUrl;
        }
    }
}
