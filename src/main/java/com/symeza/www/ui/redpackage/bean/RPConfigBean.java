/*
 * Maps a code/message/result envelope carrying red-packet settings: three Integer durations and a
 * Double minimum amount. MyRedPackageActivity opens its count dialog only when code is 200 and
 * result is non-null, and then reads minAmount from it.
 */
package com.symeza.www.ui.redpackage.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RPConfigBean {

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
         * The three durations come as whole numbers with no unit attached and are stored exactly
         * as sent.
         */
        @JsonProperty("expireDuration")
        private Integer expireDuration;
        @JsonProperty("adDuration")
        private Integer adDuration;
        @JsonProperty("adDurationPic")
        private Integer adDurationPic;
        /**
         * minAmount divides the packet amount to cap the count; amount 5 with minAmount 1 gives
         * floor(5 / 1 × 0.8) = 4. It must be non-null there; a zero makes the quotient Infinity,
         * and the int cast turns that into Integer.MAX_VALUE.
         */
        @JsonProperty("minAmount")
        private Double minAmount;

        public Integer getExpireDuration() {
            return expireDuration;
        }

        public void setExpireDuration(Integer expireDuration) {
            this.expireDuration = expireDuration;
        }

        public Integer getAdDuration() {
            return adDuration;
        }

        public void setAdDuration(Integer adDuration) {
            this.adDuration = adDuration;
        }

        public Integer getAdDurationPic() {
            return adDurationPic;
        }

        public void setAdDurationPic(Integer adDurationPic) {
            this.adDurationPic = adDurationPic;
        }

        public Double getMinAmount() {
            return minAmount;
        }

        public void setMinAmount(Double minAmount) {
            this.minAmount = minAmount;
        }
    }
}
