/*
 * Opens MapSiteActivity against a local BusServer and checks which stations the MapSiteFragment
 * holds, which lines a tapped station lists, and which views show. Stations are read through
 * reflection on the fragment's private stations field. Marker and map taps are made by calling
 * onMarkerClick and onMapClick directly. Each test opens the screen through open; closeMap then
 * pauses, stops and destroys the controller, and pointAtServer resets the server URL and geocoder
 * address before every test. Helpers and the FixedGeocoder shadow come from HomeFragmentTest, and
 * the scenarios cover a saved city, a city without stations, no city, a located city, stale data,
 * read-only mode and a dead server.
 */
package com.zallerix.bus.fragment;

import static com.zallerix.bus.fragment.HomeFragmentTest.city;
import static com.zallerix.bus.fragment.HomeFragmentTest.shows;
import static com.zallerix.bus.fragment.HomeFragmentTest.text;
import static com.zallerix.bus.fragment.HomeFragmentTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.jbase.bus.bean.BusStations;
import com.jbase.bus.bean.CityBean;
import com.jbase.bus.bean.RouteStationBean.FindRouteDetailsByNumberVoListDTO;
import com.zallerix.bus.R;
import com.zallerix.bus.activity.BusInfoActivity;
import com.zallerix.bus.activity.MapSiteActivity;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import busserver.BusServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import unnamed.CityManager;
import unnamed.FallbackLocation;

/** The map screen as its user meets it, against the bus-server replacement on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeFragmentTest.FixedGeocoder.class)
public class MapSiteFragmentTest {
    private static BusServer server;
    /**
     * Set by open and read by the helpers; the controller is kept so closeMap can tear the
     * activity down.
     */
    private ActivityController<MapSiteActivity> controller;
    private MapSiteActivity activity;
    private MapSiteFragment fragment;

    @BeforeClass
    public static void startServer() throws IOException {
        server = BusServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("bus.server");
    }

    @Before
    public void pointAtServer() {
        System.setProperty("bus.server", server.url());
        // Resets the address FixedGeocoder returns, so a located test's address does not leak into
        // the next test.
        HomeFragmentTest.FixedGeocoder.address = null;
    }

    @After
    public void closeMap() {
        // Null when a test never opened the screen.
        if (controller != null) controller.pause().stop().destroy();
    }

    private void open(Intent intent) {
        controller = Robolectric.buildActivity(MapSiteActivity.class, intent).setup();
        activity = controller.get();
        // The map screen's fragment is looked up by its container id.
        fragment = (MapSiteFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private void openMap() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), MapSiteActivity.class));
        // Waits for at least one station; cities without server stations still get generated ones,
        // so this wait ends for them too.
        waitUntil(() -> !stations().isEmpty());
    }

    private List<BusStations> stations() {
        return stations(fragment);
    }

    /** The stations the map holds markers for. */
    @SuppressWarnings("unchecked")
    public static List<BusStations> stations(MapSiteFragment fragment) {
        try {
            // Depends on the private field being named "stations"; renaming it turns every test
            // that reads stations into an AssertionError.
            java.lang.reflect.Field field = MapSiteFragment.class.getDeclaredField("stations");
            field.setAccessible(true);
            return (List<BusStations>) field.get(fragment);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a marker made on the map for the station, as the map's renderer would. */
    private void tapStation(String title, double lat, double lng) {
        // A real marker is added to the MapView's map so onMarkerClick gets the same kind of
        // object the map's click callback would pass; the title must match a station's title.
        Marker marker = ((MapView) activity.findViewById(R.id.navi_view)).getMap()
                .addMarker(new MarkerOptions().position(new LatLng(lat, lng)).title(title));
        fragment.onMarkerClick(marker);
    }

    private List<String> lines() {
        List<String> lines = new ArrayList<>();
        for (FindRouteDetailsByNumberVoListDTO line : fragment.getRouteAdapter().getData()) {
            // Each line reads as "name start-end first-end"; before the server's times arrive the
            // time part is blank, as in "1路 Zhaohui-Nanxing Bridge -".
            lines.add(line.getBusStaname() + " " + line.getStaStation() + "-" + line.getEndStation() + " "
                    + line.getFirstTime() + "-" + line.getEndTime());
        }
        return lines;
    }

    @Test
    public void savedCityLoadsItsStationsAndATappedStationListsItsLinesWithTheServersTimes() throws Exception {
        CityManager.saveCity(city(1, "Hangzhou", "30.2741", "120.1551"));
        openMap();
        assertEquals("Hangzhou", text(activity, R.id.tvCity));
        List<String> titles = new ArrayList<>();
        for (BusStations station : stations()) titles.add(station.getTitle());
        // The server's order for Hangzhou, the same as on the home screen.
        assertEquals(List.of("Wulin Square", "West Lake Culture Square", "Hubin"), titles);
        assertFalse(shows(activity, R.id.rlTips)); // no location: the tips bar is hidden

        tapStation("Wulin Square", 30.2722, 120.1640);
        // Straight after the tap the lines are listed without times.
        assertEquals(List.of("1路 Zhaohui-Nanxing Bridge -", "7路 Lingyin-City Station -"), lines());
        waitUntil(() -> "Wulin Square".equals(text(activity, R.id.tvBusStation)));
        // Once the station name shows, both lines carry the server's first and last times.
        assertEquals(List.of("1路 Zhaohui-Nanxing Bridge 06:00-22:00", "7路 Lingyin-City Station 05:30-22:30"), lines());
        assertTrue(shows(activity, R.id.llEmpty) && !shows(activity, R.id.llRv));
    }

    @Test
    public void tappingAListedLineOpensBusInfoAndTappingTheMapClearsTheSelection() throws Exception {
        CityManager.saveCity(city(1, "Hangzhou", "30.2741", "120.1551"));
        openMap();
        tapStation("Hubin", 30.2580, 120.1620);
        waitUntil(() -> "Hubin".equals(text(activity, R.id.tvBusStation)));

        // The list has to be measured and laid out before its rows exist to click.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // Clicks the second line listed at Hubin.
        list.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusInfoActivity.class.getName(), opened.getComponent().getClassName());
        // The captured intent is used to build the activity the click would have opened.
        BusInfoActivity info = Robolectric.buildActivity(BusInfoActivity.class, opened).setup().get();
        assertEquals("", text(info, R.id.tvStation)); // the extras' keys are hidden (""): the last one written is ""

        // A tap on empty map clears the selected station, after which both the list area and the
        // empty view show.
        fragment.onMapClick(new LatLng(30.2600, 120.1600));
        assertTrue(shows(activity, R.id.llRv) && shows(activity, R.id.llEmpty));
    }

    @Test
    public void cityWithoutStationsGetsSixAroundItsPoint() throws Exception {
        CityManager.saveCity(city(3, "Wuxi", "31.4912", "120.3119"));
        openMap();
        // A city with no stations still gets six generated ones around its point.
        assertEquals(6, stations().size());
        for (BusStations station : stations()) {
            assertEquals(31.4912, Double.parseDouble(station.getLat()), 0.003); // within 300 m
            // The longitude tolerance is wider because a degree of longitude is shorter here:
            // 0.004° at 31.5° N is about 380 m.
            assertEquals(120.3119, Double.parseDouble(station.getLng()), 0.004);
        }
    }

    @Test
    public void withNoCitySavedSixStationsStandAroundTheFallbackPoint() throws Exception {
        // No city is saved, so the stations are generated around FallbackLocation's point.
        openMap();
        assertEquals(6, stations().size());
        for (BusStations station : stations()) {
            assertEquals(FallbackLocation.get().latitude, Double.parseDouble(station.getLat()), 0.003); // within 300 m
            assertEquals(FallbackLocation.get().longitude, Double.parseDouble(station.getLng()), 0.004);
        }
    }

    @Test
    public void locatedCityIsResolvedFromTheFixSavedAndReloaded() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.3300); // at Suzhou Railway Station
        fix.setLongitude(120.6050);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        HomeFragmentTest.FixedGeocoder.address = new Address(Locale.CHINA);
        HomeFragmentTest.FixedGeocoder.address.setPostalCode("320508");
        HomeFragmentTest.FixedGeocoder.address.setLocality("Suzhou");
        // Hangzhou is saved as located while the fix lies in Suzhou, so the screen must switch the
        // saved city to Suzhou, city 2.
        CityBean located = city(1, "Hangzhou", "30.2741", "120.1551");
        located.setLocation(true);
        CityManager.saveCity(located);

        open(new Intent(app, MapSiteActivity.class));
        // Suzhou has two stations on the server, so a size of 2 shows the stations were reloaded
        // for the new city.
        waitUntil(() -> "Suzhou".equals(text(activity, R.id.tvCity)) && stations().size() == 2);
        CityBean saved = CityManager.currentCity();
        assertEquals(2, saved.getCityId());
        assertTrue(saved.isLocation());
        // The fix's latitude 31.3300 is stored as text, "31.33".
        assertEquals("31.33", saved.getLat());
        // The station at the fix comes first.
        assertEquals("Suzhou Railway Station", stations().get(0).getTitle());
        assertTrue(shows(activity, R.id.rlTips)); // location on: the tips bar shows
    }

    @Test
    public void staleDataShowsTheDateNoticeOnFirstLaunchAndStillOnReturnWithTheClockUnchanged() throws Exception {
        List<String> data = new ArrayList<>();
        // Copies the server's data file, replacing its "updated|" row with a date one year back,
        // so a second server built from these rows serves stale data.
        for (String row : Files.readAllLines(Path.of("stubs/busserver/bus-data.txt"))) {
            data.add(row.startsWith("updated|") ? "updated|" + LocalDate.now().minusYears(1) : row);
        }
        BusServer stale = BusServer.start(0, data);
        try {
            // Points the app at the stale server; pointAtServer restores the shared one before the
            // next test.
            System.setProperty("bus.server", stale.url());
            // a connected network of the type the check asks for (its name is hidden: "")
            NetworkInfo network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
            ReflectionHelpers.setField(network, "mTypeName", "");
            Context app = RuntimeEnvironment.getApplication();
            // Makes the connectivity service report this connected Wi-Fi network as active.
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
            CityManager.saveCity(city(1, "Hangzhou", "30.2741", "120.1551"));
            openMap();
            waitUntil(() -> shows(activity, R.id.tv_error_time));

            // The click leaves the screen; pause and resume stand for coming back from the
            // settings.
            activity.findViewById(R.id.tv_error_time).performClick(); // off to the date settings
            controller.pause().resume();
            // With the clock unchanged the data is still stale, so the notice stays up after the
            // return.
            assertTrue(shows(activity, R.id.tv_error_time));
        } finally {
            // Stopped in finally so its port is released even when an assertion fails.
            stale.stop();
        }
    }

    @Test
    public void readOnlyModeFromTheArgumentsShowsTheReadOnlyViews() {
        CityManager.saveCity(city(1, "Hangzhou", "30.2741", "120.1551"));
        open(new Intent(RuntimeEnvironment.getApplication(), MapSiteActivity.class).putExtra("", true)); // the hidden key
        // Every one of these five views must be visible in read-only mode.
        for (int id : new int[] {R.id.cl_title, R.id.tvInfo, R.id.rlTips, R.id.llEmpty, R.id.llRv}) {
            assertTrue(shows(activity, id));
        }
    }

    @Test
    public void serverDownStillOpensTheMapWithGeneratedStationsThatListNoLines() throws Exception {
        // Binding a free port and closing the socket at once leaves a port with no listener, so
        // requests to it are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("bus.server", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        CityManager.saveCity(city(1, "Hangzhou", "30.2741", "120.1551"));
        openMap();
        assertEquals("Hangzhou", text(activity, R.id.tvCity));
        // With the server unreachable, the map still gets six generated stations.
        assertEquals(6, stations().size());

        BusStations placeholder = stations().get(0);
        // Taps the first generated station at its own coordinates.
        tapStation(placeholder.getTitle(), Double.parseDouble(placeholder.getLat()), Double.parseDouble(placeholder.getLng()));
        // Advances the main looper's clock by 3 s, so callbacks posted with a delay up to then get
        // to run.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(shows(activity, R.id.llRv) && !shows(activity, R.id.llEmpty));
        // The tapped station lists no lines.
        assertTrue(fragment.getRouteAdapter().getData().isEmpty());
    }
}
