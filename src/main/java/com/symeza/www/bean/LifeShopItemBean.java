/*
 * Maps a reply whose result is one shop's detail: contact data, status, business hours,
 * coordinates, spending and return figures, category names, pictures and a favorite flag. The
 * envelope and ResultDTO both skip unknown keys. Most fields are boxed, so a missing key gives
 * null. favoriteStatus is a primitive boolean and reads false when absent, which cannot be told
 * apart from an explicit false.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LifeShopItemBean {
    @JsonProperty("code")
    private Integer code;
    @JsonProperty("message")
    private String message;
    /**
     * One object, not a list; null when the reply has no result.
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
         * id is a String here, while GroupBuyGoodsRBean and HotBean hold Integer ids, so comparing
         * this id with those needs a conversion.
         */
        @JsonProperty("id")
        private String id;
        @JsonProperty("shopName")
        private String shopName;
        @JsonProperty("shopMobile")
        private String shopMobile;
        @JsonProperty("shopAddress")
        private String shopAddress;
        /**
         * Raw integer status; this class gives its values no meaning.
         */
        @JsonProperty("status")
        private Integer status;
        /**
         * bizBeginTime and bizEndTime are kept as strings exactly as sent; no time parsing and no
         * check that begin precedes end happens here.
         */
        @JsonProperty("bizBeginTime")
        private String bizBeginTime;
        @JsonProperty("bizEndTime")
        private String bizEndTime;
        /**
         * latitude and longitude are separate boxed values, and either can be null on its own, so
         * any use of the position needs both to be non-null.
         */
        @JsonProperty("latitude")
        private Double latitude;
        @JsonProperty("longitude")
        private Double longitude;
        @JsonProperty("perConsumeAmount")
        private Double perConsumeAmount;
        @JsonProperty("returnRatio")
        private Double returnRatio;
        @JsonProperty("saleNum")
        private Integer saleNum;
        /**
         * Float here, while GroupBuyGoodsRBean and HotBean hold scoreNum as a Double, so mixing
         * them needs a widening conversion.
         */
        @JsonProperty("scoreNum")
        private Float scoreNum;
        /**
         * Three category level names are held flat, and a level whose key is absent reads null.
         */
        @JsonProperty("categoryFirstName")
        private String categoryFirstName;
        @JsonProperty("categorySecondName")
        private String categorySecondName;
        @JsonProperty("categoryThirdName")
        private String categoryThirdName;
        /**
         * Picture list exactly as sent; null when the key is absent.
         */
        @JsonProperty("shopInsidePlacePicList")
        private List<String> shopInsidePlacePicList;
        /**
         * Primitive: an absent key leaves the default false.
         */
        @JsonProperty("favoriteStatus")
        private boolean favoriteStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopMobile() {
            return shopMobile;
        }

        public void setShopMobile(String shopMobile) {
            this.shopMobile = shopMobile;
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

        public Double getLatitude() {
            return latitude;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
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

        public List<String> getShopInsidePlacePicList() {
            return shopInsidePlacePicList;
        }

        public void setShopInsidePlacePicList(List<String> shopInsidePlacePicList) {
            this.shopInsidePlacePicList = shopInsidePlacePicList;
        }

        /**
         * Jackson pairs this is-prefixed getter with setFavoriteStatus, and the annotation on the
         * field keeps the JSON key as favoriteStatus.
         */
        public boolean isFavoriteStatus() {
            return favoriteStatus;
        }

        public void setFavoriteStatus(boolean favoriteStatus) {
            this.favoriteStatus = favoriteStatus;
        }
    }
}
