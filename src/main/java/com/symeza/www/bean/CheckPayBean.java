/*
 * Jackson target for a payment status reply. Its result holds a status string, a shop name, an
 * item description, a red packet amount and an integer rule.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckPayBean {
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
     * Only this inner class is Serializable, so a ResultDTO can be put in a Bundle or Intent extra
     * on its own while the outer envelope cannot. Every field is a String or a boxed type, and all
     * of those are serializable.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO implements Serializable {
        /**
         * Status arrives as free text, not an enum, so callers compare strings, and an unknown
         * value passes through unchanged.
         */
        @JsonProperty("status")
        private String status;
        @JsonProperty("shopName")
        private String shopName;
        @JsonProperty("itemDesc")
        private String itemDesc;
        /**
         * Boxed Double, null when no amount is sent.
         */
        @JsonProperty("redPacketAmt")
        private Double redPacketAmt;
        /**
         * Boxed Integer, null when absent; this class gives no meaning to its values.
         */
        @JsonProperty("redPacketRule")
        private Integer redPacketRule;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getItemDesc() {
            return itemDesc;
        }

        public void setItemDesc(String itemDesc) {
            this.itemDesc = itemDesc;
        }

        public Double getRedPacketAmt() {
            return redPacketAmt;
        }

        public void setRedPacketAmt(Double redPacketAmt) {
            this.redPacketAmt = redPacketAmt;
        }

        public Integer getRedPacketRule() {
            return redPacketRule;
        }

        public void setRedPacketRule(Integer redPacketRule) {
            this.redPacketRule = redPacketRule;
        }
    }
}
