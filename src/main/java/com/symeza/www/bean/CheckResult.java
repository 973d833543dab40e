/*
 * Gson maps a JSON reply onto this model: a status code, a message and a nested result with
 * current, needed and limit values for points and order counts plus an enable flag. Every field is
 * a boxed type, so a key absent from the JSON leaves it null.
 */
package com.symeza.www.bean;

import com.google.gson.annotations.SerializedName;

public class CheckResult {

    /**
     * code : 200
     * message : 成功!
     * result : {"needPoints":0,"needOrderCount":0,"currentPoints":0.00000000,"currentOrderCount":6,"limitPoints":5000.00000000,"limitOrderCount":15,"enable":true}
     */

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private ResultDTO result;

    /**
     * Integer is boxed: compare with equals, since == on two boxed 200 values may be false because
     * only -128 to 127 are surely cached.
     */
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

    public ResultDTO getResult() {
        return result;
    }

    public void setResult(ResultDTO result) {
        this.result = result;
    }

    public static class ResultDTO {
        /**
         * needPoints : 0
         * needOrderCount : 0
         * currentPoints : 0.00000000
         * currentOrderCount : 6
         * limitPoints : 5000.00000000
         * limitOrderCount : 15
         * enable : true
         */

        @SerializedName("needPoints")
        private Double needPoints;
        @SerializedName("needOrderCount")
        private Integer needOrderCount;
        @SerializedName("currentPoints")
        private Double currentPoints;
        @SerializedName("currentOrderCount")
        private Integer currentOrderCount;
        @SerializedName("limitPoints")
        private Double limitPoints;
        @SerializedName("limitOrderCount")
        private Integer limitOrderCount;
        @SerializedName("enable")
        private Boolean enable;

        /**
         * Returns null when enable is absent, so unboxing it in a condition throws
         * NullPointerException.
         */
        public Boolean getEnable() {
            return enable;
        }

        public void setEnable(Boolean enable) {
            this.enable = enable;
        }

        public Double getLimitPoints() {
            return limitPoints;
        }

        /**
         * Takes a primitive double that is autoboxed, so unlike the Integer setters it cannot set
         * the field back to null; the same holds for the other points setters.
         */
        public void setLimitPoints(double limitPoints) {
            this.limitPoints = limitPoints;
        }

        public Integer getLimitOrderCount() {
            return limitOrderCount;
        }

        public void setLimitOrderCount(Integer limitOrderCount) {
            this.limitOrderCount = limitOrderCount;
        }

        public Double getCurrentPoints() {
            return currentPoints;
        }

        public void setCurrentPoints(double currentPoints) {
            this.currentPoints = currentPoints;
        }

        public Integer getCurrentOrderCount() {
            return currentOrderCount;
        }

        public void setCurrentOrderCount(Integer currentOrderCount) {
            this.currentOrderCount = currentOrderCount;
        }

        public Double getNeedPoints() {
            return needPoints;
        }

        public void setNeedPoints(double needPoints) {
            this.needPoints = needPoints;
        }

        public Integer getNeedOrderCount() {
            return needOrderCount;
        }

        public void setNeedOrderCount(Integer needOrderCount) {
            this.needOrderCount = needOrderCount;
        }
    }
}
