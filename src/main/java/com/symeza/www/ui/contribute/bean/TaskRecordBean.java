/*
 * Maps a JSON reply whose result is an array of task entries, each with a name, description,
 * status text, a jump value, begin and end period text, completed and total counts, and remaining
 * seconds. Jackson creates one ResultDTO for each element and fills fields by the annotated keys,
 * skipping any others. The class only stores values and leaves progress and countdown figures to
 * the caller.
 */
package com.symeza.www.ui.contribute.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskRecordBean {

    @JsonProperty("code")
    private Integer code;
    @JsonProperty("message")
    private String message;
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

        @JsonProperty("taskName")
        private String taskName;
        @JsonProperty("taskDescription")
        private String taskDescription;
        /**
         * taskStatus is a string rather than a number, so comparisons against it need string
         * equality such as equals, not ==.
         */
        @JsonProperty("taskStatus")
        private String taskStatus;
        /**
         * jump is stored as an uninterpreted string, and this class takes no action on it.
         */
        @JsonProperty("jump")
        private String jump;
        /**
         * beginPeriod and endPeriod are plain strings with no parsing here.
         */
        @JsonProperty("beginPeriod")
        private String beginPeriod;
        @JsonProperty("endPeriod")
        private String endPeriod;
        /**
         * Both counts are Doubles, so the JSON may carry fractional values. A ratio such as 2.0 of
         * 4.0 uses floating-point division and gives 0.5, and a total of 0.0 yields Infinity or
         * NaN instead of an exception.
         */
        @JsonProperty("taskCompletedCount")
        private Double taskCompletedCount;
        @JsonProperty("taskTotalCount")
        private Double taskTotalCount;
        /**
         * Boxed Integer, null when the key is absent, so unboxing it for a countdown without a
         * check throws NullPointerException.
         */
        @JsonProperty("timeRemainSeconds")
        private Integer timeRemainSeconds;

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getTaskDescription() {
            return taskDescription;
        }

        public void setTaskDescription(String taskDescription) {
            this.taskDescription = taskDescription;
        }

        public String getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(String taskStatus) {
            this.taskStatus = taskStatus;
        }

        public String getJump() {
            return jump;
        }

        public void setJump(String jump) {
            this.jump = jump;
        }

        public String getBeginPeriod() {
            return beginPeriod;
        }

        public void setBeginPeriod(String beginPeriod) {
            this.beginPeriod = beginPeriod;
        }

        public String getEndPeriod() {
            return endPeriod;
        }

        public void setEndPeriod(String endPeriod) {
            this.endPeriod = endPeriod;
        }

        public Double getTaskCompletedCount() {
            return taskCompletedCount;
        }

        public void setTaskCompletedCount(Double taskCompletedCount) {
            this.taskCompletedCount = taskCompletedCount;
        }

        public Double getTaskTotalCount() {
            return taskTotalCount;
        }

        public void setTaskTotalCount(Double taskTotalCount) {
            this.taskTotalCount = taskTotalCount;
        }

        public Integer getTimeRemainSeconds() {
            return timeRemainSeconds;
        }

        public void setTimeRemainSeconds(Integer timeRemainSeconds) {
            this.timeRemainSeconds = timeRemainSeconds;
        }
    }
}
