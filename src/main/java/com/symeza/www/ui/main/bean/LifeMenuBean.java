/*
 * Jackson binding for a response holding a code, a message and a list of entries, each with a name
 * string, a nullable on flag and an untyped payload. It matches HomeBean's entry shape without the
 * subApi flag. Undeclared keys are ignored, and absent ones leave fields null.
 */
package com.symeza.www.ui.main.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LifeMenuBean {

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

        @JsonProperty("pluginName")
        private String pluginName;
        @JsonProperty("on")
        private Boolean on;
        /**
         * Jackson fills this Object with generic maps, lists or scalars depending on the JSON
         * shape.
         */
        @JsonProperty("data")
        private Object data;

        public String getPluginName() {
            return pluginName;
        }

        public void setPluginName(String pluginName) {
            this.pluginName = pluginName;
        }

        /**
         * Null when the key is missing, so unboxing it directly throws NullPointerException.
         */
        public Boolean isOn() {
            return on;
        }

        public void setOn(Boolean on) {
            this.on = on;
        }

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }
    }
}
