/*
 * Plain mutable holder for a shop list query: counters, a shop name, coordinates as text, a
 * distance, a sort type and three category strings. Compared with RequestGroup, it drops id,
 * keyword and the two integer switches, and it adds shopName and a third category string. Every
 * field is boxed and null until set, so an unset parameter can be told apart from zero.
 */
package com.symeza.www.ui.main.bean;

public class RequestListShop {

    private Integer current;
    private Integer size;
    private String shopName;
    /**
     * Latitude and longitude are neither checked nor parsed, and setting only one leaves the other
     * null.
     */
    private String latitude;
    private String longitude;
    private Integer distance;
    private Integer sortType;
    private String categoryFirst;
    private String categorySecond;
    /**
     * categoryThird is independent of the other two, and nothing here requires a deeper level to
     * be set only together with its parent.
     */
    private String categoryThird;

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

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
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

    public String getCategoryThird() {
        return categoryThird;
    }

    public void setCategoryThird(String categoryThird) {
        this.categoryThird = categoryThird;
    }
}
