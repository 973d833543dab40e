/*
 * Maps one page of red-packet rows: a code/message/result envelope whose result holds a results
 * list. MyRedPackageActivity replaces its adapter contents with the list on page 1 and appends it
 * on later pages, and each tapped row feeds the count dialog, the group request and the chat
 * message. Unknown JSON keys are ignored and absent keys leave null.
 */
package com.symeza.www.ui.redpackage.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RedPackageBean {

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
     * result carries only the rows, with no total or page count, so the list alone shows how much
     * came back.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO {

        /**
         * results may be null or empty; the activity shows its empty view only on page 1 and skips
         * a null list on later pages.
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
             * id is converted with String.valueOf and passed into the chat message, while orderNo
             * identifies the packet to setRpnum and to the message.
             */
            @JsonProperty("id")
            private Integer id;
            @JsonProperty("redPacketId")
            private Integer redPacketId;
            @JsonProperty("orderNo")
            private String orderNo;
            /**
             * status 0 routes a tapped row through the count dialog before sending; null or any
             * other value goes straight to the friend picker.
             */
            @JsonProperty("status")
            private Integer status;
            /**
             * orderShopId and orderShopName fill the group request, and orderShopName together
             * with categoryName forms the message title.
             */
            @JsonProperty("orderShopId")
            private Integer orderShopId;
            @JsonProperty("orderShopName")
            private String orderShopName;
            @JsonProperty("categoryName")
            private String categoryName;
            /**
             * amount divided by the config's minAmount sets the count hint, so it must be non-null
             * when a status 0 row is tapped.
             */
            @JsonProperty("amount")
            private Double amount;
            @JsonProperty("redPacketAmount")
            private Double redPacketAmount;
            @JsonProperty("count")
            private Integer count;
            /**
             * For rows that skip the dialog, remainCount becomes the count string sent with the
             * message; the activity passes it through ObjectUtils.nullToZero first.
             */
            @JsonProperty("remainCount")
            private Integer remainCount;
            /**
             * expiryTime is copied as a raw string into the message expansion unless a set-count
             * response replaces it.
             */
            @JsonProperty("expiryTime")
            private String expiryTime;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getRedPacketId() {
                return redPacketId;
            }

            public void setRedPacketId(Integer redPacketId) {
                this.redPacketId = redPacketId;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public Integer getOrderShopId() {
                return orderShopId;
            }

            public void setOrderShopId(Integer orderShopId) {
                this.orderShopId = orderShopId;
            }

            public String getOrderShopName() {
                return orderShopName;
            }

            public void setOrderShopName(String orderShopName) {
                this.orderShopName = orderShopName;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public Double getAmount() {
                return amount;
            }

            public void setAmount(Double amount) {
                this.amount = amount;
            }

            public Double getRedPacketAmount() {
                return redPacketAmount;
            }

            public void setRedPacketAmount(Double redPacketAmount) {
                this.redPacketAmount = redPacketAmount;
            }

            public Integer getCount() {
                return count;
            }

            public void setCount(Integer count) {
                this.count = count;
            }

            public Integer getRemainCount() {
                return remainCount;
            }

            public void setRemainCount(Integer remainCount) {
                this.remainCount = remainCount;
            }

            public String getExpiryTime() {
                return expiryTime;
            }

            public void setExpiryTime(String expiryTime) {
                this.expiryTime = expiryTime;
            }
        }
    }
}
