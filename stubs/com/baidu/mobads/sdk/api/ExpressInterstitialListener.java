package com.baidu.mobads.sdk.api;

/** Stand-in for Baidu's ad SDK (not served): the interstitial's callbacks. */
public interface ExpressInterstitialListener {
    void onNoAd(int code, String message);

    void onAdFailed(int code, String message);

    void onLpClosed();

    void onADLoaded();

    void onAdCacheSuccess();

    void onVideoDownloadSuccess();

    void onVideoDownloadFailed();

    void onAdCacheFailed();

    void onADExposed();

    void onAdClick();

    void onAdClose();

    void onADExposureFailed();
}
