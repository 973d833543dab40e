/*
 * Maps a reply whose result is a single object carrying an on flag and a list of shop entries,
 * each with an id, name, door picture, return ratio and score. Data passes from the envelope to
 * ResultDTO to DataDTO, and every level ignores unknown keys.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HotBean {
    @JsonProperty("code")
    private Integer code;
    @JsonProperty("message")
    private String message;
    /**
     * A single object here, not a list; a null result means the key was missing or sent as JSON
     * null.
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
         * A boxed Boolean has three states: true, false, or null when the key is absent. Using it
         * directly in an if condition unboxes it, which throws NullPointerException in the null
         * case.
         */
        @JsonProperty("on")
        private Boolean on;
        /**
         * The list of shop entries is bound separately from on, and nothing in this class ties the
         * two together.
         */
        @JsonProperty("data")
        private List<DataDTO> data;

        public Boolean getOn() {
            return on;
        }

        public void setOn(Boolean on) {
            this.on = on;
        }

        public List<DataDTO> getData() {
            return data;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class DataDTO {
            @JsonProperty("id")
            private Integer id;
            @JsonProperty("shopName")
            private String shopName;
            @JsonProperty("shopDoorPic")
            private String shopDoorPic;
            /**
             * Kept as a Double exactly as sent; no scaling to or from a percentage happens here.
             */
            @JsonProperty("returnRatio")
            private Double returnRatio;
            @JsonProperty("scoreNum")
            private Double scoreNum;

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

            public String getShopDoorPic() {
                return shopDoorPic;
            }

            public void setShopDoorPic(String shopDoorPic) {
                this.shopDoorPic = shopDoorPic;
            }

            public Double getReturnRatio() {
                return returnRatio;
            }

            public void setReturnRatio(Double returnRatio) {
                this.returnRatio = returnRatio;
            }

            public Double getScoreNum() {
                return scoreNum;
            }

            public void setScoreNum(Double scoreNum) {
                this.scoreNum = scoreNum;
            }
        }
    }
}
