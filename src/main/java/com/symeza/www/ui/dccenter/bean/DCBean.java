/*
 * Holds a JSON response read by Jackson: an integer status code, a message, and a nested ResultDTO
 * with shop and fan counts, a county-role flag, and area and county identifiers. Both classes
 * ignore unrecognized keys, so extra fields in the payload do not fail parsing. Every property is
 * a boxed type, so a key missing from the JSON leaves its field null rather than zero or false.
 */
package com.symeza.www.ui.dccenter.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Unknown keys are skipped instead of raising an error during deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DCBean {

    @JsonProperty("code")
    private Integer code;
    @JsonProperty("result")
    private ResultDTO result;
    @JsonProperty("message")
    private String message;


    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public ResultDTO getResult() {
        return result;
    }

    public void setResult(ResultDTO result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO implements Serializable {
        /**
         * Returns the boxed flag, which is null when the response omitted hasCountyRole, so
         * callers that unbox it directly can throw.
         */
        public Boolean isHasCountyRole() {
            return hasCountyRole;
        }

        public void setHasCountyRole(Boolean hasCountyRole) {
            this.hasCountyRole = hasCountyRole;
        }

        @JsonProperty("directShopNum")
        private Integer directShopNum;
        @JsonProperty("directFansNum")
        private Integer directFansNum;
        @JsonProperty("hasCountyRole")
        private Boolean hasCountyRole;
        @JsonProperty("areaCode")
        private String areaCode;
        @JsonProperty("countyId")
        private String countyId;

        public String getCountyId() {
            return countyId;
        }

        public void setCountyId(String countyId) {
            this.countyId = countyId;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public Integer getDirectShopNum() {
            return directShopNum;
        }

        public void setDirectShopNum(Integer directShopNum) {
            this.directShopNum = directShopNum;
        }

        public Integer getDirectFansNum() {
            return directFansNum;
        }

        public void setDirectFansNum(Integer directFansNum) {
            this.directFansNum = directFansNum;
        }

    }
}
