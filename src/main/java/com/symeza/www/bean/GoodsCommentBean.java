/*
 * Decodes a JSON reply of code, message and result, where the result is a list of goods reviews.
 * Each review has reviewer details, an anonymity flag, a Float rating, text, a like count and like
 * flag, a more flag, the product it refers to and a list of images. Jackson binds the outer bean,
 * then ResultDTO, each ResultsDTO, and its ProductDTO and ImageListDTO entries, matching keys by
 * @JsonProperty name and dropping undeclared ones. Its ImageListDTO is a separate class from
 * CommentBean's, so the two list types are not interchangeable even though both hold only imgUrl.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GoodsCommentBean {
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
            @JsonProperty("userId")
            private String userId;
            @JsonProperty("nickName")
            private String nickName;
            @JsonProperty("headPortrait")
            private String headPortrait;
            @JsonProperty("isAnonymous")
            private boolean isAnonymous;
            /**
             * Float, so a JSON value like 4.5 binds exactly, while one like 4.123456789 is rounded
             * to float precision.
             */
            @JsonProperty("rating")
            private Float rating;
            /**
             * createTime arrives as text and is kept unparsed.
             */
            @JsonProperty("createTime")
            private String createTime;
            @JsonProperty("reviewContent")
            private String reviewContent;
            /**
             * likeCount is boxed and stays null when absent, while like is primitive and reads
             * false then. Nothing ties the flag to the count, so changing one with its setter
             * leaves the other as it was.
             */
            @JsonProperty("likeCount")
            private Integer likeCount;
            @JsonProperty("like")
            private boolean like;
            @JsonProperty("more")
            private boolean more;
            /**
             * Only productName is mapped; other product keys are skipped by ProductDTO's
             * ignoreUnknown. A missing product key leaves this field null.
             */
            @JsonProperty("product")
            private ProductDTO product;
            /**
             * A missing key gives null and an empty array gives an empty list. Each element keeps
             * just its imgUrl.
             */
            @JsonProperty("imageList")
            private List<ImageListDTO> imageList;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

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

            public boolean isIsAnonymous() {
                return isAnonymous;
            }

            public void setIsAnonymous(boolean isAnonymous) {
                this.isAnonymous = isAnonymous;
            }

            public Float getRating() {
                return rating;
            }

            public void setRating(Float rating) {
                this.rating = rating;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getReviewContent() {
                return reviewContent;
            }

            public void setReviewContent(String reviewContent) {
                this.reviewContent = reviewContent;
            }

            public Integer getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(Integer likeCount) {
                this.likeCount = likeCount;
            }

            public boolean isLike() {
                return like;
            }

            public void setLike(boolean like) {
                this.like = like;
            }

            public boolean isMore() {
                return more;
            }

            public void setMore(boolean more) {
                this.more = more;
            }

            public ProductDTO getProduct() {
                return product;
            }

            public void setProduct(ProductDTO product) {
                this.product = product;
            }

            public List<ImageListDTO> getImageList() {
                return imageList;
            }

            public void setImageList(List<ImageListDTO> imageList) {
                this.imageList = imageList;
            }

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class ProductDTO {
                @JsonProperty("productName")
                private String productName;

                public String getProductName() {
                    return productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }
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
