/*
 * Jackson target for a nested listing. The envelope's result wraps a results list of shops, each
 * shop holds a product list, and each product holds a list of image entries. Reaching a first
 * image means walking
 * getResult().getResults().get(i).getProductList().get(j).getImageList().get(0), and any link in
 * that chain may be null or empty.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CardBean {
    @JsonProperty("code")
    private Integer code;
    @JsonProperty("message")
    private String message;
    /**
     * The result is an object wrapping the list, not the list itself, so one more getResults()
     * call is needed to reach the shops.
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

    /**
     * Holds only the results list; any other keys under result are dropped.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO {
        /**
         * Null when the key is absent, and otherwise one ResultsDTO per shop entry in array order.
         */
        @JsonProperty("results")
        private List<ResultsDTO> results;

        public List<ResultsDTO> getResults() {
            return results;
        }

        public void setResults(List<ResultsDTO> results) {
            this.results = results;
        }

        /**
         * One shop entry: an id, a name, a cover picture string and its products.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class ResultsDTO {
            /**
             * Boxed, so a missing shopId reads as null. Comparing two shopIds with == compares
             * references outside Integer's cached range of -128 to 127, so use equals.
             */
            @JsonProperty("shopId")
            private Integer shopId;
            @JsonProperty("shopName")
            private String shopName;
            @JsonProperty("coverPic")
            private String coverPic;
            /**
             * Null or empty means a shop with no products, and nothing here filters such shops
             * out.
             */
            @JsonProperty("productList")
            private List<ProductListDTO> productList;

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

            /**
             * Stored as a plain string; nothing here checks that it is a URL.
             */
            public String getCoverPic() {
                return coverPic;
            }

            public void setCoverPic(String coverPic) {
                this.coverPic = coverPic;
            }

            public List<ProductListDTO> getProductList() {
                return productList;
            }

            public void setProductList(List<ProductListDTO> productList) {
                this.productList = productList;
            }

            /**
             * One product. Prices and rates are boxed Doubles, and the two Desc fields are strings
             * taken as sent, so no formatting happens in this class.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class ProductListDTO {
                /**
                 * Product id, boxed and null when absent.
                 */
                @JsonProperty("id")
                private Integer id;
                @JsonProperty("goodsName")
                private String goodsName;
                /**
                 * Each image is an object with a single imgUrl key rather than a bare string,
                 * hence the ImageListDTO wrapper.
                 */
                @JsonProperty("imageList")
                private List<ImageListDTO> imageList;
                /**
                 * sellPrice, concessionRate and redPacketRate are independent values; nothing here
                 * derives one from another.
                 */
                @JsonProperty("sellPrice")
                private Double sellPrice;
                @JsonProperty("concessionRate")
                private Double concessionRate;
                @JsonProperty("redPacketRate")
                private Double redPacketRate;
                /**
                 * Kept as text, unlike the numeric rates above, so it is shown exactly as sent.
                 */
                @JsonProperty("redPacketAmtDesc")
                private String redPacketAmtDesc;
                @JsonProperty("oriPriceDesc")
                private String oriPriceDesc;
                /**
                 * Boxed count, null when absent.
                 */
                @JsonProperty("salesVolume")
                private Integer salesVolume;

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public List<ImageListDTO> getImageList() {
                    return imageList;
                }

                public void setImageList(List<ImageListDTO> imageList) {
                    this.imageList = imageList;
                }

                public Double getSellPrice() {
                    return sellPrice;
                }

                public void setSellPrice(Double sellPrice) {
                    this.sellPrice = sellPrice;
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

                public String getRedPacketAmtDesc() {
                    return redPacketAmtDesc;
                }

                public void setRedPacketAmtDesc(String redPacketAmtDesc) {
                    this.redPacketAmtDesc = redPacketAmtDesc;
                }

                public String getOriPriceDesc() {
                    return oriPriceDesc;
                }

                public void setOriPriceDesc(String oriPriceDesc) {
                    this.oriPriceDesc = oriPriceDesc;
                }

                public Integer getSalesVolume() {
                    return salesVolume;
                }

                public void setSalesVolume(Integer salesVolume) {
                    this.salesVolume = salesVolume;
                }

                /**
                 * Same shape as CheckOrderBean's ImageListDTO but a separate nested type, so a
                 * list of one cannot be assigned to a list of the other.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class ImageListDTO {
                    @JsonProperty("imgUrl")
                    private String imgUrl;

                    public String getImgUrl() {
                        return imgUrl;
                    }

                    public void setImgUrl(String imgUrl) {
                        this.imgUrl = imgUrl;
                    }
                }
            }
        }
    }
}
