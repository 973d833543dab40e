/*
 * Maps a JSON reply whose result holds two separate objects, picture and video, each with a url,
 * an apply number and a status string. PictureDTO and VideoDTO declare the same fields but are
 * distinct classes, so a change to one does not carry over to the other. Jackson binds through the
 * @JsonProperty keys, skips unknown keys at every level, and leaves absent keys null.
 */
package com.symeza.www.ui.find.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UploadStatusBean {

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
         * picture and video are bound independently, so either can be null while the other is
         * present.
         */
        @JsonProperty("picture")
        private PictureDTO picture;
        @JsonProperty("video")
        private VideoDTO video;

        public PictureDTO getPicture() {
            return picture;
        }

        public void setPicture(PictureDTO picture) {
            this.picture = picture;
        }

        public VideoDTO getVideo() {
            return video;
        }

        public void setVideo(VideoDTO video) {
            this.video = video;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class PictureDTO {

            /**
             * The url is stored exactly as sent; it is not checked or parsed here.
             */
            @JsonProperty("url")
            private String url;
            @JsonProperty("serviceApplyNo")
            private String serviceApplyNo;
            /**
             * status is a free string rather than an enum, so any value is accepted unchanged;
             * compare it with equals, since == on strings tests identity.
             */
            @JsonProperty("status")
            private String status;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getServiceApplyNo() {
                return serviceApplyNo;
            }

            public void setServiceApplyNo(String serviceApplyNo) {
                this.serviceApplyNo = serviceApplyNo;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class VideoDTO {

            /**
             * Mirrors PictureDTO key for key; the two are kept in step by hand, not by sharing a
             * type.
             */
            @JsonProperty("url")
            private String url;
            @JsonProperty("serviceApplyNo")
            private String serviceApplyNo;
            @JsonProperty("status")
            private String status;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getServiceApplyNo() {
                return serviceApplyNo;
            }

            public void setServiceApplyNo(String serviceApplyNo) {
                this.serviceApplyNo = serviceApplyNo;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
