/*
 * Adapts a Baidu mobads RewardVideoAd to the shared ad adapter contract. loadAd creates the SDK ad
 * with an anonymous listener, applies user id, extra info and request parameters, then calls
 * load(); from then on the SDK drives the adapter through that listener. Each callback forwards
 * its event to the adListener inherited from the base class or reports failures and eCPM back to
 * the base class. getAd, getRawAdObject and showAd all read the rewardVideoAd field, so they
 * depend on loadAd having run first. The static helpers at the end take an instance and either
 * return one of its fields or forward to a base-class reporting method, and the callbacks use them
 * rather than reading those members directly.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

/**
 * 激励视频
 */
public class RewardVideoAdSource extends AbstractAdAdapter {

    /**
     * Null until loadAd runs; each loadAd call replaces it with a new SDK instance, so getAd,
     * showAd and getRawAdObject always act on the most recently created ad.
     */
    public RewardVideoAd rewardVideoAd;

    public RewardVideoAdSource(Context context,
                               AdRequestConfig adRequestConfig,
                               PositionConfigBean.PositionConfigItem positionConfigItem,
                               AdListener adListener,
                               AdEventTracker adEventTracker,
                               String adUnitId) {
        super(context, adRequestConfig, positionConfigItem, adListener, adEventTracker, adUnitId);
    }

    @Override
    public AdSourceType getSourceType() {
        long startTime = System.currentTimeMillis();
        // This adapter reports FULL_VIDEO as its source type, so any caller that branches on the
        // returned type treats it as that kind of source.
        AdSourceType type = AdSourceType.FULL_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return type;
    }

    @Override
    public Object getRawAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reaches two levels into the SDK object by reflection: it reads one named field of
        // rewardVideoAd, then a named field of the object found there, and returns that inner
        // value. If rewardVideoAd has not been created or either field lookup fails, the error
        // reaches the caller through the throws Throwable clause instead of producing a default
        // value.
        Object adObject = ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd).field(StringDecoder.decode(""))
                .get()).field(StringDecoder.decode("")).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adObject;
    }

    @Override
    public Object getAd() {
        long startTime = System.currentTimeMillis();
        // Returns the SDK object itself rather than a wrapper; it is null before the first loadAd.
        RewardVideoAd ad = rewardVideoAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return ad;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Precondition: loadAd must already have run, since rewardVideoAd is dereferenced without
        // a check and is null before that, which would throw NullPointerException. The activity
        // argument is not passed on; the SDK shows the ad from the context it was built with.
        rewardVideoAd.show();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    @Override
    public boolean isAdReady() {
        long startTime = System.currentTimeMillis();
        // Readiness is decided entirely by the base class; nothing about the SDK object's own
        // state is consulted here.
        boolean ready = super.isAdReady();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return ready;
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();

        // The listener is bound to this adapter through RewardVideoAdSource.this, so every
        // callback reports against the adapter that created this SDK instance, even if a later
        // loadAd replaces the field.
        rewardVideoAd = new RewardVideoAd(context, adSlotId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                long startTime = System.currentTimeMillis();
                getShowAdUnitId(RewardVideoAdSource.this);
                StringDecoder.decode("");
                // The null check and the call use two different static accessors, but both return
                // the same adListener field, so the check does guard the onAdShow call.
                if (getShowCallback(RewardVideoAdSource.this) != null) {
                    getShowListener(RewardVideoAdSource.this).onAdShow();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1742286014269L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
            }

            @Override
            public void onAdClose(float elapsedTimeSeconds) {
                long startTime = System.currentTimeMillis();
                getCloseAdUnitId(RewardVideoAdSource.this);
                StringDecoder.decode("");
                // As in the other callbacks, the checking accessor and the calling accessor both
                // read adListener, so onAdClosed is invoked only when a listener is set.
                if (getCloseListener(RewardVideoAdSource.this) != null) {
                    getClosedListener(RewardVideoAdSource.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1742286014269L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
            }

            @Override
            public void onAdClick() {
                long startTime = System.currentTimeMillis();
                getClickAdUnitId(RewardVideoAdSource.this);
                StringDecoder.decode("");
                // Clicks reach the listener as onAdClicked only when adListener is non-null,
                // following the same check-then-call pattern.
                if (getClickCheckListener(RewardVideoAdSource.this) != null) {
                    getClickListener(RewardVideoAdSource.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1742286014269L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
            }

            @Override
            public void onAdFailed(String reason) {
                long startTime = System.currentTimeMillis();
                getFailAdUnitId(RewardVideoAdSource.this);
                String failMessage = StringDecoder.decode("") + reason;

                reportAdFailureMessage(RewardVideoAdSource.this, reason);
                reportLoadFailure(RewardVideoAdSource.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1742286014269L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                getDownloadAdUnitId(RewardVideoAdSource.this);
                StringDecoder.decode("");

                // eCPM is reported only when the base class enables it; the SDK's ECPM level
                // string is turned into a double by parseEcpm and autoboxed to Double for
                // reportEcpm, and that happens before onAdLoaded so the value is stored by the
                // time the listener is told.
                if (isEcpmEnabled()) {
                    // The ad is read through the static accessor at callback time, so this uses
                    // the instance held in the field when the download finishes.
                    double ecpm = parseEcpm(getRewardVideoAd(RewardVideoAdSource.this).getECPMLevel());
                    reportEcpm(RewardVideoAdSource.this, ecpm);
                }

                if (getLoadedCheckListener(RewardVideoAdSource.this) != null) {
                    getLoadedCallback(RewardVideoAdSource.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1742286014269L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                getDownloadFailAdUnitId(RewardVideoAdSource.this);
                StringDecoder.decode("");
                reportDownloadFailureMessage(RewardVideoAdSource.this, StringDecoder.decode(""));
                reportDownloadFailure(RewardVideoAdSource.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1742286014269L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
            }

            @Override
            public void playCompletion() {
                long startTime = System.currentTimeMillis();
                getCompleteAdUnitId(RewardVideoAdSource.this);
                StringDecoder.decode("");

                if (getPlayCompleteListener(RewardVideoAdSource.this) != null) {

                    getCompleteListener(RewardVideoAdSource.this).onVideoComplete();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1742286014269L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
            }

            @Override
            public void onAdSkip(float playScale) {
                long startTime = System.currentTimeMillis();
                getSkipAdUnitId(RewardVideoAdSource.this);
                StringDecoder.decode("");

                if (getSkipCallbackListener(RewardVideoAdSource.this) != null) {
                    getSkipListener(RewardVideoAdSource.this).onSkippedVideo();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1742286014269L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
                // The reward fires only when the SDK reports verification as true and a listener
                // exists; a false verification is dropped silently. Unlike the other callbacks
                // this reads adListener directly instead of through a static accessor.
                if (rewardVerify && adListener != null) {
                    adListener.onReward();
                }
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1742286014269L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
            }

            @Override
            public void onAdLoaded() {
                long startTime = System.currentTimeMillis();
                getLoadAdUnitId(RewardVideoAdSource.this);
                StringDecoder.decode("");
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1742286014269L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
            }
        }, false);

        rewardVideoAd.setDownloadAppConfirmPolicy(3);

        // User id and extra info come from the base class and are set on the SDK object before
        // load() so they accompany this request.
        rewardVideoAd.setUserId(getUserId());

        rewardVideoAd.setExtraInfo(buildExtraInfo(true));
        // 设定RequestParameters
        RequestParameters requestParameters = getRequestParametersBuilder().build();

        // 加载激励视频
        rewardVideoAd.setRequestParameters(requestParameters);
        // Configuration is complete at this point; outcomes of the request arrive only through the
        // listener callbacks defined above, not as a return value.
        rewardVideoAd.load();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Returns the given adapter's adListener; playCompletion calls onVideoComplete on the result
     * after checking it with getPlayCompleteListener.
     */
    public static AdListener getCompleteListener(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        AdListener adListener;
        adListener = rewardVideoAdSource.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adListener;
    }

    /**
     * Same field as getCompleteListener; used only as the null check before the completion
     * callback.
     */
    public static AdListener getPlayCompleteListener(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        AdListener adListener;
        adListener = rewardVideoAdSource.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adListener;
    }

    /**
     * Returns adListener; onAdSkip calls onSkippedVideo on it after the check done with
     * getSkipCallbackListener.
     */
    public static AdListener getSkipListener(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        AdListener adListener;
        adListener = rewardVideoAdSource.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adListener;
    }

    /**
     * Null-check side of the skip pair; it reads the same adListener as getSkipListener, so the
     * pair never disagrees.
     */
    public static AdListener getSkipCallbackListener(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        AdListener adListener;
        adListener = rewardVideoAdSource.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adListener;
    }

    /**
     * Returns adListener for onAdClose to call onAdClosed on, after getCloseListener has checked
     * it.
     */
    public static AdListener getClosedListener(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        AdListener adListener;
        adListener = rewardVideoAdSource.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adListener;
    }

    /**
     * Returns the adapter's adUnitId; the skip callback calls it but does not use the result.
     */
    public static String getSkipAdUnitId(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        String adUnitId;
        adUnitId = rewardVideoAdSource.adUnitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adUnitId;
    }

    /**
     * Returns adUnitId for the completion callback, which likewise does not use the result.
     */
    public static String getCompleteAdUnitId(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        String adUnitId;
        adUnitId = rewardVideoAdSource.adUnitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adUnitId;
    }

    /**
     * Null-check side of the close pair, reading the same adListener as getClosedListener.
     */
    public static AdListener getCloseListener(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        AdListener adListener;
        adListener = rewardVideoAdSource.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adListener;
    }

    /**
     * Returns adUnitId; called at the start of onAdFailed before the failure is reported.
     */
    public static String getFailAdUnitId(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        String adUnitId;
        adUnitId = rewardVideoAdSource.adUnitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adUnitId;
    }

    /**
     * Returns adUnitId; called at the start of onAdClose.
     */
    public static String getCloseAdUnitId(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        String adUnitId;
        adUnitId = rewardVideoAdSource.adUnitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adUnitId;
    }

    /**
     * Returns adListener; onVideoDownloadSuccess calls onAdLoaded on it after
     * getLoadedCheckListener reports it non-null.
     */
    public static AdListener getLoadedCallback(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        AdListener adListener;
        adListener = rewardVideoAdSource.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adListener;
    }

    /**
     * Null-check side of the loaded pair, so onAdLoaded is skipped when no listener is set.
     */
    public static AdListener getLoadedCheckListener(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        AdListener adListener;
        adListener = rewardVideoAdSource.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adListener;
    }

    /**
     * Takes a boxed Double, which is why the primitive from parseEcpm is autoboxed at the call
     * site, and stores it through the base class's setEcpm.
     */
    public static void reportEcpm(RewardVideoAdSource rewardVideoAdSource, Double ecpm) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdSource.setEcpm(ecpm);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Forwards to reportFailure; used for a failed video download, while reportLoadFailure makes
     * the same call for a failed load.
     */
    public static void reportDownloadFailure(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdSource.reportFailure();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Returns adUnitId; called at the start of onVideoDownloadFailed.
     */
    public static String getDownloadFailAdUnitId(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        String adUnitId;
        adUnitId = rewardVideoAdSource.adUnitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adUnitId;
    }

    /**
     * Passes the message to the base class's reportFailureMessage; the download-failure path calls
     * this before reportDownloadFailure.
     */
    public static void reportDownloadFailureMessage(RewardVideoAdSource rewardVideoAdSource, String s) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdSource.reportFailureMessage(s);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Returns adListener for the click callback to call onAdClicked on, after
     * getClickCheckListener has checked it.
     */
    public static AdListener getClickListener(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        AdListener adListener;
        adListener = rewardVideoAdSource.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adListener;
    }

    /**
     * Null-check side of the click pair, reading the same field as getClickListener.
     */
    public static AdListener getClickCheckListener(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        AdListener adListener;
        adListener = rewardVideoAdSource.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adListener;
    }

    /**
     * Returns adUnitId; called at the start of onAdClick.
     */
    public static String getClickAdUnitId(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        String adUnitId;
        adUnitId = rewardVideoAdSource.adUnitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adUnitId;
    }

    /**
     * Returns whatever rewardVideoAd holds when called; within the callbacks that is the instance
     * from the latest loadAd, which onVideoDownloadSuccess reads to get the ECPM level.
     */
    public static RewardVideoAd getRewardVideoAd(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        RewardVideoAd rewardVideoAd;
        rewardVideoAd = rewardVideoAdSource.rewardVideoAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return rewardVideoAd;
    }

    /**
     * Same forwarding as reportDownloadFailureMessage, but carries the SDK's failure reason from
     * onAdFailed.
     */
    public static void reportAdFailureMessage(RewardVideoAdSource rewardVideoAdSource, String reason) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdSource.reportFailureMessage(reason);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Forwards to reportFailure; the load-failure path calls it after the reason has been
     * reported.
     */
    public static void reportLoadFailure(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdSource.reportFailure();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Returns adListener; onAdShow calls onAdShow on it after getShowCallback has checked it.
     */
    public static AdListener getShowListener(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        AdListener adListener;
        adListener = rewardVideoAdSource.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adListener;
    }

    /**
     * Returns adUnitId; called at the start of onVideoDownloadSuccess, before eCPM reporting.
     */
    public static String getDownloadAdUnitId(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        String adUnitId;
        adUnitId = rewardVideoAdSource.adUnitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adUnitId;
    }

    /**
     * Returns adUnitId; called at the start of onAdShow.
     */
    public static String getShowAdUnitId(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        String adUnitId;
        adUnitId = rewardVideoAdSource.adUnitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adUnitId;
    }

    /**
     * Returns adUnitId; onAdLoaded calls this and does nothing further with it.
     */
    public static String getLoadAdUnitId(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        String adUnitId;
        adUnitId = rewardVideoAdSource.adUnitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adUnitId;
    }

    /**
     * Null-check side of the show pair, reading the same adListener as getShowListener.
     */
    public static AdListener getShowCallback(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        AdListener adListener;
        adListener = rewardVideoAdSource.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742286014269L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adListener;
    }
}
