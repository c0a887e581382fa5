/*
 * Gson parses a list of these from the stations answer and binds each field to the JSON key of the
 * same name.
 */
package com.jbase.bus.bean;

import java.util.List;

/** A bus station near the city's point, with the buses that stop there. */
public class BusStations {
    /**
     * A key absent from the JSON keeps the empty default, so the station list never shows a null
     * title.
     */
    private String title = "";
    private String lat = "";
    private String lng = "";
    /**
     * Stays null when the JSON has no busList, so BusStopAdapter and fetchRouteDetails guard
     * against that.
     */
    private List<BusBean> busList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public List<BusBean> getBusList() {
        return busList;
    }

    public void setBusList(List<BusBean> busList) {
        this.busList = busList;
    }
}
