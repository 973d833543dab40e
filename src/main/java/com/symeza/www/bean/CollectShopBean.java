/*
 * Holds the decoded form of a JSON reply whose top level carries a numeric code, a message and a
 * result object, with the result wrapping a list of shop records. Jackson fills the outer bean
 * first, then the nested ResultDTO, then one ResultsDTO for each array element. It matches each
 * JSON key to the field named in that field's @JsonProperty annotation. Every level sets
 * ignoreUnknown, so keys these classes don't declare are skipped. Each method only reads or writes
 * one field, so any checking of the values is left to callers.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * With ignoreUnknown, a top-level key not declared here is dropped during binding rather than
 * reported as an unrecognized property.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CollectShopBean {
    /**
     * Boxed Integer, so a reply without a code key leaves this null rather than 0. A check like
     * getCode() == 0 would then throw NullPointerException when it unboxes.
     */
    @JsonProperty("code")
    private Integer code;
    @JsonProperty("message")
    private String message;
    /**
     * Null when the reply has no result key or sends result as null, so callers must check it
     * before calling getResults().
     */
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
         * The list keeps the JSON array's order. An empty array gives an empty list, while an
         * absent key leaves null. The getter hands back this same list, so edits made through it
         * change the bean.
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
             * id and shopId are separate Integer keys bound one by one; nothing here relates or
             * compares them.
             */
            @JsonProperty("id")
            private Integer id;
            @JsonProperty("shopId")
            private Integer shopId;
            @JsonProperty("shopName")
            private String shopName;
            @JsonProperty("shopDoorPic")
            private String shopDoorPic;
            @JsonProperty("shopAddress")
            private String shopAddress;
            @JsonProperty("status")
            private Integer status;
            /**
             * bizBeginTime and bizEndTime are kept as raw strings with no time parsing, so any
             * comparison or formatting of the two works on the server's own text.
             */
            @JsonProperty("bizBeginTime")
            private String bizBeginTime;
            @JsonProperty("bizEndTime")
            private String bizEndTime;
            @JsonProperty("saleNum")
            private Integer saleNum;
            /**
             * Float, unlike the Double amount fields beside it, so a score sent with many decimals
             * is narrowed to float precision when bound.
             */
            @JsonProperty("scoreNum")
            private Float scoreNum;
            @JsonProperty("perConsumeAmount")
            private Double perConsumeAmount;
            @JsonProperty("returnRatio")
            private Double returnRatio;
            /**
             * Held as text rather than a number. By default Jackson turns a JSON numeric value
             * like 350 into the string "350", and any parsing is up to the reader.
             */
            @JsonProperty("distanceM")
            private String distanceM;
            @JsonProperty("categoryFirstName")
            private String categoryFirstName;
            @JsonProperty("categorySecondName")
            private String categorySecondName;
            @JsonProperty("categoryThirdName")
            private String categoryThirdName;
            /**
             * Primitive boolean, so a missing showCheck key leaves false; unlike the boxed fields,
             * absent and false can't be told apart.
             */
            @JsonProperty("showCheck")
            private boolean showCheck;
            /**
             * Also primitive and false when absent. setCheck only assigns this object's field, so
             * a change made after binding lives in this instance alone.
             */
            @JsonProperty("check")
            private boolean check;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getShopId() {
                return shopId;
            }

            public void setShopId(Integer shopId) {
                this.shopId = shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getShopDoorPic() {
                return shopDoorPic;
            }

            public void setShopDoorPic(String shopDoorPic) {
                this.shopDoorPic = shopDoorPic;
            }

            public String getShopAddress() {
                return shopAddress;
            }

            public void setShopAddress(String shopAddress) {
                this.shopAddress = shopAddress;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public String getBizBeginTime() {
                return bizBeginTime;
            }

            public void setBizBeginTime(String bizBeginTime) {
                this.bizBeginTime = bizBeginTime;
            }

            public String getBizEndTime() {
                return bizEndTime;
            }

            public void setBizEndTime(String bizEndTime) {
                this.bizEndTime = bizEndTime;
            }

            public Integer getSaleNum() {
                return saleNum;
            }

            public void setSaleNum(Integer saleNum) {
                this.saleNum = saleNum;
            }

            public Float getScoreNum() {
                return scoreNum;
            }

            public void setScoreNum(Float scoreNum) {
                this.scoreNum = scoreNum;
            }

            public Double getPerConsumeAmount() {
                return perConsumeAmount;
            }

            public void setPerConsumeAmount(Double perConsumeAmount) {
                this.perConsumeAmount = perConsumeAmount;
            }

            public Double getReturnRatio() {
                return returnRatio;
            }

            public void setReturnRatio(Double returnRatio) {
                this.returnRatio = returnRatio;
            }

            public String getDistanceM() {
                return distanceM;
            }

            public void setDistanceM(String distanceM) {
                this.distanceM = distanceM;
            }

            public String getCategoryFirstName() {
                return categoryFirstName;
            }

            public void setCategoryFirstName(String categoryFirstName) {
                this.categoryFirstName = categoryFirstName;
            }

            public String getCategorySecondName() {
                return categorySecondName;
            }

            public void setCategorySecondName(String categorySecondName) {
                this.categorySecondName = categorySecondName;
            }

            public String getCategoryThirdName() {
                return categoryThirdName;
            }

            public void setCategoryThirdName(String categoryThirdName) {
                this.categoryThirdName = categoryThirdName;
            }

            public boolean isShowCheck() {
                return showCheck;
            }

            public void setShowCheck(boolean showCheck) {
                this.showCheck = showCheck;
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
