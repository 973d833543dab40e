/*
 * Models a JSON response whose result carries an amount, a remaining-seconds count and a list of
 * pay types, each of which may hold a combine-pay configuration with its own list of
 * sub-configurations. Jackson builds the whole tree in one read: PayWayBean, then ResultDTO, then
 * one PayTypesDTO per array element, then CombinePayConfigDTO and its CombinePaySubConfigsDTO
 * entries. The two check flags are the only primitive fields, so they are false rather than null
 * when their key is missing. Every getter hands back the stored value, not a copy, so flags and
 * lists can be changed in place on the returned objects.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Extra keys are skipped at this level; each nested class repeats the annotation because it covers
 * only the class it is written on.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayWayBean {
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
     * Nested and static, so outside this file it is named PayWayBean.ResultDTO; the other beans in
     * this package declare their own ResultDTO classes, which are separate types and cannot be
     * assigned to one another.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO {
        /**
         * A binary double, so a decimal amount such as 0.1 is stored as the nearest double, and
         * adding amounts can show digits like 0.30000000000000004.
         */
        @JsonProperty("amount")
        private Double amount;
        /**
         * A Long wrapper: null when the key is absent, and unboxing it to a long in that case
         * throws NullPointerException.
         */
        @JsonProperty("remainSeconds")
        private Long remainSeconds;
        /**
         * Null when the key is absent and an empty list for []; element order follows the JSON
         * array.
         */
        @JsonProperty("payTypes")
        private List<PayTypesDTO> payTypes;

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public Long getRemainSeconds() {
            return remainSeconds;
        }

        public void setRemainSeconds(Long remainSeconds) {
            this.remainSeconds = remainSeconds;
        }

        public List<PayTypesDTO> getPayTypes() {
            return payTypes;
        }

        public void setPayTypes(List<PayTypesDTO> payTypes) {
            this.payTypes = payTypes;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class PayTypesDTO {
            @JsonProperty("payType")
            private String payType;
            @JsonProperty("payTypeName")
            private String payTypeName;
            @JsonProperty("payTypeIcon")
            private String payTypeIcon;
            @JsonProperty("source")
            private String source;
            @JsonProperty("target")
            private String target;
            /**
             * balance and the two limit amounts are independent Doubles; nothing in this class
             * checks that minPayLimitAmount is at most maxPayLimitAmount or compares either with
             * the balance or the amount.
             */
            @JsonProperty("balance")
            private Double balance;
            @JsonProperty("minPayLimitAmount")
            private Double minPayLimitAmount;
            @JsonProperty("maxPayLimitAmount")
            private Double maxPayLimitAmount;
            /**
             * A Boolean wrapper that stays null when the key is absent; isSupportCombinePay
             * returns that null, so assigning its result to a boolean throws NullPointerException.
             */
            @JsonProperty("supportCombinePay")
            private Boolean supportCombinePay;
            /**
             * Primitive, so a missing key leaves it false and serialization writes true or false,
             * never null.
             */
            @JsonProperty("check")
            private boolean check;
            /**
             * Null when the pay type has no combinePayConfig key; test it before walking down to
             * the sub-configurations.
             */
            @JsonProperty("combinePayConfig")
            private CombinePayConfigDTO combinePayConfig;

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getPayTypeName() {
                return payTypeName;
            }

            public void setPayTypeName(String payTypeName) {
                this.payTypeName = payTypeName;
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

            public Double getMinPayLimitAmount() {
                return minPayLimitAmount;
            }

            public void setMinPayLimitAmount(Double minPayLimitAmount) {
                this.minPayLimitAmount = minPayLimitAmount;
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

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public CombinePayConfigDTO getCombinePayConfig() {
                return combinePayConfig;
            }

            public void setCombinePayConfig(CombinePayConfigDTO combinePayConfig) {
                this.combinePayConfig = combinePayConfig;
            }

            /**
             * payWay here and payWay in CombinePaySubConfigsDTO share a key name at two levels;
             * they are separate fields filled from separate JSON objects.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class CombinePayConfigDTO {
                @JsonProperty("payWay")
                private String payWay;
                /**
                 * Read straight from the JSON; no code here derives it from the parent amount or
                 * balance.
                 */
                @JsonProperty("beCombineAmount")
                private Double beCombineAmount;
                /**
                 * Null when absent; each array element becomes one CombinePaySubConfigsDTO.
                 */
                @JsonProperty("combinePaySubConfigs")
                private List<CombinePaySubConfigsDTO> combinePaySubConfigs;

                public String getPayWay() {
                    return payWay;
                }

                public void setPayWay(String payWay) {
                    this.payWay = payWay;
                }

                public Double getBeCombineAmount() {
                    return beCombineAmount;
                }

                public void setBeCombineAmount(Double beCombineAmount) {
                    this.beCombineAmount = beCombineAmount;
                }

                public List<CombinePaySubConfigsDTO> getCombinePaySubConfigs() {
                    return combinePaySubConfigs;
                }

                public void setCombinePaySubConfigs(List<CombinePaySubConfigsDTO> combinePaySubConfigs) {
                    this.combinePaySubConfigs = combinePaySubConfigs;
                }

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class CombinePaySubConfigsDTO {
                    @JsonProperty("target")
                    private String target;
                    @JsonProperty("payWay")
                    private String payWay;
                    @JsonProperty("payWayDesc")
                    private String payWayDesc;
                    @JsonProperty("payTypeIcon")
                    private String payTypeIcon;
                    /**
                     * Primitive like PayTypesDTO.check, so false when missing; it is set
                     * independently of the parent's flag, and no code here keeps the two in step.
                     */
                    @JsonProperty("check")
                    private boolean check;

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

                    public String getPayWayDesc() {
                        return payWayDesc;
                    }

                    public void setPayWayDesc(String payWayDesc) {
                        this.payWayDesc = payWayDesc;
                    }

                    public String getPayTypeIcon() {
                        return payTypeIcon;
                    }

                    public void setPayTypeIcon(String payTypeIcon) {
                        this.payTypeIcon = payTypeIcon;
                    }

                    public boolean isCheck() {
                        return check;
                    }

                    public void setCheck(boolean check) {
                        this.check = check;
                    }
                }
            }
        }
    }
}
