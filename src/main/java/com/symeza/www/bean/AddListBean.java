/*
 * Jackson target for a response envelope of code, message and a list of entries. Each entry holds
 * an id, a name, a phone, address text, a detail address and an integer flag.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Unknown JSON keys are skipped instead of failing the whole parse, so the server may add fields
 * without breaking this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddListBean {
    /**
     * Boxed Integer, so it stays null when the key is absent, and unboxing it into an int then
     * throws NullPointerException.
     */
    @JsonProperty("code")
    private Integer code;
    @JsonProperty("message")
    private String message;
    /**
     * Null when the key is missing, an empty list for [], and otherwise one ResultDTO per array
     * element in order.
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

    public List<ResultDTO> getResult() {
        return result;
    }

    public void setResult(List<ResultDTO> result) {
        this.result = result;
    }

    /**
     * One list element. It carries its own ignore-unknown annotation because the outer class's
     * annotation does not apply to a nested class.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO {
        @JsonProperty("id")
        private Integer id;
        @JsonProperty("name")
        private String name;
        @JsonProperty("phone")
        private String phone;
        @JsonProperty("addressText")
        private String addressText;
        @JsonProperty("detailAddress")
        private String detailAddress;
        /**
         * Also boxed, so a missing value reads as null rather than 0.
         */
        @JsonProperty("defaultPosition")
        private Integer defaultPosition;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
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

        public Integer getDefaultPosition() {
            return defaultPosition;
        }

        public void setDefaultPosition(Integer defaultPosition) {
            this.defaultPosition = defaultPosition;
        }
    }
}
