/*
 * Holds one bus line's route as the bus server's JSON gives it. Gson binds the fields by name, so
 * renaming one breaks parsing of that key.
 */
package com.jbase.bus.bean;

import java.io.Serializable;

/** A bus line's route: its id, name, first and last station and number; travels in an Intent extra. */
public class BusRouteBean implements Serializable {
    /**
     * The line's id. BusNetManager.fetchRouteDetails joins these ids with commas into the lines
     * parameter of the routes request.
     */
    private String busLinestrid;
    /**
     * The line's name. BusStopAdapter lists the first route's name for each bus, and
     * BusInfoActivity shows it as the line.
     */
    private String busStaname;
    private String busStanameView;
    private String busStastan;
    private String busEndstan;
    private String busLinenum;

    public String getBusLinestrid() {
        return busLinestrid;
    }

    public void setBusLinestrid(String busLinestrid) {
        this.busLinestrid = busLinestrid;
    }

    public String getBusStaname() {
        return busStaname;
    }

    public void setBusStaname(String busStaname) {
        this.busStaname = busStaname;
    }

    public String getBusStanameView() {
        return busStanameView;
    }

    public void setBusStanameView(String busStanameView) {
        this.busStanameView = busStanameView;
    }

    public String getBusStastan() {
        return busStastan;
    }

    public void setBusStastan(String busStastan) {
        this.busStastan = busStastan;
    }

    public String getBusEndstan() {
        return busEndstan;
    }

    public void setBusEndstan(String busEndstan) {
        this.busEndstan = busEndstan;
    }

    public String getBusLinenum() {
        return busLinenum;
    }

    public void setBusLinenum(String busLinenum) {
        this.busLinenum = busLinenum;
    }
}
