/*
 * Maps a page of reward records at result.results. Each record has a reward type, a status, goods
 * details, an amount, a task period name, a rule text and five time fields. Every value except
 * goodsNum and amount is a string, and Jackson binds them by @JsonProperty name while skipping
 * unknown keys. Callers must null-check result and results before iterating.
 */
package com.symeza.www.ui.contribute.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RewardRecordBean {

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
         * The list is nested one level below result, the same layout as RewardOrderBean.
         */
        @JsonProperty("results")
        private List<ResultsDTO> results;

        public List<ResultsDTO> getResults() {
            return results;
        }

        public void setResults(List<ResultsDTO> results) {
            this.results = results;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class ResultsDTO {

            /**
             * RewardType is a free string. Nothing here limits it to the type strings
             * CBRecordActivity passes to its tabs.
             */
            @JsonProperty("rewardType")
            private String rewardType;
            /**
             * Status is a string, so comparisons must use equals.
             */
            @JsonProperty("status")
            private String status;
            @JsonProperty("goodsName")
            private String goodsName;
            @JsonProperty("goodsImg")
            private String goodsImg;
            /**
             * GoodsNum is a boxed Integer, null when absent.
             */
            @JsonProperty("goodsNum")
            private Integer goodsNum;
            /**
             * BigDecimal keeps the amount exact. For example, 0.1 stays 0.1 rather than the
             * nearest double, and the value is null when the key is missing.
             */
            @JsonProperty("amount")
            private BigDecimal amount;
            /**
             * Only the period's name is kept in a record. CBRecordActivity filters by a period id,
             * which comes from TaskPeriodBean instead.
             */
            @JsonProperty("taskPeriodName")
            private String taskPeriodName;
            /**
             * The rule detail is kept as the text the server sends.
             */
            @JsonProperty("ruleDetail")
            private String ruleDetail;
            /**
             * CreateTime, expiredTime, rewardTime, deliverTime and receiveTime are five timestamps
             * kept as unparsed strings. Each one is null when its key is absent from the JSON.
             */
            @JsonProperty("createTime")
            private String createTime;
            @JsonProperty("expiredTime")
            private String expiredTime;
            @JsonProperty("rewardTime")
            private String rewardTime;
            /**
             * DeliverTime and receiveTime are separate fields, so one may be set while the other
             * is null.
             */
            @JsonProperty("deliverTime")
            private String deliverTime;
            @JsonProperty("receiveTime")
            private String receiveTime;

            public String getRewardType() {
                return rewardType;
            }

            public void setRewardType(String rewardType) {
                this.rewardType = rewardType;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public Integer getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(Integer goodsNum) {
                this.goodsNum = goodsNum;
            }

            public BigDecimal getAmount() {
                return amount;
            }

            public void setAmount(BigDecimal amount) {
                this.amount = amount;
            }

            public String getTaskPeriodName() {
                return taskPeriodName;
            }

            public void setTaskPeriodName(String taskPeriodName) {
                this.taskPeriodName = taskPeriodName;
            }

            public String getRuleDetail() {
                return ruleDetail;
            }

            public void setRuleDetail(String ruleDetail) {
                this.ruleDetail = ruleDetail;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getExpiredTime() {
                return expiredTime;
            }

            public void setExpiredTime(String expiredTime) {
                this.expiredTime = expiredTime;
            }

            public String getRewardTime() {
                return rewardTime;
            }

            public void setRewardTime(String rewardTime) {
                this.rewardTime = rewardTime;
            }

            public String getDeliverTime() {
                return deliverTime;
            }

            public void setDeliverTime(String deliverTime) {
                this.deliverTime = deliverTime;
            }

            public String getReceiveTime() {
                return receiveTime;
            }

            public void setReceiveTime(String receiveTime) {
                this.receiveTime = receiveTime;
            }
        }
    }
}
