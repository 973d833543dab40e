/*
 * A request body that adds two sort strings to the current and size fields inherited from
 * RequestCommon, so one Jackson write emits all four keys.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RPListRequest extends RequestCommon {
    /**
     * Free strings; no allowed values are checked here, so each value is sent exactly as set.
     */
    @JsonProperty("salesVolumeSort")
    private String salesVolumeSort;
    @JsonProperty("redPacketSort")
    private String redPacketSort;

    public String getSalesVolumeSort() {
        return salesVolumeSort;
    }

    public void setSalesVolumeSort(String salesVolumeSort) {
        this.salesVolumeSort = salesVolumeSort;
    }

    public String getRedPacketSort() {
        return redPacketSort;
    }

    public void setRedPacketSort(String redPacketSort) {
        this.redPacketSort = redPacketSort;
    }
}
