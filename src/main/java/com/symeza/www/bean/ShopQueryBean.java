/*
 * Holds a JSON response whose result carries two integer status values, read by Jackson into a
 * nested ResultDTO.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShopQueryBean {
    @JsonProperty("code")
    private Integer code;
    @JsonProperty("message")
    private String message;
    /**
     * Null when the response has no result key.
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

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO {
        /**
         * status and entStatus are Integer wrappers that are null when the key is absent, so
         * comparing either with == against an int, or unboxing it, throws NullPointerException;
         * this class defines no meanings for the values.
         */
        @JsonProperty("status")
        private Integer status;
        @JsonProperty("entStatus")
        private Integer entStatus;

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getEntStatus() {
            return entStatus;
        }

        public void setEntStatus(Integer entStatus) {
            this.entStatus = entStatus;
        }
    }
}
