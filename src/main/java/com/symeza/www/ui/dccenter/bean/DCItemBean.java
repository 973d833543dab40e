/*
 * Maps a JSON reply whose result is one object holding a province, a city and an area name.
 * Jackson fills the envelope and ResultDTO by the annotated keys and ignores the rest.
 */
package com.symeza.www.ui.dccenter.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DCItemBean {

    @JsonProperty("code")
    private Integer code;
    @JsonProperty("message")
    private String message;
    /**
     * result is null when the reply lacks a result key or sends null there, so callers reading the
     * names must check it first.
     */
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
         * The three names are independent strings, and this class builds no combined label from
         * them.
         */
        @JsonProperty("provinceName")
        private String provinceName;
        @JsonProperty("cityName")
        private String cityName;
        @JsonProperty("areaName")
        private String areaName;

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
