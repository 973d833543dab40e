/*
 * Maps a list of rewards returned directly in result. Each reward has an id, a picture, an advert
 * URL, receive and status codes, and several counts. ResultDTO is Serializable so a single reward
 * can travel in a Bundle. CBPlayerActivity reads one with getSerializable and passes the same
 * object on to CBAddAddressActivity.
 */
package com.symeza.www.ui.contribute.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CBRewardListBean {

    @JsonProperty("code")
    private Integer code;
    @JsonProperty("message")
    private String message;
    /**
     * The list sits directly under result, one level shallower than the paged beans that wrap
     * theirs in results.
     */
    @JsonProperty("result")
    private List<ResultDTO> result;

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

    public List<ResultDTO> getResult() {
        return result;
    }

    public void setResult(List<ResultDTO> result) {
        this.result = result;
    }

    /**
     * ResultDTO is Serializable because rewards are put into Bundles with putSerializable. Every
     * field added here must also be serializable, or writing the Bundle fails with
     * NotSerializableException.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultDTO implements Serializable {

        /**
         * As a boxed Integer, the id is null when the key is absent.
         */
        @JsonProperty("id")
        private Integer id;
        @JsonProperty("pic")
        private String pic;
        /**
         * This may be an image or a video URL. CBPlayerActivity tests it with
         * AppUtils.isImageResource to choose between image loading and video playback.
         */
        @JsonProperty("advertVideo")
        private String advertVideo;
        /**
         * Receive and status are kept as raw Integer codes with no mapping here. Each is null when
         * missing from the JSON.
         */
        @JsonProperty("receive")
        private Integer receive;
        @JsonProperty("status")
        private Integer status;
        @JsonProperty("usedNum")
        private Integer usedNum;
        /**
         * Inventory, usedNum, sunNum and monthNum are independent Integer counts. Nothing here
         * keeps them consistent with each other.
         */
        @JsonProperty("inventory")
        private Integer inventory;
        @JsonProperty("sunNum")
        private Integer sunNum;
        @JsonProperty("monthNum")
        private Integer monthNum;
        /**
         * This is the only Double among the fields, so it can carry a fractional value such as
         * 2.5. All the other counts are Integer.
         */
        @JsonProperty("starNum")
        private Double starNum;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getAdvertVideo() {
            return advertVideo;
        }

        public void setAdvertVideo(String advertVideo) {
            this.advertVideo = advertVideo;
        }

        public Integer getReceive() {
            return receive;
        }

        public void setReceive(Integer receive) {
            this.receive = receive;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getUsedNum() {
            return usedNum;
        }

        public void setUsedNum(Integer usedNum) {
            this.usedNum = usedNum;
        }

        public Integer getInventory() {
            return inventory;
        }

        public void setInventory(Integer inventory) {
            this.inventory = inventory;
        }

        public Integer getSunNum() {
            return sunNum;
        }

        public void setSunNum(Integer sunNum) {
            this.sunNum = sunNum;
        }

        public Integer getMonthNum() {
            return monthNum;
        }

        public void setMonthNum(Integer monthNum) {
            this.monthNum = monthNum;
        }

        public Double getStarNum() {
            return starNum;
        }

        public void setStarNum(Double starNum) {
            this.starNum = starNum;
        }
    }
}
