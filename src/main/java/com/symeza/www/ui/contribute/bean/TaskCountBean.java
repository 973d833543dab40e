/*
 * Maps a task-count response holding completed and total counts, once for daily tasks and once for
 * active tasks. Jackson binds the four Integer fields by name and ignores other keys.
 */
package com.symeza.www.ui.contribute.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCountBean {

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
         * Completed and total arrive as separate counts. A progress ratio needs floating-point
         * division: 3 of 5 gives 0.6 as 3.0 / 5, but 0 with Integer division.
         */
        @JsonProperty("dailyTaskCompletedCount")
        private Integer dailyTaskCompletedCount;
        /**
         * A total of 0 makes integer division throw ArithmeticException, so check it before
         * dividing.
         */
        @JsonProperty("dailyTaskTotalCount")
        private Integer dailyTaskTotalCount;
        /**
         * This is the same completed and total pair, for active tasks. Each value is a boxed
         * Integer and null when missing, so unboxing must check first.
         */
        @JsonProperty("activeTaskCompletedCount")
        private Integer activeTaskCompletedCount;
        /**
         * Nothing here ensures completed is no greater than total. The two counts are stored
         * exactly as sent.
         */
        @JsonProperty("activeTaskTotalCount")
        private Integer activeTaskTotalCount;

        public Integer getDailyTaskCompletedCount() {
            return dailyTaskCompletedCount;
        }

        public void setDailyTaskCompletedCount(Integer dailyTaskCompletedCount) {
            this.dailyTaskCompletedCount = dailyTaskCompletedCount;
        }

        public Integer getDailyTaskTotalCount() {
            return dailyTaskTotalCount;
        }

        public void setDailyTaskTotalCount(Integer dailyTaskTotalCount) {
            this.dailyTaskTotalCount = dailyTaskTotalCount;
        }

        public Integer getActiveTaskCompletedCount() {
            return activeTaskCompletedCount;
        }

        public void setActiveTaskCompletedCount(Integer activeTaskCompletedCount) {
            this.activeTaskCompletedCount = activeTaskCompletedCount;
        }

        public Integer getActiveTaskTotalCount() {
            return activeTaskTotalCount;
        }

        public void setActiveTaskTotalCount(Integer activeTaskTotalCount) {
            this.activeTaskTotalCount = activeTaskTotalCount;
        }
    }
}
