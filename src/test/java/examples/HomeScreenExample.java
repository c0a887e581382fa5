/*
 * Runs the app's main screen end to end under Robolectric and prints what it ends up showing. The
 * saved city is written before MainActivity is built. The example then waits until loading reaches
 * one of its two end states. The finally block undoes the server and system-property setup however
 * the run ends.
 */
package examples;

import static com.zallerix.bus.fragment.HomeFragmentTest.rows;
import static com.zallerix.bus.fragment.HomeFragmentTest.shows;
import static com.zallerix.bus.fragment.HomeFragmentTest.text;
import static com.zallerix.bus.fragment.HomeFragmentTest.waitUntil;

import android.app.Activity;

import com.zallerix.bus.R;
import com.zallerix.bus.activity.MainActivity;
import com.zallerix.bus.fragment.HomeFragmentTest;

import busserver.BusServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CityManager;

/**
 * The app's start: the bus-server replacement on this machine, the app pointed at it, a user whose saved
 * city is Hangzhou opening the app; prints what the Home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenExample {
    @Test
    public void run() throws Exception {
        // Port 0 is passed to BusServer.start, and the address given to the app is read back
        // through server.url().
        BusServer server = BusServer.start(0);
        System.setProperty("bus.server", server.url());
        try {
            // Saved before the activity is built, so the Home screen has Hangzhou (id 1,
            // coordinates as text) on its first load.
            CityManager.saveCity(HomeFragmentTest.city(1, "Hangzhou", "30.2741", "120.1551"));
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Either the empty view showing or at least one row ends the wait, so the example
            // prints in both cases.
            waitUntil(() -> shows(activity, R.id.clEmpty) || !rows(activity).isEmpty());
            System.out.println("Home screen, city: " + text(activity, R.id.tvCity));
            System.out.println(shows(activity, R.id.clEmpty) ? "  no stations (empty view)" : "  stations nearby:");
            rows(activity).forEach(row -> System.out.println("    " + row));
        } finally {
            // Stopping the server and clearing the property in finally keeps a failed run from
            // leaving bus.server pointing at a stopped server for later tests in the same JVM.
            server.stop();
            System.clearProperty("bus.server");
        }
    }
}
