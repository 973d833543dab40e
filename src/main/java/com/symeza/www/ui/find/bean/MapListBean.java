/*
 * Maps a JSON envelope whose result is an array, not an object. Each element becomes a ResultDTO
 * with an area code and name, latitude and longitude, a user id and a portrait string. Jackson
 * builds one ResultDTO per element, in array order.
 */
package com.symeza.www.ui.find.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MapListBean {

    @JsonProperty("code")
    private Integer code;
    @JsonProperty("message")
    private String message;
    /**
     * Declared as a List rather than a single object, so a reply that sends an object here fails
     * to parse unless ACCEPT_SINGLE_VALUE_AS_ARRAY is enabled on the mapper.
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
     * Returns the stored list itself, so callers that modify it change this bean.
     */
    public List<ResultDTO> getResult() {
        return result;
    }

    public void setResult(List<ResultDTO> result) {
        this.result = result;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO {

        @JsonProperty("areaCode")
        private String areaCode;
        @JsonProperty("areaName")
        private String areaName;
        /**
         * lat and lon are boxed Doubles with no range check, so null or out-of-range coordinates
         * pass through unchanged.
         */
        @JsonProperty("lat")
        private Double lat;
        @JsonProperty("lon")
        private Double lon;
        @JsonProperty("userId")
        private String userId;
        @JsonProperty("headPortrait")
        private String headPortrait;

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

        public Double getLat() {
            return lat;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }

        public Double getLon() {
            return lon;
        }

        public void setLon(Double lon) {
            this.lon = lon;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }
    }
}
