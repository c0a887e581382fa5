/*
 * Builds two chains of AdLoader, each loader wrapping a factory that creates an ad adapter for a
 * given listener. The chain helper links the loaders through next and hands the first to an
 * AdConfig as head. The first chain's nextChain points at the second, so loading can carry on into
 * it. The single interstitial in the first chain uses a slot never registered on StandInAds, while
 * the second chain's video slot is registered at 420. After startLoading, the test idles the main
 * looper, waits on a latch for the first loaded or failed callback, then polls a loader, shows its
 * ad and releases both chains.
 */
package examples;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.mobads.sdk.api.StandInAds;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdChainLoader;
import unnamed.AdConfig;
import unnamed.AdListener;
import unnamed.AdRequestConfig;
import unnamed.BaiduInterstitialAdapter;
import unnamed.RewardVideoAdSource;

/** Example: two chains of loaders over the Baidu adapters; the first has no ad, the second hands one out. */
@RunWith(RobolectricTestRunner.class)
public class AdChainExample {
    /**
     * The floor passed here is the loader's third constructor argument, for example 500 for
     * inter-1.
     */
    private static AdLoader interstitial(String slot, double floor) {
        return new AdLoader(slot, "interstitial " + slot, floor, listener -> new BaiduInterstitialAdapter(
                RuntimeEnvironment.getApplication(), new AdRequestConfig("user-1"),
                new PositionConfigBean.PositionConfigItem(slot, false), listener, null, slot));
    }

    private static AdLoader video(String slot, double floor) {
        return new AdLoader(slot, "video " + slot, floor, listener -> new RewardVideoAdSource(
                RuntimeEnvironment.getApplication(), new AdRequestConfig("user-1"),
                new PositionConfigBean.PositionConfigItem(slot, true), listener, null, slot));
    }

    private static AdChainLoader chain(AdListener listener, AdLoader... loaders) {
        // Links each loader to the one after it; the last loader's next is left unset.
        for (int i = 0; i + 1 < loaders.length; i++) {
            loaders[i].next = loaders[i + 1];
        }
        AdConfig config = new AdConfig();
        config.head = loaders[0];
        config.listener = listener;
        // An anonymous subclass with no overrides.
        return new AdChainLoader(config) {
        };
    }

    @Test
    public void run() throws Exception {
        // Clears registrations left by earlier tests before registering this test's slots.
        StandInAds.clear();
        StandInAds.put("video-2", "420", true, false);
        StandInAds.put("inter-3", "", false, false);
        // Counted down by whichever of the loaded or failed callbacks comes first; later calls
        // leave it at zero.
        CountDownLatch answered = new CountDownLatch(1);
        AdListener listener = new AdListener() {
            @Override
            public void onAdLoaded() {
                System.out.println("chain: ad loaded");
                answered.countDown();
            }

            @Override
            public void onAdFailed(String message) {
                System.out.println("chain: no ad");
                answered.countDown();
            }

            @Override
            public void onAdShow() {
                System.out.println("ad shown");
            }

            @Override
            public void onAdClicked() {
                System.out.println("ad clicked");
            }

            @Override
            public void onAdClosed() {
                System.out.println("ad closed");
            }
        };
        AdChainLoader first = chain(listener, interstitial("inter-1", 500));
        first.nextChain = chain(listener, video("video-2", 200), interstitial("inter-3", 100));

        first.startLoading();
        // Runs the callbacks posted to the main looper before waiting; the await's result is not
        // checked, so the test goes on after at most 5 s either way.
        shadowOf(Looper.getMainLooper()).idle();
        answered.await(5, TimeUnit.SECONDS);

        AdLoader ad = first.pollLoader(false);
        System.out.println("chosen: " + ad.getName() + " at " + ad.getPrice()
                + "; interstitial inter-3 requested: " + (ad.getNext().getStatus() != AdLoader.IDLE));
        // Shown with a null argument in place of an activity.
        ad.getSource().showAd(null);
        first.release();
        // Each chain is released separately; releasing the first is not relied on to release its
        // nextChain.
        first.nextChain.release();
        StandInAds.clear();
    }
}
