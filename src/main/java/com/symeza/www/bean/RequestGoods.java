/*
 * A request body that adds a category code, a keyword and a redPacket flag to the inherited
 * current and size.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestGoods extends RequestCommon {
    @JsonProperty("categoryCode")
    private String categoryCode;
    @JsonProperty("keyword")
    private String keyword;
    /**
     * A Boolean wrapper with three states: true, false, or null when never set, which a default
     * ObjectMapper writes as null rather than false.
     */
    @JsonProperty("redPacket")
    private Boolean redPacket;

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Boolean getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(Boolean redPacket) {
        this.redPacket = redPacket;
    }
}
