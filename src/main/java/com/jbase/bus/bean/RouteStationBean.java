/*
 * Gson target for the answer to fetchRouteDetails. It holds a list of entries, each naming a line
 * by its id and giving its stations and service times as the server's text.
 */
package com.jbase.bus.bean;

import java.util.List;

/** The server's route details for a station's lines: each line's first and last times. */
public class RouteStationBean {
    /**
     * No default is set, so this stays null when the JSON lacks the key. Check it before
     * iterating.
     */
    private List<FindRouteDetailsByNumberVoListDTO> findRouteDetailsByNumberVoList;

    public List<FindRouteDetailsByNumberVoListDTO> getFindRouteDetailsByNumberVoList() {
        return findRouteDetailsByNumberVoList;
    }

    public void setFindRouteDetailsByNumberVoList(List<FindRouteDetailsByNumberVoListDTO> list) {
        this.findRouteDetailsByNumberVoList = list;
    }

    /** One line at the station. */
    public static class FindRouteDetailsByNumberVoListDTO {
        /**
         * The same kind of line id that the request's lines parameter carries, so an entry can be
         * matched back to the BusRouteBean it was asked for.
         */
        private String busLinestrid;
        private String busLinenum;
        private String busStaname;
        /**
         * These are the start and end station names. BusRouteBean carries the same values as
         * busStastan and busEndstan.
         */
        private String staStation;
        private String endStation;
        /**
         * The first and last times are kept exactly as the server sends them. Nothing here parses
         * or checks them.
         */
        private String firstTime;
        private String endTime;

        public String getBusLinestrid() {
            return busLinestrid;
        }

        public void setBusLinestrid(String busLinestrid) {
            this.busLinestrid = busLinestrid;
        }

        public String getBusLinenum() {
            return busLinenum;
        }

        public void setBusLinenum(String busLinenum) {
            this.busLinenum = busLinenum;
        }

        public String getBusStaname() {
            return busStaname;
        }

        public void setBusStaname(String busStaname) {
            this.busStaname = busStaname;
        }

        public String getStaStation() {
            return staStation;
        }

        public void setStaStation(String staStation) {
            this.staStation = staStation;
        }

        public String getEndStation() {
            return endStation;
        }

        public void setEndStation(String endStation) {
            this.endStation = endStation;
        }

        public String getFirstTime() {
            return firstTime;
        }

        public void setFirstTime(String firstTime) {
            this.firstTime = firstTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
