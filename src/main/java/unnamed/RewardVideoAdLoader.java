/*
 * Wraps a Baidu RewardVideoAd as an ad adapter. loadAd creates the ad with a callback that
 * forwards each SDK event to adListener, sets request options, and starts the load; showAd then
 * plays it. Failures go to the base class through reportFailureMessage followed by reportFailure.
 * rewardVideoAd stays null until loadAd runs, so showAd, getAd and getRawAdObject depend on that
 * call coming first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

public class RewardVideoAdLoader extends AbstractAdAdapter {

    /**
     * Set by loadAd, and each call replaces the previous instance.
     */
    public RewardVideoAd rewardVideoAd;

    public RewardVideoAdLoader(Context context, AdRequestConfig adRequestConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdEventTracker adEventTracker, String adUnitId) {
        super(context, adRequestConfig, positionConfigItem, adListener, adEventTracker, adUnitId);
    }

    @Override
    public boolean isAdReady() {
        // Returns true whether or not a load has finished or succeeded.
        return true;
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public Object getAd() {
        return this.rewardVideoAd;
    }

    @Override
    public Object getRawAdObject() throws Throwable {
        // Reads a field of rewardVideoAd by reflection, then a field of that result, and returns
        // the inner value; a null ad or a missing field ends in an exception.
        return ReflectUtils.reflect((Object) ReflectUtils.reflect(this.rewardVideoAd).field(StringDecoder.decode("")).get()).field(StringDecoder.decode("")).get();
    }

    @Override
    public boolean isLoadSuccess() {
        // Adds nothing and defers entirely to the base class.
        return super.isLoadSuccess();
    }

    @Override
    public void loadAd() {
        this.rewardVideoAd = new RewardVideoAd(this.context, this.adSlotId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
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
            public void onAdClose(float elapsedTimeSeconds) {
                StringDecoder.decode("");
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdFailed(String reason) {
                String message = StringDecoder.decode("") + reason;
                // The SDK reason is recorded first, then reportFailure marks the load as failed.
                reportFailureMessage(reason);
                reportFailure();
            }

            @Override
            public void onAdLoaded() {
                StringDecoder.decode("");
                // eCPM is parsed and stored before onAdLoaded fires, so the value is in place when
                // listeners react to the load.
                if (isEcpmEnabled()) {
                    double ecpm = parseEcpm(rewardVideoAd.getECPMLevel());
                    setEcpm(ecpm);
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onAdSkip(float playScale) {
                StringDecoder.decode("");
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
                String message = StringDecoder.decode("") + rewardVerify;
                if (adListener != null) {
                    // A false verification becomes an error with code -500 instead of a reward;
                    // the cast requires adListener to also implement AdErrorListener, or it throws
                    // ClassCastException.
                    if (rewardVerify) {
                        StringDecoder.decode("");
                        adListener.onReward();
                    } else {
                        ((AdErrorListener) adListener).onError(new AdError(-500, StringDecoder.decode("")));
                    }
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                StringDecoder.decode("");
                // A failed video download follows the same reporting path as onAdFailed.
                reportFailureMessage(StringDecoder.decode(""));
                reportFailure();
            }

            @Override
            public void onVideoDownloadSuccess() {
                // Only a decode call, with no listener notified.
                StringDecoder.decode("");
            }

            @Override
            public void playCompletion() {
                StringDecoder.decode("");
                if (adListener != null) {
                    adListener.onVideoComplete();
                }
            }
        }, false);
        // Configuration must come before load so the request carries the app id, user id, extra
        // info and parameters.
        this.rewardVideoAd.setAppSid(AdSdk.getInstance().getAppSid());
        this.rewardVideoAd.setDownloadAppConfirmPolicy(3);
        this.rewardVideoAd.setUserId(getUserId());
        this.rewardVideoAd.setExtraInfo(buildExtraInfo(true));
        this.rewardVideoAd.setRequestParameters(getRequestParametersBuilder().build());
        this.rewardVideoAd.load();
    }

    @Override
    public void showAd(Activity activity) {
        // Throws NullPointerException if loadAd has not been called.
        this.rewardVideoAd.show();
    }
}
