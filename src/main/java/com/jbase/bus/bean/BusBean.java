package com.jbase.bus.bean;

import java.util.ArrayList;
import java.util.List;

/** A bus that stops at a station: its routes (the line in each direction). */
public class BusBean {
    private List<BusRouteBean> busRouteResponseList = new ArrayList<>();

    public List<BusRouteBean> getBusRouteResponseList() {
        return busRouteResponseList;
    }

    public void setBusRouteResponseList(List<BusRouteBean> busRouteResponseList) {
        this.busRouteResponseList = busRouteResponseList;
    }
}
