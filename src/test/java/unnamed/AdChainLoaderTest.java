/*
 * Drives AdChainLoader through AdLoaders linked by next, each wrapping an adapter over an ad put
 * with StandInAds. It checks what the one shared listener hears and which loader pollLoader hands
 * out. Work runs partly on the main looper and partly on TaskRunner. So each test calls settle()
 * after starting a chain, and idles the looper's clock to let delays such as the retry delay pass.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mobads.sdk.api.StandInAds;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdChainLoaderTest {
    /**
     * Synchronized, since the chain's work may reach the listener from TaskRunner's thread while
     * the test thread reads the list.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private final AdListener listener = new AdListener() {
        @Override
        public void onAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdFailed(String message) {
            events.add("failed");
        }

        @Override
        public void onAdShow() {
            events.add("show");
        }

        @Override
        public void onAdClosed() {
            events.add("closed");
        }
    };

    /**
     * Starts at AdConfig's default; a test may change it before calling chain(), which copies it
     * into each new config.
     */
    private long retryDelay = new AdConfig().retryDelay;

    @After
    public void clearAds() {
        StandInAds.clear();
    }

    /** A loader over a Baidu interstitial (or a reward video) with an ad put for its placement; it bids when the ad has an eCPM. */
    private static AdLoader loader(String name, double floor, String ecpm, boolean video) {
        // An empty ecpm means no bid, because the placement is marked bidding only when the string
        // is not empty. The factory passes its argument l on as the adapter's listener.
        StandInAds.put("slot-" + name, ecpm, false, false);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem("slot-" + name, !ecpm.isEmpty());
        return new AdLoader(name, name, floor, l -> video
                ? new RewardVideoAdLoader(RuntimeEnvironment.getApplication(), new AdRequestConfig("user"), item, l, null, name)
                : new BaiduInterstitialAdapter(RuntimeEnvironment.getApplication(), new AdRequestConfig("user"), item, l, null, name));
    }

    /**
     * Nothing is put for this placement, so its load fails with no ad.
     */
    private static AdLoader noAd(String name, double floor) {
        return new AdLoader(name, name, floor, l -> new BaiduInterstitialAdapter(RuntimeEnvironment.getApplication(),
                new AdRequestConfig("user"), new PositionConfigBean.PositionConfigItem("slot-" + name, false), l, null, name));
    }

    private AdChainLoader chain(AdLoader... loaders) {
        // Links the loaders in the order given, and the first becomes the chain's head.
        for (int i = 0; i + 1 < loaders.length; i++) {
            loaders[i].next = loaders[i + 1];
        }
        AdConfig config = new AdConfig();
        config.head = loaders[0];
        config.listener = listener;
        config.retryDelay = retryDelay;
        // The empty braces make an anonymous subclass of AdChainLoader.
        return new AdChainLoader(config) {
        };
    }

    /** Runs the posted work of the main thread, then waits for what the chain handed to its task runner. */
    private static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        CountDownLatch done = new CountDownLatch(1);
        // TaskRunner runs its tasks one at a time in order, so the latch counts down only after
        // everything queued before it. The wait is capped at five seconds and its outcome is not
        // checked.
        TaskRunner.execute(done::countDown);
        done.await(5, TimeUnit.SECONDS);
    }

    @Test
    public void picksTheBetterPricedLoaderStillDueAndOnlyRecordsTheLowerFloors() throws Exception {
        // Floors are 100, 300 and 50, and none bids. The chain picks best (floor 300), cheap is
        // loaded but not used, low is never loaded, and the listener hears loaded once.
        AdLoader cheap = loader("cheap", 100, "", false);
        AdLoader best = loader("best", 300, "", true);
        AdLoader low = loader("low", 50, "", false);
        AdChainLoader chain = chain(cheap, best, low);

        chain.startLoading();
        settle();

        assertEquals(Collections.singletonList("loaded"), events);
        assertSame(best, chain.pollLoader(false));
        assertEquals(AdLoader.LOADED, cheap.getStatus());
        assertEquals(AdLoader.IDLE, low.getStatus());
        assertNull(low.getSource().getAd());

        // Showing the chosen ad reaches the chain's listener as show, then closed.
        best.getSource().showAd(null);
        assertEquals(List.of("loaded", "show", "closed"), events);
    }

    @Test
    public void showsALoadedAdAtOnceWhenItsBidBeatsTheFloorsStillDue() throws Exception {
        // The bid of 500 beats the 300 floor of the loader after it, so bidder is taken at once,
        // and its price is the bid rather than its floor of 100.
        AdLoader bidder = loader("bidder", 100, "500", false);
        AdLoader floor = loader("floor", 300, "", false);
        AdChainLoader chain = chain(bidder, floor);

        chain.startLoading();
        settle();

        assertEquals(Collections.singletonList("loaded"), events);
        assertSame(bidder, chain.pollLoader(false));
        assertEquals(500, bidder.getPrice(), 0);
    }

    @Test
    public void showsTheLoadedAdOnceTheBetterPricedOneFails() throws Exception {
        AdLoader cheap = loader("cheap", 100, "", false);
        // The better floor (300) has no ad, so the chain settles on cheap.
        AdChainLoader chain = chain(cheap, noAd("none", 300));

        chain.startLoading();
        settle();

        assertEquals(Collections.singletonList("loaded"), events);
        assertSame(cheap, chain.pollLoader(false));
    }

    @Test
    public void showsTheLoadedAdWhenTheBetterPricedOneHasNotAnsweredByTheRetryDelay() throws Exception {
        AdLoader silent = late("silent", 300, 60000); // no answer within the test
        AdLoader cheap = loader("cheap", 100, "", false);
        AdChainLoader chain = chain(cheap, silent);

        chain.startLoading();
        settle();
        // Nothing yet: the chain is still waiting on silent, whose floor is higher than cheap's.
        assertEquals(Collections.emptyList(), events);

        // Moves the main looper's clock by one retry delay, after which the chain stops waiting
        // and hands out cheap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(chain.retryDelay));
        settle();
        assertEquals(Collections.singletonList("loaded"), events);
        assertSame(cheap, chain.pollLoader(false));
    }

    @Test
    public void fallsThroughToTheNextChainWhenTheFirstHasNoAd() throws Exception {
        AdChainLoader first = chain(noAd("none", 300));
        AdLoader fallback = loader("fallback", 100, "", true);
        // The first chain has no ad, so the fallback chain's loader is what the first chain's
        // pollLoader returns.
        first.nextChain = chain(fallback);

        first.startLoading();
        settle();

        assertEquals(Collections.singletonList("loaded"), events);
        assertSame(fallback, first.pollLoader(false));
    }

    @Test
    public void failsWhenNoChainHasAnAd() throws Exception {
        AdChainLoader first = chain(noAd("a", 300), noAd("b", 100));
        first.nextChain = chain(noAd("c", 50));

        first.startLoading();
        settle();

        // Three loaders across two chains fail, yet the listener hears failed only once.
        assertEquals(Collections.singletonList("failed"), events);
        assertNull(first.pollLoader(false));
    }

    /** A loader whose ad answers the given time after it is requested. */
    private static AdLoader late(String name, double floor, long millis) {
        StandInAds.put("slot-" + name, "", false, false);
        return new AdLoader(name, name, floor, l -> new BaiduInterstitialAdapter(RuntimeEnvironment.getApplication(),
                new AdRequestConfig("user"), new PositionConfigBean.PositionConfigItem("slot-" + name, false), l, null, name) {
            @Override
            public void loadAd() {
                // Defers the real load on the main looper, so the ad answers only when the test
                // idles the clock past millis.
                new Handler(Looper.getMainLooper()).postDelayed(super::loadAd, millis);
            }
        });
    }

    @Test
    public void aChainWithoutAnAdShowsTheAdItBorrowsFromAnotherChain() throws Exception {
        // Set before chain() so both chains in this test use a 1000 ms retry delay.
        retryDelay = 1000;
        AdLoader waiting = late("waiting", 900, 5000);
        AdLoader cheap = loader("cheap", 300, "", false);
        AdChainLoader holder = chain(waiting, cheap);
        // The manager is shared between chains, so any chains earlier tests left registered are
        // removed one by one first.
        AdChainManager manager = holder.getManager(); // shared: drop what earlier tests left
        while (manager.getFirstChain() != null) {
            manager.removeFromChain(manager.getFirstChain());
        }
        holder.startLoading();
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        settle();
        // After 5 s the holder has chosen cheap, and waiting, which answered later, stays in its
        // pending list.
        assertSame(cheap, holder.pollLoader(false));
        assertEquals(List.of(waiting), holder.pending);

        events.clear();
        // The borrower's own loader would answer only after 60 s. After one retry delay it takes
        // the waiting loader from the holder's pending list instead. So the listener hears loaded
        // once and the holder's list is emptied.
        AdChainLoader borrower = chain(late("slow", 100, 60000));
        borrower.startLoading();
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();

        assertSame(waiting, borrower.peekLoader());
        assertEquals(Collections.singletonList("loaded"), events); // shown once, with no no-ad path after it
        assertEquals(Collections.emptyList(), holder.pending);
        assertSame(waiting, borrower.pollLoader(false));
    }

    @Test
    public void releaseStopsWhatIsPending() throws Exception {
        AdLoader ad = loader("ad", 100, "", false);
        AdChainLoader chain = chain(ad);

        chain.startLoading();
        // Released before any settle, so no load has run yet.
        chain.release();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(chain.retryDelay * 2));
        settle();

        // After twice the retry delay, nothing has reached the listener and the loader is still
        // idle.
        assertEquals(Collections.emptyList(), events);
        assertEquals(AdLoader.IDLE, ad.getStatus());
    }
}
