/*
 * Holds a level response deserialized by Jackson. A code and message envelope wraps a result with
 * star, moon and sun counts and image strings, a total count, a previous level value and a nested
 * task-period status block. Fields map by their @JsonProperty names, and the accessors pass values
 * through with no conversion.
 */
package com.symeza.www.ui.contribute.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CBLevelBean {

    /**
     * Boxed Integer, so a response without "code" leaves it null, and unboxing it in a switch or
     * comparison would throw.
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

    /**
     * Count fields mix Double (star, total, beforeLevel) and Integer (moon, sun), so callers doing
     * arithmetic across them must convert. Each of them is null when absent from the JSON.
     */
    public static class ResultDTO {
        @JsonProperty("beforeLevel")
        private Double beforeLevel;
        @JsonProperty("starImg")
        private String starImg;
        @JsonProperty("starCount")
        private Double starCount;
        @JsonProperty("moonImg")
        private String moonImg;
        @JsonProperty("moonCount")
        private Integer moonCount;
        @JsonProperty("sunImg")
        private String sunImg;
        @JsonProperty("sunCount")
        private Integer sunCount;
        @JsonProperty("totalCount")
        private Double totalCount;
        /**
         * Nested object; null when the response carries no taskPeriod.
         */
        @JsonProperty("taskPeriod")
        private TaskPeriodDTO taskPeriod;

        public String getStarImg() {
            return starImg;
        }

        public void setStarImg(String starImg) {
            this.starImg = starImg;
        }

        public Double getStarCount() {
            return starCount;
        }

        public void setStarCount(Double starCount) {
            this.starCount = starCount;
        }

        public String getMoonImg() {
            return moonImg;
        }

        public void setMoonImg(String moonImg) {
            this.moonImg = moonImg;
        }

        public Integer getMoonCount() {
            return moonCount;
        }

        public void setMoonCount(Integer moonCount) {
            this.moonCount = moonCount;
        }

        public String getSunImg() {
            return sunImg;
        }

        public void setSunImg(String sunImg) {
            this.sunImg = sunImg;
        }

        public Integer getSunCount() {
            return sunCount;
        }

        public void setSunCount(Integer sunCount) {
            this.sunCount = sunCount;
        }

        public Double getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(Double totalCount) {
            this.totalCount = totalCount;
        }

        public TaskPeriodDTO getTaskPeriod() {
            return taskPeriod;
        }

        public void setTaskPeriod(TaskPeriodDTO taskPeriod) {
            this.taskPeriod = taskPeriod;
        }

        public Double getBeforeLevel() {
            return beforeLevel;
        }

        public void setBeforeLevel(Double beforeLevel) {
            this.beforeLevel = beforeLevel;
        }

        public static class TaskPeriodDTO {

            /**
             * Both task statuses are boxed and stay null when their keys are absent, unlike status
             * below.
             */
            @JsonProperty("dailyTaskStatus")
            private Integer dailyTaskStatus;
            @JsonProperty("activeTaskStatus")
            private Integer activeTaskStatus;
            private int status;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Integer getDailyTaskStatus() {
                return dailyTaskStatus;
            }

            public void setDailyTaskStatus(Integer dailyTaskStatus) {
                this.dailyTaskStatus = dailyTaskStatus;
            }

            public Integer getActiveTaskStatus() {
                return activeTaskStatus;
            }

            public void setActiveTaskStatus(Integer activeTaskStatus) {
                this.activeTaskStatus = activeTaskStatus;
            }
        }
    }
}
