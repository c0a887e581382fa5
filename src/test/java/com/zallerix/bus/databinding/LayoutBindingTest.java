/*
 * Robolectric tests that inflate or bind the app's generated view bindings and check which view
 * each binding field holds and where it sits in the tree. The first two tests check the view tree
 * that a layout builds. The third checks that binding a layout without the required views fails
 * with a NullPointerException naming the missing id.
 */
package com.zallerix.bus.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zallerix.bus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    /**
     * Robolectric supplies the application, so the inflater resolves the app's real layouts and
     * resources.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(context);

    private View inflate(int layout) {
        // A null parent with attachToRoot false returns the layout's root view unattached, which
        // is what bind takes.
        return inflater.inflate(layout, null, false);
    }

    @Test
    public void inflatingBindingsFindTheirViews() {
        ActivityCityListBinding cityList = ActivityCityListBinding.inflate(inflater);
        // In the city list layout, the search results list starts hidden.
        assertEquals(View.GONE, cityList.rvCitySearch.getVisibility());
        assertSame(cityList.getRoot(), cityList.edtSearch.getRootView());

        ActivityMapSiteBinding mapSite = ActivityMapSiteBinding.inflate(inflater);
        assertSame(mapSite.getRoot(), mapSite.fragmentContainer.getParent());

        ActivityPermissionBinding permission = ActivityPermissionBinding.inflate(inflater);
        assertSame(permission.getRoot(), permission.rootLayout);
        assertSame(permission.flTips, permission.tvPermissionDescription.getParent());
    }

    @Test
    public void fragmentBindingsBindTheirLayouts() {
        FragmentHomeBinding home = FragmentHomeBinding.bind(inflate(R.layout.fragment_home));
        assertSame(home.clBusStation, home.recyclerView.getParent());
        assertSame(home.rlTips, home.tvTipsText.getParent());
        assertNotNull(home.mapFragment);

        FragmentBusMapBinding map = FragmentBusMapBinding.bind(inflate(R.layout.fragment_bus_map));
        assertSame(map.llEmpty, map.recyclerView.getParent());
        // The map view must be able to hand out its map right after inflation.
        assertNotNull(map.naviView.getMap());
    }

    @Test
    public void bindingALayoutWithoutTheViewsFails() {
        // Only a NullPointerException is caught; any other exception escapes and fails the test.
        try {
            FragmentHomeBinding.bind(inflate(R.layout.activity_map_site));
        } catch (NullPointerException expected) {
            // The message pins the full resource name of the id that bind looked for.
            assertEquals("com.zallerix.bus:id/bl_search", expected.getMessage());
            return;
        }
        // Reached only when bind returns normally, so a silent success fails the test.
        throw new AssertionError("bind did not fail");
    }
}
