/*
 * Maps a status envelope (code, message, result) whose result carries six Integer counters, split
 * into a fans group and a team group that each hold a count, a store count and a store Pv figure.
 * Unknown JSON keys are ignored and absent ones leave null, so each counter needs a null check
 * before it is unboxed or shown as a number.
 */
package com.symeza.www.ui.me.fans.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyFansDataBean {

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
     * Unlike the paged beans, result here is a single flat object with no list, so one response
     * yields one set of totals.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO {

        /**
         * Each fans field has a team counterpart with the same suffix (Num, StoreNum, StorePv),
         * and all six are independent Integers with nothing tying one to another.
         */
        @JsonProperty("fansNum")
        private Integer fansNum;
        @JsonProperty("fansStoreNum")
        private Integer fansStoreNum;
        @JsonProperty("fansStorePv")
        private Integer fansStorePv;
        @JsonProperty("teamNum")
        private Integer teamNum;
        @JsonProperty("teamStoreNum")
        private Integer teamStoreNum;
        @JsonProperty("teamStorePv")
        private Integer teamStorePv;

        public Integer getFansNum() {
            return fansNum;
        }

        public void setFansNum(Integer fansNum) {
            this.fansNum = fansNum;
        }

        public Integer getFansStoreNum() {
            return fansStoreNum;
        }

        public void setFansStoreNum(Integer fansStoreNum) {
            this.fansStoreNum = fansStoreNum;
        }

        public Integer getFansStorePv() {
            return fansStorePv;
        }

        public void setFansStorePv(Integer fansStorePv) {
            this.fansStorePv = fansStorePv;
        }

        public Integer getTeamNum() {
            return teamNum;
        }

        public void setTeamNum(Integer teamNum) {
            this.teamNum = teamNum;
        }

        public Integer getTeamStoreNum() {
            return teamStoreNum;
        }

        public void setTeamStoreNum(Integer teamStoreNum) {
            this.teamStoreNum = teamStoreNum;
        }

        public Integer getTeamStorePv() {
            return teamStorePv;
        }

        public void setTeamStorePv(Integer teamStorePv) {
            this.teamStorePv = teamStorePv;
        }
    }
}
