package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Baidu's ad SDK (not served): an interstitial for one placement. It loads the ad
 * put into {@link StandInAds} for its placement, or answers "no ad"; show plays it through the
 * listener (exposure, a click when asked, close).
 */
public class ExpressInterstitialAd {
    private final String placeId;
    private ExpressInterstitialListener listener;
    private StandInAds.Ad ad;

    public ExpressInterstitialAd(Context context, String placeId) {
        this.placeId = placeId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void load() {
        ad = StandInAds.find(placeId);
        if (ad == null) {
            listener.onNoAd(-1, "no ad for placement " + placeId);
            return;
        }
        listener.onADLoaded();
        listener.onVideoDownloadSuccess();
    }

    public boolean isReady() {
        return ad != null;
    }

    public String getECPMLevel() {
        return ad == null ? "" : ad.ecpm;
    }

    public void show(Activity activity) {
        if (ad == null) {
            listener.onADExposureFailed();
            return;
        }
        listener.onADExposed();
        if (ad.click) {
            listener.onAdClick();
        }
        listener.onAdClose();
    }
}
