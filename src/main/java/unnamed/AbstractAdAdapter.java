package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

/**
 * Base of the ad adapters: one placement loaded and shown through an ad source's SDK, with what
 * the ad does handed to the ad listener, and its price kept when the placement bids.
 */
public abstract class AbstractAdAdapter {
    protected final Context context;
    protected final AdRequestConfig config;
    protected final PositionConfigBean.PositionConfigItem item;
    protected final AdListener adListener;
    protected final AdEventTracker tracker;
    /** The caller's id of this ad unit. */
    protected final String adUnitId;
    /** The ad source's slot id of the placement. */
    protected final String adSlotId;
    private double ecpm;
    private String errorMessage;
    /** The SDK's ad object whose load or show failed. */
    private Object failedAd;

    public AbstractAdAdapter(Context context, AdRequestConfig config, PositionConfigBean.PositionConfigItem item,
                             AdListener adListener, AdEventTracker tracker, String adUnitId) {
        this.context = context;
        this.config = config;
        this.item = item;
        this.adListener = adListener;
        this.tracker = tracker;
        this.adUnitId = adUnitId;
        this.adSlotId = item.getSlotId();
    }

    public abstract void loadAd();

    public abstract void showAd(Activity activity);

    public abstract AdSourceType getSourceType();

    /** The SDK's ad object, once loading began. */
    public abstract Object getAd();

    /** The SDK's response behind the ad object. */
    public abstract Object getRawAdObject() throws Throwable;

    public boolean isLoadSuccess() {
        return getAd() != null && getAd() != failedAd;
    }

    public boolean isAdReady() {
        return isLoadSuccess();
    }

    public boolean isEcpmEnabled() {
        return item.isBidding();
    }

    /** The price from the SDK's eCPM text; 0 when it gives none. */
    public double parseEcpm(String ecpmLevel) {
        try {
            return Double.parseDouble(ecpmLevel);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public double getEcpm() {
        return ecpm;
    }

    public String getUserId() {
        return config == null ? null : config.getUserId();
    }

    /** The extra info handed to the SDK for its reward callback: the user id, when asked for. */
    public String buildExtraInfo(boolean withUserId) {
        return withUserId ? getUserId() : null;
    }

    public RequestParameters.Builder getRequestParametersBuilder() {
        return new RequestParameters.Builder();
    }

    public void reportFailureMessage(String message) {
        errorMessage = message;
    }

    /** Marks the ad failed and hands the failure message to the listener. */
    public void reportFailure() {
        failedAd = getAd();
        if (adListener != null) {
            adListener.onAdFailed(errorMessage);
        }
    }

    public void fail(int code, String message) {
        reportFailureMessage(message);
        reportFailure();
    }
}
