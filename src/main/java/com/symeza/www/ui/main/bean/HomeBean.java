/*
 * Jackson binding for a response envelope that holds a numeric code, a message and a list of
 * entries. Each entry carries a name string, two nullable flags and a payload left untyped. Every
 * class here ignores JSON keys it does not declare, so extra server fields never fail parsing. Any
 * declared key that is missing leaves its boxed field null. DataDTO describes one payload shape,
 * but no field binds it automatically, so the generic payload has to be converted into it
 * separately.
 */
package com.symeza.www.ui.main.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Without ignoreUnknown, Jackson's default would throw on any key not declared below.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeBean {

    /**
     * Boxed Integer, so an absent or JSON-null code stays null, and unboxing it into an int
     * comparison throws NullPointerException.
     */
    @JsonProperty("code")
    private Integer code;
    @JsonProperty("message")
    private String message;
    /**
     * A missing key or JSON null leaves this list null, not empty, while an empty JSON array gives
     * an empty list.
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

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO {

        @JsonProperty("pluginName")
        private String pluginName;
        /**
         * The key "on" is bound through the annotated field, so Jackson does not rely on the
         * is-prefixed getter name below.
         */
        @JsonProperty("on")
        private Boolean on;
        @JsonProperty("subApi")
        private Boolean subApi;
        /**
         * Declared as Object, so Jackson fills it with whatever the JSON holds: a LinkedHashMap
         * for an object, an ArrayList for an array, or a String, Number or Boolean for a scalar.
         */
        @JsonProperty("data")
        private Object data;

        public String getPluginName() {
            return pluginName;
        }

        public void setPluginName(String pluginName) {
            this.pluginName = pluginName;
        }

        /**
         * Returns null when the key was absent, so if (entry.isOn()) would throw on unboxing,
         * while Boolean.TRUE.equals(entry.isOn()) yields false for that case.
         */
        public Boolean isOn() {
            return on;
        }

        public void setOn(Boolean on) {
            this.on = on;
        }

        /**
         * Same null rule as isOn: an absent subApi key makes this return null.
         */
        public Boolean isSubApi() {
            return subApi;
        }

        public void setSubApi(Boolean subApi) {
            this.subApi = subApi;
        }

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }

        /**
         * Shape for one payload item. Getting it means converting the Object held in data, for
         * example ObjectMapper.convertValue(data, DataDTO.class) when data is a single JSON
         * object.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class DataDTO {

            @JsonProperty("id")
            private Integer id;
            @JsonProperty("title")
            private String title;
            @JsonProperty("imageUrl")
            private String imageUrl;
            /**
             * otherType and redirectType are raw integers, and this class defines no meaning or
             * range for them.
             */
            @JsonProperty("otherType")
            private Integer otherType;
            @JsonProperty("redirectType")
            private Integer redirectType;
            /**
             * URLs are kept as plain strings, and nothing here checks their form.
             */
            @JsonProperty("redirectUrl")
            private String redirectUrl;
            @JsonProperty("goodsId")
            private String goodsId;
            @JsonProperty("categoryCode")
            private String categoryCode;
            @JsonProperty("categoryName")
            private String categoryName;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public Integer getOtherType() {
                return otherType;
            }

            public void setOtherType(Integer otherType) {
                this.otherType = otherType;
            }

            public Integer getRedirectType() {
                return redirectType;
            }

            public void setRedirectType(Integer redirectType) {
                this.redirectType = redirectType;
            }

            public String getRedirectUrl() {
                return redirectUrl;
            }

            public void setRedirectUrl(String redirectUrl) {
                this.redirectUrl = redirectUrl;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getCategoryCode() {
                return categoryCode;
            }

            public void setCategoryCode(String categoryCode) {
                this.categoryCode = categoryCode;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }
        }
    }
}
