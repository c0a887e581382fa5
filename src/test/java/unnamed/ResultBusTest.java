package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ResultBusTest {
    @Test
    public void postsReachTheKeysObserversUntilTheirOwnerIsDestroyed() {
        ActivityController<AppCompatActivity> owner = Robolectric.buildActivity(AppCompatActivity.class).setup();
        List<Integer> got = new ArrayList<>();
        ResultBus.<Integer>register("located", owner.get(), got::add);
        ResultBus.post("located", 1);
        ResultBus.post("other", 2);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(1), got);

        owner.pause().stop().destroy();
        ResultBus.post("located", 3);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(1), got);
    }
}
