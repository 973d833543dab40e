/*
 * Models a three-level tree of regions read from JSON. The top object holds a code, a name and a
 * city list, each CityDTO holds a code, a name and an area list, and each AreaDTO is a leaf with a
 * code and a name. Unlike the other beans it has no code or message envelope, so the JSON binds
 * directly to the region fields. Every level overrides toString to return its name, so a list of
 * these objects shown as text displays names instead of object identities.
 */
package com.symeza.www.ui.find.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddressBean {

    @JsonProperty("areaCode")
    private String areaCode;
    @JsonProperty("areaName")
    private String areaName;
    /**
     * city is null when the key is absent and an empty list for an empty array, so walking down to
     * areas needs a null check at each level.
     */
    @JsonProperty("city")
    private List<CityDTO> city;

    @Override
    public String toString() {
        return areaName;
    }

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

    public List<CityDTO> getCity() {
        return city;
    }

    public void setCity(List<CityDTO> city) {
        this.city = city;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CityDTO {

        @JsonProperty("areaCode")
        private String areaCode;
        @JsonProperty("areaName")
        private String areaName;
        /**
         * The nested level binds the same areaCode and areaName keys as the level above, plus its
         * own area list.
         */
        @JsonProperty("area")
        private List<AreaDTO> area;

        @Override
        public String toString() {
            return areaName;
        }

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

        public List<AreaDTO> getArea() {
            return area;
        }

        public void setArea(List<AreaDTO> area) {
            this.area = area;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class AreaDTO {

            @JsonProperty("areaCode")
            private String areaCode;
            @JsonProperty("areaName")
            private String areaName;

            @Override
            public String toString() {
                return areaName;
            }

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
        }
    }
}
