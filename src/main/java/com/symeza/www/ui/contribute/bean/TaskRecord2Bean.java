/*
 * Maps a JSON reply whose result is an array of period entries, each with a name, an integer
 * status, start and end text, and two pairs of completed and total counts. Jackson builds one
 * ResultDTO for each array element and assigns each field through the key in its annotation,
 * ignoring extra keys. Nothing is computed here: callers read the getters and do any ratio or date
 * handling themselves.
 */
package com.symeza.www.ui.contribute.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskRecord2Bean {

    @JsonProperty("code")
    private Integer code;
    @JsonProperty("message")
    private String message;
    /**
     * Unlike TaskPeriodBean, result is the array itself with no wrapping object, so callers
     * iterate getResult() directly after checking it for null.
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

        @JsonProperty("taskPeriodName")
        private String taskPeriodName;
        /**
         * taskPeriodStatus is an Integer whose codes are not interpreted in this class, and it is
         * null when absent.
         */
        @JsonProperty("taskPeriodStatus")
        private Integer taskPeriodStatus;
        /**
         * startTime and endTime are kept as raw strings with no date parsing here, so whatever
         * format the server sends reaches callers unchanged.
         */
        @JsonProperty("startTime")
        private String startTime;
        @JsonProperty("endTime")
        private String endTime;
        /**
         * Counts come as completed and total pairs for daily and active tasks. Each is a boxed
         * Integer, so a caller computing completed over total must guard against null and against
         * a total of zero, because 3 divided by 0 in int arithmetic throws ArithmeticException.
         */
        @JsonProperty("dailyTaskCompleteCount")
        private Integer dailyTaskCompleteCount;
        @JsonProperty("dailyTaskTotalCount")
        private Integer dailyTaskTotalCount;
        @JsonProperty("activeTaskCompleteCount")
        private Integer activeTaskCompleteCount;
        @JsonProperty("activeTaskTotalCount")
        private Integer activeTaskTotalCount;

        public String getTaskPeriodName() {
            return taskPeriodName;
        }

        public void setTaskPeriodName(String taskPeriodName) {
            this.taskPeriodName = taskPeriodName;
        }

        public Integer getTaskPeriodStatus() {
            return taskPeriodStatus;
        }

        public void setTaskPeriodStatus(Integer taskPeriodStatus) {
            this.taskPeriodStatus = taskPeriodStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public Integer getDailyTaskCompleteCount() {
            return dailyTaskCompleteCount;
        }

        public void setDailyTaskCompleteCount(Integer dailyTaskCompleteCount) {
            this.dailyTaskCompleteCount = dailyTaskCompleteCount;
        }

        public Integer getDailyTaskTotalCount() {
            return dailyTaskTotalCount;
        }

        public void setDailyTaskTotalCount(Integer dailyTaskTotalCount) {
            this.dailyTaskTotalCount = dailyTaskTotalCount;
        }

        public Integer getActiveTaskCompleteCount() {
            return activeTaskCompleteCount;
        }

        public void setActiveTaskCompleteCount(Integer activeTaskCompleteCount) {
            this.activeTaskCompleteCount = activeTaskCompleteCount;
        }

        public Integer getActiveTaskTotalCount() {
            return activeTaskTotalCount;
        }

        public void setActiveTaskTotalCount(Integer activeTaskTotalCount) {
            this.activeTaskTotalCount = activeTaskTotalCount;
        }
    }
}
