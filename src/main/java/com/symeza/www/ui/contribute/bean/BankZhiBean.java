/*
 * Holds a response made of code, message and a list of bank branches, each with a branch number
 * and a branch name. Jackson fills it by the @JsonProperty names and skips unknown keys at both
 * levels.
 */
package com.symeza.www.ui.contribute.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BankZhiBean {

    @JsonProperty("code")
    private Integer code;
    @JsonProperty("message")
    private String message;
    /**
     * If the key is missing from the JSON, Jackson leaves this null rather than an empty list, so
     * callers must check before iterating.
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
     * One branch entry. Both values are kept as strings exactly as received, with no parsing or
     * validation here.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO {

        @JsonProperty("bankBranchNo")
        private String bankBranchNo;
        @JsonProperty("bankBranchName")
        private String bankBranchName;

        public String getBankBranchNo() {
            return bankBranchNo;
        }

        public void setBankBranchNo(String bankBranchNo) {
            this.bankBranchNo = bankBranchNo;
        }

        public String getBankBranchName() {
            return bankBranchName;
        }

        public void setBankBranchName(String bankBranchName) {
            this.bankBranchName = bankBranchName;
        }
    }
}
