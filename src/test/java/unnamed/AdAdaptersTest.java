/*
 * Checks three ad adapters against ads placed with StandInAds. An Events list acts as the listener
 * and records each callback as a string. Every adapter is built through adapter(kind, bidding),
 * whose placement "slot-" + kind matches the key the ads are put under. The After method clears
 * the ads so no test sees another's.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.baidu.mobads.sdk.api.StandInAds;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean.PositionConfigItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdAdaptersTest {
    /** The caller's listener: records what the adapter hands on. */
    static class Events extends ArrayList<String> implements AdListener, AdErrorListener {
        /**
         * Each callback appends a fixed tag, so one list equality checks the whole order of
         * callbacks; failures and errors also carry their message or code.
         */
        @Override public void onAdLoaded() { add("loaded"); }
        @Override public void onAdFailed(String message) { add("failed:" + message); }
        @Override public void onAdShow() { add("shown"); }
        @Override public void onAdClicked() { add("clicked"); }
        @Override public void onAdClosed() { add("closed"); }
        @Override public void onSkippedVideo() { add("skipped"); }
        @Override public void onReward() { add("reward"); }
        @Override public void onVideoComplete() { add("complete"); }
        @Override public void onError(AdError error) { add("error:" + error.getCode()); }
    }

    /**
     * Every adapter a test builds shares this list, so tests that make several adapters either
     * clear it or count all their callbacks together.
     */
    private final Events events = new Events();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Kind 0 builds a BaiduInterstitialAdapter, 1 a RewardVideoAdLoader, and any other value a
     * RewardVideoAdSource; the bidding flag goes into the placement's config item.
     */
    private AbstractAdAdapter adapter(int kind, boolean bidding) {
        PositionConfigItem item = new PositionConfigItem("slot-" + kind, bidding);
        AdRequestConfig config = new AdRequestConfig("user-1");
        switch (kind) {
            case 0: return new BaiduInterstitialAdapter(activity, config, item, events, null, "unit");
            case 1: return new RewardVideoAdLoader(activity, config, item, events, null, "unit");
            default: return new RewardVideoAdSource(activity, config, item, events, null, "unit");
        }
    }

    /** Loads and shows an ad put for the adapter's placement; returns what the listener got. */
    private List<String> play(int kind, boolean click, boolean skip) {
        // The third and fourth arguments are set from the helper's click and skip parameters.
        StandInAds.put("slot-" + kind, "120", click, skip);
        AbstractAdAdapter adapter = adapter(kind, false);
        // Cleared after the adapter is built and before loading, so the returned copy holds only
        // this load and show.
        events.clear();
        adapter.loadAd();
        // The events are read straight after this call, so the helper expects load and show to
        // report synchronously.
        adapter.showAd(activity);
        return new ArrayList<>(events);
    }

    @After
    public void clearAds() {
        StandInAds.clear();
    }

    @Test
    public void biddingPlacementsLoadWithThePriceFromTheEcpm() {
        // Each kind is loaded twice against the same ad priced "356.5". As a bidding placement its
        // price becomes the eCPM; as a fixed one the price stays 0. Both loads report loaded,
        // which gives six entries for three kinds.
        for (int kind = 0; kind < 3; kind++) {
            StandInAds.put("slot-" + kind, "356.5", false, false);
            AbstractAdAdapter bidding = adapter(kind, true);
            bidding.loadAd();
            assertTrue(bidding.isAdReady());
            assertEquals(356.5, bidding.getEcpm(), 0);
            AbstractAdAdapter fixed = adapter(kind, false);
            fixed.loadAd();
            assertEquals(0, fixed.getEcpm(), 0);
        }
        assertEquals(Arrays.asList("loaded", "loaded", "loaded", "loaded", "loaded", "loaded"), events);
    }

    @Test
    public void interstitialShowHandsOnExposureClickAndClose() {
        assertEquals(Arrays.asList("loaded", "shown", "closed"), play(0, false, false));
        // A click adds clicked between shown and closed and leaves the rest unchanged.
        assertEquals(Arrays.asList("loaded", "shown", "clicked", "closed"), play(0, true, false));
    }

    @Test
    public void videosHandOnCompletionRewardOrSkip() {
        for (int kind = 1; kind <= 2; kind++) {
            assertEquals(Arrays.asList("loaded", "shown", "complete", "reward", "closed"), play(kind, false, false));
            // A skip replaces complete and reward with skipped, and the click comes before it.
            assertEquals(Arrays.asList("loaded", "shown", "clicked", "skipped", "closed"), play(kind, true, true));
        }
    }

    @Test
    public void withNoAdTheFailureReachesTheCaller() {
        for (int kind = 0; kind < 3; kind++) {
            AbstractAdAdapter adapter = adapter(kind, true);
            adapter.loadAd();
            // No ad is put here, so the failure message names the placement; remove(0) takes it
            // off, so the next check shows whether anything else arrived.
            assertEquals("failed:no ad for placement slot-" + kind, events.remove(0));
            assertTrue(events.isEmpty());
            assertEquals(kind == 1, adapter.isAdReady()); // the reward video counts itself always ready
        }
    }

    @Test
    public void readinessIsThatOfTheLatestLoad() {
        // Only kinds 0 and 2 are covered, stepping by two, because kind 1 reports ready even
        // without an ad. Each adapter is loaded with no ad, then with one, then with none again,
        // and readiness follows the latest load.
        for (int kind = 0; kind <= 2; kind += 2) {
            AbstractAdAdapter adapter = adapter(kind, false);
            adapter.loadAd();
            assertFalse(adapter.isAdReady());
            StandInAds.put("slot-" + kind, "120", false, false);
            adapter.loadAd();
            assertTrue(adapter.isAdReady());
            assertTrue(adapter.isLoadSuccess());
            StandInAds.clear();
            adapter.loadAd();
            assertFalse(adapter.isAdReady());
        }
    }

    @Test
    public void interstitialShownBeforeItIsReadyReportsTheFailure() {
        AbstractAdAdapter adapter = adapter(0, false);
        // Shown without any load, the interstitial hands on a failure with an empty message.
        adapter.showAd(activity);
        assertEquals(Arrays.asList("failed:"), events);
    }
}
