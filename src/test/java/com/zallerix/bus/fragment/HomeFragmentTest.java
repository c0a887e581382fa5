/*
 * Drives MainActivity under Robolectric against a local BusServer, checking the home screen's city
 * label, station rows and empty view. The server starts once per class on a free port. Before
 * every test the bus.server system property is pointed at it and the geocoder address is reset.
 * Each test saves a city through CityManager before building the activity, then polls with
 * waitUntil, because the station list fills only after setup returns. The static helpers city,
 * waitUntil, rows, text and shows, and the FixedGeocoder shadow, are public so MapSiteFragmentTest
 * reuses them.
 */
package com.zallerix.bus.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jbase.base.web.OnlineCustomerServiceWebViewActivity;
import com.jbase.base.web.WebViewActivity;
import com.jbase.bus.bean.CityBean;
import com.zallerix.bus.R;
import com.zallerix.bus.activity.MainActivity;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import busserver.BusServer;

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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import unnamed.CityManager;

/** The Home screen as its user meets it, against the bus-server replacement on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeFragmentTest.FixedGeocoder.class)
public class HomeFragmentTest {
    /**
     * Shared by every test in the class; created in startServer and stopped in stopServer.
     */
    private static BusServer server;

    /** A geocoder that knows one address, for every point. */
    @Implements(Geocoder.class)
    public static class FixedGeocoder {
        /**
         * Static so a test can set it before the activity is built; null makes the geocoder answer
         * with an empty list, and pointAtServer resets it to null so one test's address never
         * reaches the next.
         */
        static Address address;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // The coordinates and maxResults are ignored, so every lookup answers with the same
            // single address.
            return address == null ? new ArrayList<>() : Arrays.asList(address);
        }
    }

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 lets the system pick any free port; server.url() later reports the address
        // actually bound.
        server = BusServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so later test classes in the same JVM do not inherit a URL for a stopped server.
        System.clearProperty("bus.server");
    }

    @Before
    public void pointAtServer() {
        // Set before each test because serverDownStillOpensTheScreenWithNothingListed overwrites
        // it with a dead port.
        System.setProperty("bus.server", server.url());
        FixedGeocoder.address = null;
    }

    /**
     * CityBean keeps coordinates as strings, so callers pass them as text, for example "30.2741".
     */
    public static CityBean city(int id, String name, String lat, String lng) {
        CityBean city = new CityBean();
        city.setCityId(id);
        city.setCityName(name);
        city.setLat(lat);
        city.setLng(lng);
        return city;
    }

    /**
     * Polls up to 500 rounds of a 10 ms sleep plus a main-looper idle, so posted callbacks get to
     * run: at most about 5 s. A condition that turns true on the third round returns after about
     * 30 ms. The final assert fails the test if the condition never held.
     */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** What the station list shows: each row's station and lines. */
    public static List<String> rows(Activity activity) {
        // Measuring and laying out forces the RecyclerView to bind its rows; without a layout pass
        // it has no children to read.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // 480 by 2000 px is tall enough for every row these tests expect; rows beyond that height
        // would not be bound and so not counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row reads as "station: lines", for example "Hubin: 7路, 51路".
            rows.add(((TextView) row.findViewById(R.id.tvStationName)).getText() + ": "
                    + ((TextView) row.findViewById(R.id.tvStationLines)).getText());
        }
        return rows;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static boolean shows(Activity activity, int id) {
        // Only VISIBLE counts, so INVISIBLE and GONE both give false.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Hangzhou's stations in the order the screen lists them when no location fix is involved.
     */
    private static final List<String> HANGZHOU_CENTRE = Arrays.asList("Wulin Square: 1路, 7路",
            "West Lake Culture Square: 51路", "Hubin: 7路, 51路");

    @Test
    public void savedCityListsItsStations() throws Exception {
        CityManager.saveCity(city(1, "Hangzhou", "30.2741", "120.1551"));
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits on the rows, since the list is still empty right after setup.
        waitUntil(() -> !rows(activity).isEmpty());
        assertEquals("Hangzhou", text(activity, R.id.tvCity));
        assertEquals(HANGZHOU_CENTRE, rows(activity));
        assertTrue(shows(activity, R.id.clBusStation) && !shows(activity, R.id.clEmpty));
    }

    @Test
    public void cityWithoutStationsShowsTheEmptyView() throws Exception {
        // City 3 is one the server has no stations for, so the screen must fall back to its empty
        // view.
        CityManager.saveCity(city(3, "Wuxi", "31.4912", "120.3119"));
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits on the empty view, because rows never appear for this city.
        waitUntil(() -> shows(activity, R.id.clEmpty));
        assertEquals("Wuxi", text(activity, R.id.tvCity));
        assertEquals(0, rows(activity).size());
        assertTrue(!shows(activity, R.id.clBusStation));
    }

    @Test
    public void locatedCityIsResolvedFromTheFixSavedAndReloaded() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Permission, location switch and network provider are all granted, so the app can read
        // the last known fix set below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.2580); // at Hubin
        fix.setLongitude(120.1620);
        fix.setTime(System.currentTimeMillis());
        // Wall-clock and elapsed times are both stamped as now, so the fix is current.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        // The geocoder answers every point with this Hangzhou address, and its postal code 330106
        // becomes the saved region code.
        FixedGeocoder.address = new Address(Locale.CHINA);
        FixedGeocoder.address.setPostalCode("330106");
        FixedGeocoder.address.setLocality("Hangzhou");
        // The saved city is Suzhou, marked as located, so the screen has to replace it with the
        // city resolved from the fix.
        CityBean located = city(2, "Suzhou", "31.3110", "120.6190");
        located.setLocation(true);
        CityManager.saveCity(located);

        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> "Hangzhou".equals(text(activity, R.id.tvCity)) && !rows(activity).isEmpty());
        CityBean saved = CityManager.currentCity();
        // Hangzhou is city 1 on the server, so the saved city has switched from 2 to 1.
        assertEquals(1, saved.getCityId());
        assertEquals(330106, saved.getRegionCode());
        assertTrue(saved.isLocation());
        // The fix's latitude 30.2580 is stored as text, "30.258".
        assertEquals("30.258", saved.getLat());
        // Hubin, where the fix lies, comes first here, unlike the order in HANGZHOU_CENTRE.
        assertEquals(Arrays.asList("Hubin: 7路, 51路", "Wulin Square: 1路, 7路", "West Lake Culture Square: 51路"),
                rows(activity));
    }

    @Test
    public void changedCityIsReloadedOnResume() throws Exception {
        CityManager.saveCity(city(1, "Hangzhou", "30.2741", "120.1551"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        waitUntil(() -> !rows(activity).isEmpty());
        // The saved city changes only after the first load, so pause and resume are what have to
        // pick up Suzhou.
        CityManager.saveCity(city(2, "Suzhou", "31.3110", "120.6190"));
        controller.pause().resume();
        // Suzhou has two stations, so a size of 2 shows the list was rebuilt rather than kept.
        waitUntil(() -> rows(activity).size() == 2);
        assertEquals("Suzhou", text(activity, R.id.tvCity));
        assertEquals(Arrays.asList("Guanqian Street: 1路, 2路", "Suzhou Railway Station: 1路"), rows(activity));
    }

    @Test
    public void serviceAndWebEntriesOpenTheirPages() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ivFeedback).performClick();
        assertEquals(OnlineCustomerServiceWebViewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.blSubway).performClick();
        assertEquals(WebViewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The service.page property redirects the customer-service page; nothing needs to listen
        // on port 1, because the assertion reads only the URL the WebView was asked to load.
        System.setProperty("service.page", "http://127.0.0.1:1/service");
        try {
            Activity service = Robolectric.buildActivity(OnlineCustomerServiceWebViewActivity.class).setup().get();
            // The page's WebView is the first child of the activity's content frame.
            WebView page = (WebView) ((android.view.ViewGroup) service.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals("http://127.0.0.1:1/service", shadowOf(page).getLastLoadedUrl());
        } finally {
            // Cleared in finally so a failed assertion does not leave the property set for other
            // tests.
            System.clearProperty("service.page");
        }
    }

    @Test
    public void serverDownStillOpensTheScreenWithNothingListed() throws Exception {
        // Binding a free port and closing the socket at once leaves a port with no listener, so
        // requests to it are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("bus.server", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        CityManager.saveCity(city(1, "Hangzhou", "30.2741", "120.1551"));
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Even with the server unreachable, the screen still opens and settles on the empty view.
        waitUntil(() -> shows(activity, R.id.clEmpty));
        assertEquals("Hangzhou", text(activity, R.id.tvCity));
        assertEquals(0, rows(activity).size());
    }
}
