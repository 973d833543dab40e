/*
 * Decodes a JSON reply of code, message and result, where the result carries a Boolean on flag and
 * a data object with two lists of group-buy entries: a normal list and a red-packet list. Each
 * entry has an id, a product name and images, whose imgUrl and imgMain are bound as sent. The two
 * lists use separately declared entry and image classes of the same shape. An element of one list
 * therefore can't be put in the other without copying its fields. Jackson binds every level by
 * @JsonProperty name and drops undeclared keys throughout.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupBuyBean {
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
         * Boxed Boolean, so three states survive binding: true, false, and null when on is absent
         * or null. Boolean.TRUE.equals(getOn()) treats null as false without an exception, whereas
         * if (getOn()) throws NullPointerException on null.
         */
        @JsonProperty("on")
        private Boolean on;
        @JsonProperty("data")
        private DataDTO data;

        public Boolean getOn() {
            return on;
        }

        public void setOn(Boolean on) {
            this.on = on;
        }

        public DataDTO getData() {
            return data;
        }

        public void setData(DataDTO data) {
            this.data = data;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class DataDTO {
            /**
             * normalGrouponList and redPacketGrouponList bind independently. A reply that sends
             * only one of the arrays leaves the other null, not empty.
             */
            @JsonProperty("normalGrouponList")
            private List<NormalGrouponListDTO> normalGrouponList;
            @JsonProperty("redPacketGrouponList")
            private List<RedPacketGrouponListDTO> redPacketGrouponList;

            public List<NormalGrouponListDTO> getNormalGrouponList() {
                return normalGrouponList;
            }

            public void setNormalGrouponList(List<NormalGrouponListDTO> normalGrouponList) {
                this.normalGrouponList = normalGrouponList;
            }

            public List<RedPacketGrouponListDTO> getRedPacketGrouponList() {
                return redPacketGrouponList;
            }

            public void setRedPacketGrouponList(List<RedPacketGrouponListDTO> redPacketGrouponList) {
                this.redPacketGrouponList = redPacketGrouponList;
            }

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class NormalGrouponListDTO {
                @JsonProperty("id")
                private Integer id;
                @JsonProperty("productName")
                private String productName;
                /**
                 * Entries keep the array's order. Nothing here selects an image by imgMain, so
                 * callers that want a particular one scan the list themselves.
                 */
                @JsonProperty("imageList")
                private List<ImageListDTO> imageList;

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public String getProductName() {
                    return productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public List<ImageListDTO> getImageList() {
                    return imageList;
                }

                public void setImageList(List<ImageListDTO> imageList) {
                    this.imageList = imageList;
                }

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class ImageListDTO {
                    @JsonProperty("imgUrl")
                    private String imgUrl;
                    /**
                     * Integer rather than boolean, so this holds whatever number the JSON sends,
                     * or null when the key is missing; no set of allowed values is enforced.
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

            /**
             * Matches NormalGrouponListDTO field for field, including its own nested ImageListDTO,
             * yet is a distinct type. Code that handles both lists needs two loops or a copy into
             * a common form.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class RedPacketGrouponListDTO {
                @JsonProperty("id")
                private Integer id;
                @JsonProperty("productName")
                private String productName;
                @JsonProperty("imageList")
                private List<ImageListDTO> imageList;

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public String getProductName() {
                    return productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public List<ImageListDTO> getImageList() {
                    return imageList;
                }

                public void setImageList(List<ImageListDTO> imageList) {
                    this.imageList = imageList;
                }

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class ImageListDTO {
                    @JsonProperty("imgUrl")
                    private String imgUrl;
                    /**
                     * Same binding as imgMain in the normal list's image class: any integer the
                     * JSON sends, or null when absent.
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
}
