/*
 * Maps a JSON reply whose result object wraps a results array of user entries, each with an id,
 * nickname, portrait text, mobile, role name, status and creation time. Jackson descends from the
 * envelope to ResultDTO, then builds one ResultsDTO for each element, filling fields by annotated
 * keys and skipping unknown ones at every level. Callers reach the list through
 * getResult().getResults(), so both levels can be null and each needs a check.
 */
package com.symeza.www.ui.dccenter.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DCUserBean {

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
         * results is null when the result object lacks the key, while an empty array yields an
         * empty list, so null and empty mean different inputs.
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

            @JsonProperty("userId")
            private Integer userId;
            @JsonProperty("nickName")
            private String nickName;
            /**
             * The keys differ from DCSearchBean, headPortrait and mobile here against headIcon and
             * phone there, so the two classes cannot share one binding.
             */
            @JsonProperty("headPortrait")
            private String headPortrait;
            @JsonProperty("mobile")
            private String mobile;
            @JsonProperty("roleName")
            private String roleName;
            /**
             * status is a boxed Integer whose values are not interpreted here, and it is null when
             * absent.
             */
            @JsonProperty("status")
            private Integer status;
            /**
             * createTime stays as the raw string sent, with no parsing, time zone or format
             * handling in this class.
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

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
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
