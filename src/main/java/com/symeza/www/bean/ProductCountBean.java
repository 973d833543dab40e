/*
 * Holds a JSON response whose result pairs a numeric total count with five text fields for a goods
 * rate and for image, positive, neutral and negative counts. Jackson fills the envelope and its
 * ResultDTO in one read, and callers take getResult() and then its getters.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductCountBean {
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
         * The only numeric count: null when the key is absent, and a JSON number above 2147483647
         * makes deserialization fail because the field is an Integer.
         */
        @JsonProperty("totalCount")
        private Integer totalCount;
        /**
         * goodsRateText and the four count texts are Strings, so the JSON text is kept as sent and
         * nothing ties them to totalCount; a caller that needs numbers must parse them itself.
         */
        @JsonProperty("goodsRateText")
        private String goodsRateText;
        @JsonProperty("imageCountText")
        private String imageCountText;
        @JsonProperty("positiveCountText")
        private String positiveCountText;
        @JsonProperty("neutralCountText")
        private String neutralCountText;
        @JsonProperty("negativeCountText")
        private String negativeCountText;

        public Integer getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }

        public String getGoodsRateText() {
            return goodsRateText;
        }

        public void setGoodsRateText(String goodsRateText) {
            this.goodsRateText = goodsRateText;
        }

        public String getImageCountText() {
            return imageCountText;
        }

        public void setImageCountText(String imageCountText) {
            this.imageCountText = imageCountText;
        }

        public String getPositiveCountText() {
            return positiveCountText;
        }

        public void setPositiveCountText(String positiveCountText) {
            this.positiveCountText = positiveCountText;
        }

        public String getNeutralCountText() {
            return neutralCountText;
        }

        public void setNeutralCountText(String neutralCountText) {
            this.neutralCountText = neutralCountText;
        }

        public String getNegativeCountText() {
            return negativeCountText;
        }

        public void setNegativeCountText(String negativeCountText) {
            this.negativeCountText = negativeCountText;
        }
    }
}
