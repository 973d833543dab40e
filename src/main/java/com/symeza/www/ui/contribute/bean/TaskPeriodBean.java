/*
 * Holds the parsed form of a JSON reply whose result object wraps a list of entries, each pairing
 * an id with a period name. Jackson fills the outer envelope, then ResultDTO, then one ResultsDTO
 * for each array element, matching every field to the key named in its JsonProperty annotation.
 * Unknown keys are skipped at every level because each class carries ignoreUnknown.
 */
package com.symeza.www.ui.contribute.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskPeriodBean {

    /**
     * code is a boxed Integer, so it stays null when the key is missing instead of reading as
     * zero.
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
         * Null when the result object has no results key, while an empty JSON array gives an empty
         * list, so null and empty come from different inputs.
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

            /**
             * id is a String, so a numeric JSON id arrives in its text form, for example 15
             * becomes "15".
             */
            @JsonProperty("id")
            private String id;
            @JsonProperty("taskPeriodName")
            private String taskPeriodName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTaskPeriodName() {
                return taskPeriodName;
            }

            public void setTaskPeriodName(String taskPeriodName) {
                this.taskPeriodName = taskPeriodName;
            }
        }
    }
}
