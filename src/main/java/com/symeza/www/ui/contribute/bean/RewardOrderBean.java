/*
 * Maps a page of reward orders. Result wraps a results list, and each ResultsDTO carries an order
 * number, goods details, a status string, a reward time, a logistics type and receiver details.
 * Jackson fills every level by its @JsonProperty names and skips unknown keys, and the methods
 * only get or set fields.
 */
package com.symeza.www.ui.contribute.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RewardOrderBean {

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
         * The list sits at result.results, so readers call getResult().getResults() and must
         * null-check both steps, since either is null when its key is missing.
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
             * The order number is a string, so it is kept exactly as sent, including any leading
             * zeros.
             */
            @JsonProperty("orderNo")
            private String orderNo;
            @JsonProperty("goodsName")
            private String goodsName;
            @JsonProperty("goodsImg")
            private String goodsImg;
            /**
             * GoodsNum is a boxed Integer and is null when absent, so unboxing it needs a check
             * first.
             */
            @JsonProperty("goodsNum")
            private Integer goodsNum;
            /**
             * Status is a string here, unlike the Integer status in CBRewardListBean. Comparisons
             * must use equals, not ==.
             */
            @JsonProperty("status")
            private String status;
            /**
             * The reward time is kept as unparsed text.
             */
            @JsonProperty("rewardTime")
            private String rewardTime;
            /**
             * LogisticsType is an Integer code with no mapping in this class, and it is null when
             * the key is missing.
             */
            @JsonProperty("logisticsType")
            private Integer logisticsType;
            /**
             * ReceiverName, receiverPhone and address are stored as received, with no formatting
             * or validation.
             */
            @JsonProperty("receiverName")
            private String receiverName;
            @JsonProperty("receiverPhone")
            private String receiverPhone;
            @JsonProperty("address")
            private String address;

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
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

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getRewardTime() {
                return rewardTime;
            }

            public void setRewardTime(String rewardTime) {
                this.rewardTime = rewardTime;
            }

            public Integer getLogisticsType() {
                return logisticsType;
            }

            public void setLogisticsType(Integer logisticsType) {
                this.logisticsType = logisticsType;
            }

            public String getReceiverName() {
                return receiverName;
            }

            public void setReceiverName(String receiverName) {
                this.receiverName = receiverName;
            }

            public String getReceiverPhone() {
                return receiverPhone;
            }

            public void setReceiverPhone(String receiverPhone) {
                this.receiverPhone = receiverPhone;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
