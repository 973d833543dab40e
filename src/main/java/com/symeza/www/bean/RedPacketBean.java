/*
 * Holds a JSON response whose result wraps a list named results; each entry has an id, two
 * description strings and a list of images. Jackson builds RedPacketBean, its ResultDTO, one
 * ResultsDTO per array element and one ImageListDTO per image in a single read. The result object
 * sits between the envelope and the list, so callers go through getResult().getResults() and must
 * null-check both steps.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RedPacketBean {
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
         * Null when the key is absent and an empty list for []; getResults returns the stored list
         * itself, so changing it changes this bean.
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
            @JsonProperty("id")
            private Integer id;
            /**
             * redPacketAmtDesc and sellPriceDesc are text as sent; this entry keeps no numeric
             * amount.
             */
            @JsonProperty("redPacketAmtDesc")
            private String redPacketAmtDesc;
            @JsonProperty("sellPriceDesc")
            private String sellPriceDesc;
            @JsonProperty("imageList")
            private List<ImageListDTO> imageList;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getRedPacketAmtDesc() {
                return redPacketAmtDesc;
            }

            public void setRedPacketAmtDesc(String redPacketAmtDesc) {
                this.redPacketAmtDesc = redPacketAmtDesc;
            }

            public String getSellPriceDesc() {
                return sellPriceDesc;
            }

            public void setSellPriceDesc(String sellPriceDesc) {
                this.sellPriceDesc = sellPriceDesc;
            }

            public List<ImageListDTO> getImageList() {
                return imageList;
            }

            public void setImageList(List<ImageListDTO> imageList) {
                this.imageList = imageList;
            }

            /**
             * Same shape as ShopItemBean.ResultDTO.ImageListDTO but a separate type, so a list of
             * one cannot be assigned to the other without copying.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class ImageListDTO {
                @JsonProperty("imgUrl")
                private String imgUrl;
                /**
                 * An Integer, not a boolean; null when the key is absent, and unboxing that null
                 * throws NullPointerException.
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
        }
    }
}
