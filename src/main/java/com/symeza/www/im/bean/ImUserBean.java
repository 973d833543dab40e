/*
 * Holds a server reply's code and message as read by Jackson; unknown keys are ignored, and a
 * missing code stays null because it is boxed.
 */
package com.symeza.www.im.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ImUserBean {

    @JsonProperty("code")
    private Integer code;
    @JsonProperty("message")
    private String message;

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
}
