/*
 * Generic envelope whose result stays untyped until getResult casts it to the type the caller
 * assigns.
 */
package com.symeza.www.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 通用返回：result 随接口不同（Boolean、String、图片地址……），按调用处的类型取出
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseBean {
    @JsonProperty("code")
    private Integer code;
    @JsonProperty("message")
    private String message;
    /**
     * Jackson fills an Object field with its default types: a Map for a JSON object, a List for an
     * array, and String, Number or Boolean for scalars.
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

    /**
     * The cast is unchecked and erased, so a wrong type fails at the caller's assignment. For
     * example, String s = getResult() on a result of 5 throws ClassCastException there, not here.
     */
    @SuppressWarnings("unchecked")
    public <T> T getResult() {
        return (T) result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
