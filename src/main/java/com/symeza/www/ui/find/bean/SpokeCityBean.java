/*
 * Maps a JSON reply of code, message and result onto plain Java holders, where result carries a
 * count and a list of per-area entries with names, a user id and two amounts. There is no logic:
 * Jackson fills each field through its @JsonProperty key, skips unknown keys at every level, and
 * leaves any absent key null because every field uses a wrapper or reference type.
 */
package com.symeza.www.ui.find.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SpokeCityBean {

    /**
     * Integer, not int: a reply without code leaves it null, and an unboxing check such as
     * getCode() == 200 then throws, so test for null first.
     */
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
         * count is bound on its own and nothing here derives it from the list, so it may differ
         * from list.size().
         */
        @JsonProperty("count")
        private Integer count;
        /**
         * Null when the key is absent and empty for []; callers need to handle both cases.
         */
        @JsonProperty("list")
        private List<ListDTO> list;

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class ListDTO {

            @JsonProperty("areaCode")
            private String areaCode;
            @JsonProperty("areaName")
            private String areaName;
            @JsonProperty("userId")
            private String userId;
            /**
             * The amounts are binary doubles, so sums can round, e.g. 0.1 + 0.2 gives
             * 0.30000000000000004, not 0.3.
             */
            @JsonProperty("currentAmount")
            private Double currentAmount;
            @JsonProperty("recentSubsidyAmount")
            private Double recentSubsidyAmount;

            public String getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public Double getCurrentAmount() {
                return currentAmount;
            }

            public void setCurrentAmount(Double currentAmount) {
                this.currentAmount = currentAmount;
            }

            public Double getRecentSubsidyAmount() {
                return recentSubsidyAmount;
            }

            public void setRecentSubsidyAmount(Double recentSubsidyAmount) {
                this.recentSubsidyAmount = recentSubsidyAmount;
            }
        }
    }
}
