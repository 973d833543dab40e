/*
 * Base for the request beans shown here: two Integer fields written as current and size, included
 * in the JSON of each subclass.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestCommon {
    /**
     * Unset values stay null; nothing here checks that they are positive.
     */
    @JsonProperty("current")
    private Integer current;
    @JsonProperty("size")
    private Integer size;

    public Integer getCurrent() {
        return current;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
