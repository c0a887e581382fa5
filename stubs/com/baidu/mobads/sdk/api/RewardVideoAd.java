package com.baidu.mobads.sdk.api;

import android.content.Context;

/**
 * Stand-in for Baidu's ad SDK (not served): a (reward) video for one placement. It loads the ad
 * put into {@link StandInAds} for its placement, or answers "no ad"; show plays it through the
 * listener: shown, a click when asked, then completion, reward and close, or skip and close.
 */
public class RewardVideoAd {
    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String message);

        void onAdLoaded();

        void onAdSkip(float playScale);

        void onRewardVerify(boolean rewardVerify);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();

        void playCompletion();
    }

    private final String placeId;
    private final RewardVideoAdListener listener;
    private StandInAds.Ad ad;

    public RewardVideoAd(Context context, String placeId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.placeId = placeId;
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
    }

    public void setDownloadAppConfirmPolicy(int policy) {
    }

    public void setUserId(String userId) {
    }

    public void setExtraInfo(String extraInfo) {
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void load() {
        ad = StandInAds.find(placeId);
        if (ad == null) {
            listener.onAdFailed("no ad for placement " + placeId);
            return;
        }
        listener.onAdLoaded();
        listener.onVideoDownloadSuccess();
    }

    public String getECPMLevel() {
        return ad == null ? "" : ad.ecpm;
    }

    public void show() {
        if (ad == null) {
            listener.onAdFailed("no ad loaded for placement " + placeId);
            return;
        }
        listener.onAdShow();
        if (ad.click) {
            listener.onAdClick();
        }
        if (ad.skip) {
            listener.onAdSkip(0.5f);
            listener.onAdClose(0.5f);
            return;
        }
        listener.playCompletion();
        listener.onRewardVerify(true);
        listener.onAdClose(1f);
    }
}
