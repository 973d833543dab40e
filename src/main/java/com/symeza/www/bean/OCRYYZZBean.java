/*
 * Holds a JSON response with a numeric code, a message and a result object. The result's four
 * string fields carry a credit code, company name, business address and registration date. Jackson
 * fills the outer bean and creates a ResultDTO for the result key in the same read, and callers
 * then go through getResult() to its getters.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Extra keys in the JSON are skipped instead of failing the read; the nested ResultDTO carries its
 * own copy of the annotation because it applies only to the class it is on.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OCRYYZZBean {
    @JsonProperty("code")
    private Integer code;
    @JsonProperty("message")
    private String message;
    /**
     * Stays null when the JSON has no result key or a null result, so check it before calling its
     * getters.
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
        @JsonProperty("creditCode")
        private String creditCode;
        @JsonProperty("companyName")
        private String companyName;
        @JsonProperty("businessAddress")
        private String businessAddress;
        /**
         * Kept as the raw string from the JSON; no date parsing happens here, so whatever format
         * arrives is stored as is.
         */
        @JsonProperty("registrationDate")
        private String registrationDate;

        public String getCreditCode() {
            return creditCode;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getBusinessAddress() {
            return businessAddress;
        }

        public void setBusinessAddress(String businessAddress) {
            this.businessAddress = businessAddress;
        }

        public String getRegistrationDate() {
            return registrationDate;
        }

        public void setRegistrationDate(String registrationDate) {
            this.registrationDate = registrationDate;
        }
    }
}
