/*
 * Decodes a JSON reply of code, message and result, where the result holds a totalRecord count and
 * a list of review entries. Each entry carries reviewer details, a rating, review text, a more
 * flag and a list of image URLs. Jackson builds the four nested levels from the top down, binding
 * keys by their @JsonProperty names and skipping undeclared keys at every level. totalRecord and
 * the size of results are read independently, and nothing here checks that they agree.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CommentBean {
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
         * Taken straight from the JSON. If a reply carries 10 entries with totalRecord 57, both
         * numbers are kept as sent. Code that needs the overall count reads this value, since
         * results.size() would give 10.
         */
        @JsonProperty("totalRecord")
        private Integer totalRecord;
        @JsonProperty("results")
        private List<ResultsDTO> results;

        public Integer getTotalRecord() {
            return totalRecord;
        }

        public void setTotalRecord(Integer totalRecord) {
            this.totalRecord = totalRecord;
        }

        public List<ResultsDTO> getResults() {
            return results;
        }

        public void setResults(List<ResultsDTO> results) {
            this.results = results;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class ResultsDTO {
            /**
             * A String id here, whereas the shop and goods ids in the other beans are Integer. By
             * default a numeric JSON id is still accepted and stored as its text.
             */
            @JsonProperty("userId")
            private String userId;
            @JsonProperty("nickName")
            private String nickName;
            @JsonProperty("headPortrait")
            private String headPortrait;
            /**
             * Double here, while GoodsCommentBean binds its rating as Float, so the two review
             * types keep ratings at different precision.
             */
            @JsonProperty("rating")
            private Double rating;
            @JsonProperty("updateTime")
            private String updateTime;
            @JsonProperty("reviewContent")
            private String reviewContent;
            /**
             * Primitive, so when the more key is missing it reads false.
             */
            @JsonProperty("more")
            private boolean more;
            /**
             * Each element wraps only imgUrl. An entry without imgUrl becomes an ImageListDTO
             * whose getImgUrl() returns null. A missing imageList leaves the whole field null, not
             * an empty list.
             */
            @JsonProperty("imageList")
            private List<ImageListDTO> imageList;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public Double getRating() {
                return rating;
            }

            public void setRating(Double rating) {
                this.rating = rating;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getReviewContent() {
                return reviewContent;
            }

            public void setReviewContent(String reviewContent) {
                this.reviewContent = reviewContent;
            }

            public boolean isMore() {
                return more;
            }

            public void setMore(boolean more) {
                this.more = more;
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
