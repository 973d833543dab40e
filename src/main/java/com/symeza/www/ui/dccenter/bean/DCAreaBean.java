/*
 * Maps a JSON reply whose result is an array of area entries, each giving an id, an area code and
 * the province, city and area names. Jackson builds one ResultDTO for each element from the
 * annotated keys and drops any extra ones. Unlike AddressBean, the entries are flat: the names of
 * all three levels sit on one object with no nested lists.
 */
package com.symeza.www.ui.dccenter.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DCAreaBean {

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

        /**
         * id is a String, so a numeric JSON id is read as its text, for example 15 becomes "15".
         */
        @JsonProperty("id")
        private String id;
        /**
         * areaCode is text, so leading zeros that a numeric type would lose are kept, and "0101"
         * stays four characters.
         */
        @JsonProperty("areaCode")
        private String areaCode;
        @JsonProperty("provinceName")
        private String provinceName;
        /**
         * cityName and areaName may be null when absent, so callers joining the three names should
         * handle that.
         */
        @JsonProperty("cityName")
        private String cityName;
        @JsonProperty("areaName")
        private String areaName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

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
