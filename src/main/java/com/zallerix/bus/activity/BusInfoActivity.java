package com.zallerix.bus.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jbase.bus.bean.BusRouteBean;
import com.zallerix.bus.R;

import unnamed.StringDecoder;

/** A bus line at a station, opened from the map with the station's title and the line. */
public class BusInfoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_info);
        ((TextView) findViewById(R.id.tvStation)).setText(getIntent().getStringExtra(StringDecoder.decode("")));
        if (getIntent().getSerializableExtra(StringDecoder.decode("")) instanceof BusRouteBean route) {
            ((TextView) findViewById(R.id.tvLine)).setText(route.getBusStaname());
        }
    }
}
