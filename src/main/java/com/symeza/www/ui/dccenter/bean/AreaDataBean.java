/*
 * Maps a JSON reply whose result is a single object carrying a store count, an amount and an order
 * count. Jackson fills the envelope and ResultDTO by the annotated key names and drops unknown
 * keys.
 */
package com.symeza.www.ui.dccenter.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AreaDataBean {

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
         * addStoreNum and orderNum are boxed Integers that stay null when missing, so unboxing
         * them without a check throws NullPointerException.
         */
        @JsonProperty("addStoreNum")
        private Integer addStoreNum;
        /**
         * amount is a Double, so decimal values are held in binary floating point and 0.1 is not
         * stored exactly, which matters when summing or comparing for equality.
         */
        @JsonProperty("amount")
        private Double amount;
        @JsonProperty("orderNum")
        private Integer orderNum;

        public Integer getAddStoreNum() {
            return addStoreNum;
        }

        public void setAddStoreNum(Integer addStoreNum) {
            this.addStoreNum = addStoreNum;
        }

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public Integer getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(Integer orderNum) {
            this.orderNum = orderNum;
        }
    }
}
