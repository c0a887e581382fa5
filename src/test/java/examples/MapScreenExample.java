/*
 * Drives the map screen end to end under Robolectric. MapSiteActivity is built with Hangzhou
 * saved, and the example waits for the fragment's station list. It then simulates a tap by passing
 * a marker it adds itself to onMarkerClick and waits for the station label to change. Last, it
 * prints the lines in the route adapter.
 */
package examples;

import static com.zallerix.bus.fragment.HomeFragmentTest.text;
import static com.zallerix.bus.fragment.HomeFragmentTest.waitUntil;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.jbase.bus.bean.RouteStationBean.FindRouteDetailsByNumberVoListDTO;
import com.zallerix.bus.R;
import com.zallerix.bus.activity.MapSiteActivity;
import com.zallerix.bus.fragment.HomeFragmentTest;
import com.zallerix.bus.fragment.MapSiteFragment;
import com.zallerix.bus.fragment.MapSiteFragmentTest;

import busserver.BusServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CityManager;

/**
 * The map screen: the bus-server replacement on this machine, the app pointed at it, a user whose saved city
 * is Hangzhou opening the map and tapping the Wulin Square marker; prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MapScreenExample {
    @Test
    public void run() throws Exception {
        BusServer server = BusServer.start(0);
        System.setProperty("bus.server", server.url());
        try {
            // This must come before the activity is built, so the map loads Hangzhou's stations.
            CityManager.saveCity(HomeFragmentTest.city(1, "Hangzhou", "30.2741", "120.1551"));
            MapSiteActivity activity = Robolectric.buildActivity(MapSiteActivity.class).setup().get();
            // The map fragment is looked up in the activity's fragment_container and cast, because
            // its stations and route adapter are read directly.
            MapSiteFragment map = (MapSiteFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            waitUntil(() -> !MapSiteFragmentTest.stations(map).isEmpty());
            // The example adds this marker itself at Wulin Square's coordinates and hands it
            // straight to onMarkerClick, so no real tap is involved; its title is what the next
            // wait compares against.
            map.onMarkerClick(((MapView) activity.findViewById(R.id.navi_view)).getMap()
                    .addMarker(new MarkerOptions().position(new LatLng(30.2722, 120.1640)).title("Wulin Square")));
            waitUntil(() -> "Wulin Square".equals(text(activity, R.id.tvBusStation)));
            System.out.println("Map screen, city: " + text(activity, R.id.tvCity));
            System.out.println("  lines at " + text(activity, R.id.tvBusStation) + ":");
            // Each line is printed from the route adapter's data as its name, start and end
            // station, and first and last times.
            for (FindRouteDetailsByNumberVoListDTO line : map.getRouteAdapter().getData()) {
                System.out.println("    " + line.getBusStaname() + " " + line.getStaStation() + " - " + line.getEndStation()
                        + ", first " + line.getFirstTime() + ", last " + line.getEndTime());
            }
        } finally {
            // Cleanup runs in finally, as in the Home example, so the property does not outlive
            // the server.
            server.stop();
            System.clearProperty("bus.server");
        }
    }
}
