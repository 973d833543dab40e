/*
 * Jackson-mapped reply in the same code, message and result envelope, where the result is a typed
 * user record with an id, a nickname and a head-portrait string. Unknown keys at either level are
 * ignored, and any missing field stays null, including the boxed code and userId.
 */
package io.rong.imkit.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MineBean {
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
     * The nested type is static, so Jackson can build it through its implicit no-argument
     * constructor without needing an enclosing MineBean instance.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO {
        /**
         * Boxed Integer, so a reply without userId yields null rather than 0, and unboxing it
         * without a check throws.
         */
        @JsonProperty("userId")
        private Integer userId;
        @JsonProperty("nickName")
        private String nickName;
        @JsonProperty("headPortrait")
        private String headPortrait;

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
    }
}
