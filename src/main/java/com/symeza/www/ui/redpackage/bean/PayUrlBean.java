/*
 * Maps a payment response whose four string fields, payWay, tradeNo, orderNo and payUrl, sit at
 * the top level rather than inside the code/message/result envelope the sibling beans use. Unknown
 * keys are ignored and absent ones stay null.
 */
package com.symeza.www.ui.redpackage.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PayUrlBean {

    @JsonProperty("payWay")
    private String payWay;
    @JsonProperty("tradeNo")
    private String tradeNo;
    @JsonProperty("orderNo")
    private String orderNo;
    /**
     * payUrl is kept as the raw string from the JSON.
     */
    @JsonProperty("payUrl")
    private String payUrl;

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }
}
