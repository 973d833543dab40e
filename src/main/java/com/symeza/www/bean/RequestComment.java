/*
 * A request body that adds a product id, a type and a newest value to the inherited current and
 * size.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestComment extends RequestCommon {
    @JsonProperty("productId")
    private String productId;
    /**
     * type and newest are Integer wrappers, so an unset field is null, and a default ObjectMapper
     * writes it as a JSON null.
     */
    @JsonProperty("type")
    private Integer type;
    @JsonProperty("newest")
    private Integer newest;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getNewest() {
        return newest;
    }

    public void setNewest(Integer newest) {
        this.newest = newest;
    }
}
