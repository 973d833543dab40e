/*
 * Jackson target for an envelope whose result is one address record. The record holds an id, four
 * area codes, address text, coordinates, contact name and phone, and an integer flag.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Extra keys in the JSON are ignored here and in ResultDTO alike.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddrInfoBean {
    @JsonProperty("code")
    private Integer code;
    @JsonProperty("message")
    private String message;
    /**
     * A single object, unlike the list in AddListBean. It is null when the response has no result
     * key or the key holds null.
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
     * Shares key names with AddListBean.ResultDTO, but the two are separate types and cannot be
     * assigned to each other.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO {
        @JsonProperty("id")
        private Integer id;
        /**
         * Long rather than Integer, so codes past 2147483647 still fit. Each of the four codes is
         * null on its own when absent.
         */
        @JsonProperty("areaCode1")
        private Long areaCode1;
        @JsonProperty("areaCode2")
        private Long areaCode2;
        @JsonProperty("areaCode3")
        private Long areaCode3;
        @JsonProperty("areaCode4")
        private Long areaCode4;
        @JsonProperty("addressText")
        private String addressText;
        @JsonProperty("detailAddress")
        private String detailAddress;
        /**
         * Parsed from a JSON number. lat and lon are filled independently, so one may be set while
         * the other is null.
         */
        @JsonProperty("lat")
        private Double lat;
        @JsonProperty("lon")
        private Double lon;
        /**
         * name and phone are plain strings, and nothing here checks their format or length.
         */
        @JsonProperty("name")
        private String name;
        @JsonProperty("phone")
        private String phone;
        /**
         * Same key as in AddListBean's entries, again boxed and null when missing.
         */
        @JsonProperty("defaultPosition")
        private Integer defaultPosition;

        /**
         * Every getter here returns the field as stored, which is null for any key the JSON left
         * out.
         */
        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Long getAreaCode1() {
            return areaCode1;
        }

        public void setAreaCode1(Long areaCode1) {
            this.areaCode1 = areaCode1;
        }

        public Long getAreaCode2() {
            return areaCode2;
        }

        public void setAreaCode2(Long areaCode2) {
            this.areaCode2 = areaCode2;
        }

        public Long getAreaCode3() {
            return areaCode3;
        }

        public void setAreaCode3(Long areaCode3) {
            this.areaCode3 = areaCode3;
        }

        public Long getAreaCode4() {
            return areaCode4;
        }

        public void setAreaCode4(Long areaCode4) {
            this.areaCode4 = areaCode4;
        }

        public String getAddressText() {
            return addressText;
        }

        public void setAddressText(String addressText) {
            this.addressText = addressText;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Integer getDefaultPosition() {
            return defaultPosition;
        }

        public void setDefaultPosition(Integer defaultPosition) {
            this.defaultPosition = defaultPosition;
        }
    }
}
