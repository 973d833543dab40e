/*
 * Jackson target for a response envelope with a numeric code, a message and a result list, where
 * each element carries a nickname, a creation time and an amount. Unknown properties are ignored
 * at both levels, so extra keys in the payload do not break parsing.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TopListBean {
    @JsonProperty("code")
    private Integer code;
    @JsonProperty("message")
    private String message;
    /**
     * Stays null when the payload has no result key, so callers iterating it need a null check.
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
        @JsonProperty("nickName")
        private String nickName;
        @JsonProperty("createTime")
        private String createTime;
        /**
         * Boxed Double, so a missing or null amount stays null rather than becoming 0.0; unboxing
         * it without a check throws.
         */
        @JsonProperty("redPacketAmount")
        private Double redPacketAmount;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Double getRedPacketAmount() {
            return redPacketAmount;
        }

        public void setRedPacketAmount(Double redPacketAmount) {
            this.redPacketAmount = redPacketAmount;
        }
    }
}
