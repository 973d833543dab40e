/*
 * Maps a paged user-list response onto plain getters and setters, three levels deep. The top
 * object carries code, message and result; result wraps pageResult, and pageResult holds the
 * results list of per-user rows. The Jackson annotations on every class bind each field to the
 * JSON key of the same name and skip unknown keys, so extra server fields never fail a read. All
 * values are boxed types or strings, so any key missing from the JSON leaves null, and a caller
 * walking getResult().getPageResult().getResults() must check each step.
 */
package com.symeza.www.ui.me.fans.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyFansBean {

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

    /**
     * ResultDTO adds one level that has no data of its own; the rows sit one level further down,
     * under pageResult.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO {

        @JsonProperty("pageResult")
        private PageResultDTO pageResult;

        public PageResultDTO getPageResult() {
            return pageResult;
        }

        public void setPageResult(PageResultDTO pageResult) {
            this.pageResult = pageResult;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class PageResultDTO {

            /**
             * The list is null, not empty, when the key is absent, so check for null before
             * iterating.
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
             * Only this row class implements Serializable, so a single row can go through Java
             * serialization on its own while the wrappers above it cannot; its field types
             * (Integer, String, Double) are all serializable as well.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class ResultsDTO implements Serializable {

                @JsonProperty("userId")
                private Integer userId;
                @JsonProperty("nickName")
                private String nickName;
                @JsonProperty("phone")
                private String phone;
                @JsonProperty("headPortrait")
                private String headPortrait;
                /**
                 * totalAmount and totalPoint are Double, so fractional values survive, and both
                 * are null when the key is absent; unboxing either to double without a check
                 * throws NullPointerException.
                 */
                @JsonProperty("totalAmount")
                private Double totalAmount;
                @JsonProperty("totalPoint")
                private Double totalPoint;
                /**
                 * createTime stays the raw string from the JSON; no date parsing happens here.
                 */
                @JsonProperty("createTime")
                private String createTime;

                public Integer getUserId() {
                    return userId;
                }

                public void setUserId(Integer userId) {
                    this.userId = userId;
                }

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getHeadPortrait() {
                    return headPortrait;
                }

                public void setHeadPortrait(String headPortrait) {
                    this.headPortrait = headPortrait;
                }

                public Double getTotalAmount() {
                    return totalAmount;
                }

                public void setTotalAmount(Double totalAmount) {
                    this.totalAmount = totalAmount;
                }

                public Double getTotalPoint() {
                    return totalPoint;
                }

                public void setTotalPoint(Double totalPoint) {
                    this.totalPoint = totalPoint;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }
            }
        }
    }
}
