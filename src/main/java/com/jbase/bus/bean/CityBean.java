/*
 * Holds a city's id, names, region code and point. BusNetManager.fetchStations sends its cityId,
 * lat and lng to ask for the stations nearby.
 */
package com.jbase.bus.bean;

/** A city the app shows: picked by the user or located. */
public class CityBean {
    /**
     * Sent as cityId in the stations request, and stays 0 until it is set.
     */
    private int cityId;
    private String cityName = "";
    private String cityPinyin = "";
    private int regionCode;
    private boolean location;
    /**
     * Latitude and longitude are kept as text and URL-encoded into the stations request unchanged.
     * They default to empty strings rather than null.
     */
    private String lat = "";
    private String lng = "";

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityPinyin() {
        return cityPinyin;
    }

    public void setCityPinyin(String cityPinyin) {
        this.cityPinyin = cityPinyin;
    }

    public int getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(int regionCode) {
        this.regionCode = regionCode;
    }

    /** Whether the city was found by locating the device. */
    public boolean isLocation() {
        return location;
    }

    public void setLocation(boolean location) {
        this.location = location;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
