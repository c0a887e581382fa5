/*
 * Loads and shows three ads through the ad adapters, with each slot's answer registered on
 * StandInAds first. StandInAds.put registers a slot's price and two flags before an adapter for
 * that slot is created. Every adapter reports through a printing listener, so the output shows the
 * order of callbacks. The third adapter uses a slot that was never registered, which shows the
 * path of a load with no ad registered.
 */
package examples;

import android.app.Activity;

import com.baidu.mobads.sdk.api.StandInAds;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean.PositionConfigItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AbstractAdAdapter;
import unnamed.AdListener;
import unnamed.AdRequestConfig;
import unnamed.AdSdk;
import unnamed.BaiduInterstitialAdapter;
import unnamed.RewardVideoAdLoader;

/** Example: an interstitial and a reward video loaded and shown through the Baidu adapters, on the SDK's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdAdapterExample {
    /**
     * Prefixes each callback with the ad's name, so interleaved output from the three ads can be
     * told apart.
     */
    static AdListener printing(String name) {
        return new AdListener() {
            @Override public void onAdLoaded() { System.out.println(name + ": loaded"); }
            @Override public void onAdFailed(String message) { System.out.println(name + ": failed (" + message + ")"); }
            @Override public void onAdShow() { System.out.println(name + ": shown"); }
            @Override public void onAdClicked() { System.out.println(name + ": clicked"); }
            @Override public void onAdClosed() { System.out.println(name + ": closed"); }
            @Override public void onSkippedVideo() { System.out.println(name + ": skipped"); }
            @Override public void onReward() { System.out.println(name + ": reward"); }
            @Override public void onVideoComplete() { System.out.println(name + ": played to the end"); }
        };
    }

    @Test
    public void loadAndShow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app id is set before any adapter is built.
        AdSdk.getInstance().setAppSid("app-sid");
        AdRequestConfig config = new AdRequestConfig("user-1");
        // the ad service's part: an interstitial the user clicks, and a reward video
        StandInAds.put("interstitial-slot", "250", true, false);
        StandInAds.put("video-slot", "480", false, false);

        AbstractAdAdapter interstitial = new BaiduInterstitialAdapter(activity, config,
                new PositionConfigItem("interstitial-slot", true), printing("interstitial"), null, "home");
        interstitial.loadAd();
        // Readiness and price are read after loadAd, then the ad is shown.
        System.out.println("interstitial: ready " + interstitial.isAdReady() + ", price " + interstitial.getEcpm());
        interstitial.showAd(activity);

        AbstractAdAdapter video = new RewardVideoAdLoader(activity, config,
                new PositionConfigItem("video-slot", true), printing("reward video"), null, "bonus");
        video.loadAd();
        System.out.println("reward video: price " + video.getEcpm());
        video.showAd(activity);

        // "empty-slot" was never passed to StandInAds.put.
        AbstractAdAdapter none = new BaiduInterstitialAdapter(activity, config,
                new PositionConfigItem("empty-slot", false), printing("no-ad interstitial"), null, "map");
        none.loadAd();
        none.showAd(activity);
        // Clears the registrations so they do not reach later tests in the same JVM.
        StandInAds.clear();
    }
}
