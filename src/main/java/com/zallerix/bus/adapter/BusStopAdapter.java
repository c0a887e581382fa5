package com.zallerix.bus.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jbase.bus.bean.BusBean;
import com.jbase.bus.bean.BusStations;
import com.zallerix.bus.R;

import java.util.ArrayList;
import java.util.List;

/** The stations near the city: each row shows a station's title and its lines. */
public class BusStopAdapter extends BaseQuickAdapter<BusStations, BaseViewHolder> {
    /** The screen that lists the stops, as its caller names it. */
    private final String from;

    public BusStopAdapter(String from) {
        super(R.layout.item_bus_stop);
        this.from = from;
    }

    public void updateData(List<BusStations> stations) {
        setNewData(stations);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BusStations station) {
        List<String> lines = new ArrayList<>();
        if (station.getBusList() != null) {
            for (BusBean bus : station.getBusList()) {
                if (!bus.getBusRouteResponseList().isEmpty()) lines.add(bus.getBusRouteResponseList().get(0).getBusStaname());
            }
        }
        holder.setText(R.id.tvStationName, station.getTitle());
        holder.setText(R.id.tvStationLines, String.join(", ", lines));
    }
}
