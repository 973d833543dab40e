/*
 * Decodes a reply of code, message and result, where the result holds a person's name, phone,
 * identity-card number with its start and end dates, and an auth flag. Only the inner ResultDTO
 * implements Serializable, so it alone can go through Java serialization; the outer wrapper
 * cannot.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CurrentUserBean {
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

    /**
     * Serializable holds here because every field is a String or a boolean. Adding a field of a
     * non-serializable type would make writing an instance fail with NotSerializableException.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO implements Serializable {
        @JsonProperty("name")
        private String name;
        @JsonProperty("phone")
        private String phone;
        @JsonProperty("idCard")
        private String idCard;
        /**
         * idCardStartDate and idCardEndDate stay as text, with no parsing and no check that one
         * comes before the other.
         */
        @JsonProperty("idCardStartDate")
        private String idCardStartDate;
        @JsonProperty("idCardEndDate")
        private String idCardEndDate;
        /**
         * A missing auth key reads as false, the primitive default, which looks the same as an
         * explicit false.
         */
        @JsonProperty("auth")
        private boolean auth;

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

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getIdCardStartDate() {
            return idCardStartDate;
        }

        public void setIdCardStartDate(String idCardStartDate) {
            this.idCardStartDate = idCardStartDate;
        }

        public String getIdCardEndDate() {
            return idCardEndDate;
        }

        public void setIdCardEndDate(String idCardEndDate) {
            this.idCardEndDate = idCardEndDate;
        }

        public boolean isAuth() {
            return auth;
        }

        public void setAuth(boolean auth) {
            this.auth = auth;
        }
    }
}
