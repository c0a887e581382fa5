/*
 * Wraps the ad SDK's express interstitial ad in the AbstractAdAdapter contract. loadAd creates the
 * ad for adSlotId and attaches a listener that turns SDK callbacks into failure reports, an eCPM
 * value and adListener events. It then applies the request parameters and starts the load. Success
 * reaches adListener from the video-download callback, not from onADLoaded. getAd, getRawAdObject
 * and showAd act on the expressAd that loadAd creates.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

public class BaiduInterstitialAdapter extends AbstractAdAdapter {
    /**
     * Null until loadAd runs, and replaced on each later loadAd call; showAd checks for null
     * before using it.
     */
    public ExpressInterstitialAd expressAd;

    public BaiduInterstitialAdapter(Context context,
                                    AdRequestConfig config, PositionConfigBean.PositionConfigItem item, AdListener listener, AdEventTracker tracker, String adUnitId) {
        super(context, config, item, listener, tracker, adUnitId);
    }

    @Override
    public void loadAd() {
        expressAd = new ExpressInterstitialAd(context, adSlotId);
        expressAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onNoAd(int code, String msg) {
                StringDecoder.decode("");
                reportFailureMessage(msg);
                reportFailure();
            }

            @Override
            public void onAdFailed(int code, String msg) {
                StringDecoder.decode("");
                //当视频加载失败
                reportFailureMessage(msg);
                reportFailure();
            }

            @Override
            public void onLpClosed() {
                StringDecoder.decode("");
            }

            @Override
            public void onADLoaded() {
                StringDecoder.decode("");
            }

            @Override
            public void onAdCacheSuccess() {
                StringDecoder.decode("");
            }

            @Override
            @Deprecated
            public void onVideoDownloadSuccess() {
                // The price is stored before adListener.onAdLoaded runs, so it is already set when
                // that callback fires; with eCPM disabled nothing is stored.
                if (isEcpmEnabled()) {
                    double price = parseEcpm(expressAd.getECPMLevel());                        // 获取eCpm
                    setEcpm(price);
                }
                //视频素材加载成功
                if (adListener != null) {
                    StringDecoder.decode("");
                    adListener.onAdLoaded();
                }
            }

            @Override
            @Deprecated
            public void onVideoDownloadFailed() {
                StringDecoder.decode("");
                //视频素材加载失败
            }

            @Override
            public void onAdCacheFailed() {
                StringDecoder.decode("");
            }

            // Exposure, click and close are forwarded one to one, each skipped when no adListener
            // is attached.
            @Override
            public void onADExposed() {
                StringDecoder.decode("");
                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                StringDecoder.decode("");

                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdClose() {
                StringDecoder.decode("");
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onADExposureFailed() {
                // Uses the same -100 code that showAd passes when the ad is not ready.
                fail(-100, StringDecoder.decode(""));
            }
        });
        // Runs after the listener is attached and just before load() starts the request.
        expressAd.setRequestParameters(getRequestParametersBuilder().build());
        expressAd.load();
    }

    @Override
    public AdSourceType getSourceType() {
        return   AdSourceType.INTERACTION;
    }

    @Override
    public boolean isAdReady() {
        return super.isAdReady();
    }

    @Override
    public Object getAd() {
        return expressAd;
    }

    @Override
    public Object getRawAdObject() throws Throwable {
        // Reads a field of expressAd by reflection, then a field of that result, reaching an
        // object two levels inside the SDK ad. Any reflection failure propagates through the
        // throws clause.
        Object iFeedAd = ReflectUtils.reflect(expressAd).field(StringDecoder.decode("")).get();
        return ReflectUtils.reflect(iFeedAd).field(StringDecoder.decode("")).get();
    }

    @Override
    public void showAd(Activity activity) {
        // isReady keeps show from running before loading finishes. Otherwise the failure is
        // reported through fail and nothing is shown.
        if (expressAd != null && expressAd.isReady()) {
            expressAd.show(activity);
        } else {
            fail(-100, StringDecoder.decode(""));
        }
    }
}
