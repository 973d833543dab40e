/*
 * Maps a JSON envelope whose result is an array of area entries. Each entry has an area code and
 * name, a portrait string, an integer status and three Double amounts. Jackson creates one
 * ResultDTO per array element and keeps the array's order in the list.
 */
package com.symeza.www.ui.find.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OccupyBean {

    @JsonProperty("code")
    private Integer code;
    @JsonProperty("message")
    private String message;
    /**
     * An empty JSON array gives an empty list, while a missing or null key gives null, so check
     * for null before iterating.
     */
    @JsonProperty("result")
    private List<ResultDTO> result;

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

    /**
     * Returns the list instance itself rather than a copy.
     */
    public List<ResultDTO> getResult() {
        return result;
    }

    public void setResult(List<ResultDTO> result) {
        this.result = result;
    }

    /**
     * Static so Jackson can create each element without an enclosing object, with ignoreUnknown
     * repeated because the outer class's annotation does not reach it.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO {

        @JsonProperty("areaCode")
        private String areaCode;
        @JsonProperty("areaName")
        private String areaName;
        @JsonProperty("headPortrait")
        private String headPortrait;
        /**
         * status is a bare Integer with no values defined in this class, and an absent key leaves
         * it null.
         */
        @JsonProperty("status")
        private Integer status;
        /**
         * Totals built by adding these Doubles across entries pick up rounding error, so ten
         * additions of 0.1 give 0.9999999999999999.
         */
        @JsonProperty("currentAmount")
        private Double currentAmount;
        @JsonProperty("recentAmount")
        private Double recentAmount;
        @JsonProperty("earningsAmount")
        private Double earningsAmount;

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Double getCurrentAmount() {
            return currentAmount;
        }

        public void setCurrentAmount(Double currentAmount) {
            this.currentAmount = currentAmount;
        }

        public Double getRecentAmount() {
            return recentAmount;
        }

        public void setRecentAmount(Double recentAmount) {
            this.recentAmount = recentAmount;
        }

        public Double getEarningsAmount() {
            return earningsAmount;
        }

        public void setEarningsAmount(Double earningsAmount) {
            this.earningsAmount = earningsAmount;
        }
    }
}
