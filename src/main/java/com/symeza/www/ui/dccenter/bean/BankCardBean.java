/*
 * Maps a JSON reply whose result is an array of card entries, each with an id, holder name, id
 * card and phone text, bank and branch codes and names, the card number text and a check flag.
 * Jackson makes one ResultDTO for each element, filling fields by annotated keys and skipping
 * unknown ones. The check flag is the only primitive field, so it always has a value even when the
 * other fields are null.
 */
package com.symeza.www.ui.dccenter.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BankCardBean {

    @JsonProperty("code")
    private Integer code;
    @JsonProperty("message")
    private String message;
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

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO {

        /**
         * id is an Integer, while the card, id card and phone numbers are strings, so any leading
         * zeros in those numbers survive parsing.
         */
        @JsonProperty("id")
        private Integer id;
        @JsonProperty("name")
        private String name;
        @JsonProperty("idCard")
        private String idCard;
        @JsonProperty("phone")
        private String phone;
        /**
         * Codes and names of the bank and branch arrive as separate string pairs, and nothing here
         * checks that a code matches its name.
         */
        @JsonProperty("bankCode")
        private String bankCode;
        @JsonProperty("bankName")
        private String bankName;
        @JsonProperty("bankBranchCode")
        private String bankBranchCode;
        @JsonProperty("bankBranchName")
        private String bankBranchName;
        @JsonProperty("bankCard")
        private String bankCard;
        /**
         * check is a primitive boolean, so it reads false when the key is missing or the object is
         * built in code, never null.
         */
        @JsonProperty("check")
        private boolean check;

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

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankBranchCode() {
            return bankBranchCode;
        }

        public void setBankBranchCode(String bankBranchCode) {
            this.bankBranchCode = bankBranchCode;
        }

        public String getBankBranchName() {
            return bankBranchName;
        }

        public void setBankBranchName(String bankBranchName) {
            this.bankBranchName = bankBranchName;
        }

        public String getBankCard() {
            return bankCard;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        /**
         * The is prefix on this getter is the JavaBeans form for a primitive boolean, which
         * Jackson also maps to the check property.
         */
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
