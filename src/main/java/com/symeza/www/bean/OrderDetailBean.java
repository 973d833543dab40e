/*
 * Holds a JSON response with a code, a message and an untyped result.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderDetailBean {
    @JsonProperty("code")
    private Integer code;
    @JsonProperty("message")
    private String message;
    /**
     * Declared as Object, so Jackson fills it with generic types: a JSON object becomes a Map, an
     * array a List, and a scalar a String, number or Boolean; callers must check the type and
     * cast.
     */
    @JsonProperty("result")
    private Object result;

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

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
