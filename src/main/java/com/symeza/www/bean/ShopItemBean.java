/*
 * Models a JSON response for one goods item. The result holds ids, names, a SKU code, a detail
 * description, prices as numbers and as text, rates, sales and stock counts, plus lists of images,
 * videos, labels and a spec group tree. Jackson builds the tree in one read, creating one nested
 * object per JSON array element at each level. The spec tree runs three deep, from SpecGroupDTO
 * through ChildrenDTO to SpecListDTOX, and only the bottom level has a goodsSkuCode beside the
 * item's own. Getters return the stored values, so changing a returned list changes the bean.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Unknown keys are skipped here and, through their own copies of the annotation, in every nested
 * class, so extra fields in the item JSON do not fail the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShopItemBean {
    @JsonProperty("code")
    private Integer code;
    @JsonProperty("message")
    private String message;
    /**
     * Null when the response has no result key, so check it before reading any item field.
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
         * id, shopId and supplierId are Integer wrappers: null when absent, and a JSON number
         * above 2147483647 makes the read fail.
         */
        @JsonProperty("id")
        private Integer id;
        @JsonProperty("shopId")
        private Integer shopId;
        @JsonProperty("supplierId")
        private Integer supplierId;
        @JsonProperty("goodsName")
        private String goodsName;
        /**
         * The item's own SKU code; SpecListDTOX entries carry the same key name, and no code here
         * checks that any of them equals this one.
         */
        @JsonProperty("goodsSkuCode")
        private String goodsSkuCode;
        @JsonProperty("goodsSkuName")
        private String goodsSkuName;
        @JsonProperty("descDetail")
        private String descDetail;
        /**
         * sellPrice is a number while sellPriceDesc and oriPriceDesc are text; they are filled
         * from separate keys, nothing here keeps them consistent, and this class has no numeric
         * original price field.
         */
        @JsonProperty("sellPrice")
        private Double sellPrice;
        @JsonProperty("sellPriceDesc")
        private String sellPriceDesc;
        @JsonProperty("oriPriceDesc")
        private String oriPriceDesc;
        /**
         * concessionRate, redPacketRate and redPacketAmt are stored as given; this class does not
         * compute redPacketAmt from sellPrice and redPacketRate, so a price of 100.0 and a rate of
         * 0.1 do not yield 10.0 here.
         */
        @JsonProperty("concessionRate")
        private Double concessionRate;
        @JsonProperty("redPacketRate")
        private Double redPacketRate;
        @JsonProperty("redPacketAmt")
        private Double redPacketAmt;
        /**
         * salesVolume and stockNum are Integers with no range check, so a negative or null value
         * from the JSON is stored unchanged.
         */
        @JsonProperty("salesVolume")
        private Integer salesVolume;
        @JsonProperty("stockNum")
        private Integer stockNum;
        /**
         * Each media and label list is null when its key is missing and empty for []; order
         * follows the JSON array.
         */
        @JsonProperty("imageList")
        private List<ImageListDTO> imageList;
        @JsonProperty("videoList")
        private List<VideoListDTO> videoList;
        @JsonProperty("labelList")
        private List<LabelListDTO> labelList;
        @JsonProperty("specGroup")
        private List<SpecGroupDTO> specGroup;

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

        public Integer getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(Integer supplierId) {
            this.supplierId = supplierId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsSkuCode() {
            return goodsSkuCode;
        }

        public void setGoodsSkuCode(String goodsSkuCode) {
            this.goodsSkuCode = goodsSkuCode;
        }

        public String getGoodsSkuName() {
            return goodsSkuName;
        }

        public void setGoodsSkuName(String goodsSkuName) {
            this.goodsSkuName = goodsSkuName;
        }

        public String getDescDetail() {
            return descDetail;
        }

        public void setDescDetail(String descDetail) {
            this.descDetail = descDetail;
        }

        public Double getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(Double sellPrice) {
            this.sellPrice = sellPrice;
        }

        public String getSellPriceDesc() {
            return sellPriceDesc;
        }

        public void setSellPriceDesc(String sellPriceDesc) {
            this.sellPriceDesc = sellPriceDesc;
        }

        public String getOriPriceDesc() {
            return oriPriceDesc;
        }

        public void setOriPriceDesc(String oriPriceDesc) {
            this.oriPriceDesc = oriPriceDesc;
        }

        public Double getConcessionRate() {
            return concessionRate;
        }

        public void setConcessionRate(Double concessionRate) {
            this.concessionRate = concessionRate;
        }

        public Double getRedPacketRate() {
            return redPacketRate;
        }

        public void setRedPacketRate(Double redPacketRate) {
            this.redPacketRate = redPacketRate;
        }

        public Double getRedPacketAmt() {
            return redPacketAmt;
        }

        public void setRedPacketAmt(Double redPacketAmt) {
            this.redPacketAmt = redPacketAmt;
        }

        public Integer getSalesVolume() {
            return salesVolume;
        }

        public void setSalesVolume(Integer salesVolume) {
            this.salesVolume = salesVolume;
        }

        public Integer getStockNum() {
            return stockNum;
        }

        public void setStockNum(Integer stockNum) {
            this.stockNum = stockNum;
        }

        public List<ImageListDTO> getImageList() {
            return imageList;
        }

        public void setImageList(List<ImageListDTO> imageList) {
            this.imageList = imageList;
        }

        public List<VideoListDTO> getVideoList() {
            return videoList;
        }

        public void setVideoList(List<VideoListDTO> videoList) {
            this.videoList = videoList;
        }

        public List<LabelListDTO> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<LabelListDTO> labelList) {
            this.labelList = labelList;
        }

        public List<SpecGroupDTO> getSpecGroup() {
            return specGroup;
        }

        public void setSpecGroup(List<SpecGroupDTO> specGroup) {
            this.specGroup = specGroup;
        }

        /**
         * Same shape as RedPacketBean's ImageListDTO but a distinct nested type, named from
         * outside as ShopItemBean.ResultDTO.ImageListDTO.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class ImageListDTO {
            @JsonProperty("imgUrl")
            private String imgUrl;
            /**
             * An Integer rather than a boolean, so unboxing a missing value throws
             * NullPointerException.
             */
            @JsonProperty("imgMain")
            private Integer imgMain;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public Integer getImgMain() {
                return imgMain;
            }

            public void setImgMain(Integer imgMain) {
                this.imgMain = imgMain;
            }
        }

        /**
         * Wraps a single URL string so each object in the videoList JSON array maps to one
         * instance.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class VideoListDTO {
            @JsonProperty("videoUrl")
            private String videoUrl;

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class LabelListDTO {
            @JsonProperty("labelName")
            private String labelName;
            @JsonProperty("labelDesc")
            private String labelDesc;

            public String getLabelName() {
                return labelName;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }

            public String getLabelDesc() {
                return labelDesc;
            }

            public void setLabelDesc(String labelDesc) {
                this.labelDesc = labelDesc;
            }
        }

        /**
         * Top of the spec tree: a group has a name and child nodes, and each child has a name and
         * a list of SpecListDTOX leaves; the name key is reused at both levels but bound to
         * separate fields.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class SpecGroupDTO {
            @JsonProperty("name")
            private String name;
            @JsonProperty("children")
            private List<ChildrenDTO> children;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ChildrenDTO> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenDTO> children) {
                this.children = children;
            }

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class ChildrenDTO {
                @JsonProperty("name")
                private String name;
                /**
                 * Null when the child has no specList key; each element becomes one SpecListDTOX.
                 */
                @JsonProperty("specList")
                private List<SpecListDTOX> specList;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<SpecListDTOX> getSpecList() {
                    return specList;
                }

                public void setSpecList(List<SpecListDTOX> specList) {
                    this.specList = specList;
                }

                /**
                 * A leaf of the spec tree holding three strings exactly as sent; a null or missing
                 * key leaves the matching field null.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class SpecListDTOX {
                    @JsonProperty("goodsSkuCode")
                    private String goodsSkuCode;
                    @JsonProperty("specName")
                    private String specName;
                    @JsonProperty("specValue")
                    private String specValue;

                    public String getGoodsSkuCode() {
                        return goodsSkuCode;
                    }

                    public void setGoodsSkuCode(String goodsSkuCode) {
                        this.goodsSkuCode = goodsSkuCode;
                    }

                    public String getSpecName() {
                        return specName;
                    }

                    public void setSpecName(String specName) {
                        this.specName = specName;
                    }

                    public String getSpecValue() {
                        return specValue;
                    }

                    public void setSpecValue(String specValue) {
                        this.specValue = specValue;
                    }
                }
            }
        }
    }
}
