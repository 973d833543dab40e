/*
 * Maps a JSON reply whose result is a single object describing a role: a county id, the role name
 * and code, role and county status integers, and three monthly figures. Jackson fills the envelope
 * and ResultDTO from the annotated keys and skips unknown ones. The monthly figures use
 * BigDecimal, so decimal values arrive without binary rounding.
 */
package com.symeza.www.ui.dccenter.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DCRoleBean {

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
         * countyId is text, so ids are compared as strings and never as numbers.
         */
        @JsonProperty("countyId")
        private String countyId;
        @JsonProperty("roleName")
        private String roleName;
        @JsonProperty("roleCode")
        private String roleCode;
        /**
         * roleStatus and countyStatus are boxed Integers whose code values are not interpreted in
         * this class, and each is null when its key is absent.
         */
        @JsonProperty("roleStatus")
        private Integer roleStatus;
        @JsonProperty("countyStatus")
        private Integer countyStatus;
        /**
         * BigDecimal keeps the exact digits sent, so 12.30 keeps scale 2. equals therefore treats
         * 12.30 and 12.3 as different, while compareTo treats them as equal.
         */
        @JsonProperty("currentMonthSubsidyAmount")
        private BigDecimal currentMonthSubsidyAmount;
        /**
         * currentMonthAssesPv and currentMonthPvTotal are also BigDecimal. A caller forming their
         * ratio must pass a scale or rounding mode to divide, because exact division of 1 by 3
         * throws ArithmeticException.
         */
        @JsonProperty("currentMonthAssesPv")
        private BigDecimal currentMonthAssesPv;
        @JsonProperty("currentMonthPvTotal")
        private BigDecimal currentMonthPvTotal;

        public String getCountyId() {
            return countyId;
        }

        public void setCountyId(String countyId) {
            this.countyId = countyId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getRoleCode() {
            return roleCode;
        }

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }

        public Integer getRoleStatus() {
            return roleStatus;
        }

        public void setRoleStatus(Integer roleStatus) {
            this.roleStatus = roleStatus;
        }

        public Integer getCountyStatus() {
            return countyStatus;
        }

        public void setCountyStatus(Integer countyStatus) {
            this.countyStatus = countyStatus;
        }

        public BigDecimal getCurrentMonthSubsidyAmount() {
            return currentMonthSubsidyAmount;
        }

        public void setCurrentMonthSubsidyAmount(BigDecimal currentMonthSubsidyAmount) {
            this.currentMonthSubsidyAmount = currentMonthSubsidyAmount;
        }

        public BigDecimal getCurrentMonthAssesPv() {
            return currentMonthAssesPv;
        }

        public void setCurrentMonthAssesPv(BigDecimal currentMonthAssesPv) {
            this.currentMonthAssesPv = currentMonthAssesPv;
        }

        public BigDecimal getCurrentMonthPvTotal() {
            return currentMonthPvTotal;
        }

        public void setCurrentMonthPvTotal(BigDecimal currentMonthPvTotal) {
            this.currentMonthPvTotal = currentMonthPvTotal;
        }
    }
}
