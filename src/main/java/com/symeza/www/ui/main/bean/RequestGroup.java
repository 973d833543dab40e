/*
 * Plain mutable holder for a query's parameters: counters named current and size, an id, a
 * keyword, coordinates kept as text, a distance, a sort type, two category strings and two integer
 * switches. It has no JSON annotations, so a serializer that writes it uses field or getter names
 * as keys. Every field is boxed and starts null, so a caller can leave a parameter unset instead
 * of sending 0.
 */
package com.symeza.www.ui.main.bean;

public class RequestGroup {

    private Integer current;
    private Integer size;
    private Integer id;
    private String keyword;
    /**
     * Coordinates are strings, so their precision is whatever text the caller sets, and no
     * rounding happens here.
     */
    private String latitude;
    private String longitude;
    /**
     * distance and sortType are plain Integers, and this class gives them no allowed range.
     */
    private Integer distance;
    private Integer sortType;
    private String categoryFirst;
    private String categorySecond;
    /**
     * redPacket and highScore are plain Integers with no range or meaning enforced here.
     */
    private Integer redPacket;
    private Integer highScore;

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

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public Integer getSortType() {
        return sortType;
    }

    public void setSortType(Integer sortType) {
        this.sortType = sortType;
    }

    public String getCategoryFirst() {
        return categoryFirst;
    }

    public void setCategoryFirst(String categoryFirst) {
        this.categoryFirst = categoryFirst;
    }

    public String getCategorySecond() {
        return categorySecond;
    }

    public void setCategorySecond(String categorySecond) {
        this.categorySecond = categorySecond;
    }

    public Integer getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(Integer redPacket) {
        this.redPacket = redPacket;
    }

    public Integer getHighScore() {
        return highScore;
    }

    public void setHighScore(Integer highScore) {
        this.highScore = highScore;
    }
}
