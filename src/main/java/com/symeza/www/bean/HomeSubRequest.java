/*
 * Request body that adds an effectType string to the fields inherited from RequestCommon.
 */
package com.symeza.www.bean;

public class HomeSubRequest extends RequestCommon {

    private String effectType;

    public String getEffectType() {
        return effectType;
    }

    public void setEffectType(String effectType) {
        this.effectType = effectType;
    }
}
