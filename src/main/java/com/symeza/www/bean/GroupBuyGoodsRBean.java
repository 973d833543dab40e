/*
 * Maps a JSON reply holding a code, a message and a list of group-buy goods entries into plain
 * Java objects for Jackson. The outer class carries the envelope, and each ResultDTO holds one
 * entry's shop, pricing, rating and image fields. Every field is a boxed type or a list, so a key
 * absent from the JSON leaves it null rather than zero. Unknown keys are skipped at both levels,
 * so extra fields in the reply do not fail parsing.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * ignoreUnknown lets Jackson skip keys that have no matching property instead of throwing, which
 * keeps parsing working when the reply gains fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupBuyGoodsRBean {
    @JsonProperty("code")
    private Integer code;
    @JsonProperty("message")
    private String message;
    /**
     * Null when the reply has no result key, and an empty list for "result": []; code iterating it
     * has to handle both cases.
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
     * One element of the result array; Jackson builds it through the implicit no-arg constructor
     * and fills it through the setters or annotated fields.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO {
        @JsonProperty("id")
        private Integer id;
        @JsonProperty("shopName")
        private String shopName;
        @JsonProperty("goodsName")
        private String goodsName;
        @JsonProperty("productType")
        private Integer productType;
        @JsonProperty("groupStatus")
        private Integer groupStatus;
        @JsonProperty("redPacket")
        private Double redPacket;
        @JsonProperty("discount")
        private Double discount;
        @JsonProperty("distance")
        private Double distance;
        /**
         * Boxed Integer: if the key is missing, getPoints() returns null, and assigning that to an
         * int throws NullPointerException on unboxing.
         */
        @JsonProperty("points")
        private Integer points;
        /**
         * oriPrice and sellPrice arrive as separate values; nothing here derives one from the
         * other or checks which is larger.
         */
        @JsonProperty("oriPrice")
        private Double oriPrice;
        @JsonProperty("sellPrice")
        private Double sellPrice;
        @JsonProperty("scoreNum")
        private Double scoreNum;
        @JsonProperty("virtualSalesVolume")
        private Integer virtualSalesVolume;
        /**
         * The element type is borrowed from ShopItemBean's nested image DTO, so any change to that
         * class also changes how these images parse.
         */
        @JsonProperty("imageList")
        private List<ShopItemBean.ResultDTO.ImageListDTO> imageList;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public Integer getProductType() {
            return productType;
        }

        public void setProductType(Integer productType) {
            this.productType = productType;
        }

        public Integer getGroupStatus() {
            return groupStatus;
        }

        public void setGroupStatus(Integer groupStatus) {
            this.groupStatus = groupStatus;
        }

        public Double getRedPacket() {
            return redPacket;
        }

        public void setRedPacket(Double redPacket) {
            this.redPacket = redPacket;
        }

        public Double getDiscount() {
            return discount;
        }

        public void setDiscount(Double discount) {
            this.discount = discount;
        }

        public Double getDistance() {
            return distance;
        }

        public void setDistance(Double distance) {
            this.distance = distance;
        }

        public Integer getPoints() {
            return points;
        }

        public void setPoints(Integer points) {
            this.points = points;
        }

        public Double getOriPrice() {
            return oriPrice;
        }

        public void setOriPrice(Double oriPrice) {
            this.oriPrice = oriPrice;
        }

        public Double getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(Double sellPrice) {
            this.sellPrice = sellPrice;
        }

        public Double getScoreNum() {
            return scoreNum;
        }

        public void setScoreNum(Double scoreNum) {
            this.scoreNum = scoreNum;
        }

        public Integer getVirtualSalesVolume() {
            return virtualSalesVolume;
        }

        public void setVirtualSalesVolume(Integer virtualSalesVolume) {
            this.virtualSalesVolume = virtualSalesVolume;
        }

        public List<ShopItemBean.ResultDTO.ImageListDTO> getImageList() {
            return imageList;
        }

        public void setImageList(List<ShopItemBean.ResultDTO.ImageListDTO> imageList) {
            this.imageList = imageList;
        }
    }
}
