/*
 * Jackson target for a pay-type description with no code/message envelope. It holds a platform
 * string plus one PayTypeDTO, which in turn holds a list of subListDTO parts, each naming a
 * target, a pay way and an amount.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AliPayBean {
    @JsonProperty("platform")
    private String platform;
    /**
     * The outer key and the inner field are both named payType, but the outer one maps to an
     * object and the inner one to a string.
     */
    @JsonProperty("payType")
    private PayTypeDTO payType;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public PayTypeDTO getPayType() {
        return payType;
    }

    public void setPayType(PayTypeDTO payType) {
        this.payType = payType;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PayTypeDTO {
        @JsonProperty("payType")
        private String payType;
        @JsonProperty("payTypeIcon")
        private String payTypeIcon;
        /**
         * source and target are plain strings, copied from the JSON as sent.
         */
        @JsonProperty("source")
        private String source;
        @JsonProperty("target")
        private String target;
        /**
         * balance and maxPayLimitAmount are boxed Doubles that are null when absent. Nothing in
         * this class compares any amount against them.
         */
        @JsonProperty("balance")
        private Double balance;
        @JsonProperty("maxPayLimitAmount")
        private Double maxPayLimitAmount;
        /**
         * The JSON key comes from the field annotation, so the is-prefix on this Boolean getter
         * does not change it. Callers that test the result directly unbox it and throw on null.
         */
        @JsonProperty("supportCombinePay")
        private Boolean supportCombinePay;
        /**
         * Null if absent, and otherwise one subListDTO per element in array order.
         */
        @JsonProperty("subList")
        private List<subListDTO> subList;

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayTypeIcon() {
            return payTypeIcon;
        }

        public void setPayTypeIcon(String payTypeIcon) {
            this.payTypeIcon = payTypeIcon;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public Double getBalance() {
            return balance;
        }

        public void setBalance(Double balance) {
            this.balance = balance;
        }

        public Double getMaxPayLimitAmount() {
            return maxPayLimitAmount;
        }

        public void setMaxPayLimitAmount(Double maxPayLimitAmount) {
            this.maxPayLimitAmount = maxPayLimitAmount;
        }

        public Boolean isSupportCombinePay() {
            return supportCombinePay;
        }

        public void setSupportCombinePay(Boolean supportCombinePay) {
            this.supportCombinePay = supportCombinePay;
        }

        public List<subListDTO> getSubList() {
            return subList;
        }

        public void setSubList(List<subListDTO> subList) {
            this.subList = subList;
        }

        /**
         * The lower-case class name stands as written. The class needs its own ignore-unknown
         * annotation, since the outer class's annotation does not reach nested types.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class subListDTO {
            @JsonProperty("target")
            private String target;
            @JsonProperty("payWay")
            private String payWay;
            /**
             * The amount of this part as a Double. Nothing here checks that the parts add up to
             * any total.
             */
            @JsonProperty("amount")
            private Double amount;

            public String getTarget() {
                return target;
            }

            public void setTarget(String target) {
                this.target = target;
            }

            public String getPayWay() {
                return payWay;
            }

            public void setPayWay(String payWay) {
                this.payWay = payWay;
            }

            public Double getAmount() {
                return amount;
            }

            public void setAmount(Double amount) {
                this.amount = amount;
            }
        }
    }
}
