package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

public class RewardVideoAdLoader extends AbstractAdAdapter {

    public RewardVideoAd rewardVideoAd;

    public RewardVideoAdLoader(Context context, AdRequestConfig adRequestConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdEventTracker adEventTracker, String str) {
        super(context, adRequestConfig, positionConfigItem, adListener, adEventTracker, str);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public Object getAd() {
        return this.rewardVideoAd;
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        return ReflectUtils.reflect((Object) ReflectUtils.reflect(this.rewardVideoAd).field(u12ee.ᩉ("")).get()).field(u12ee.ᩉ("")).get();
    }

    @Override
    public boolean isLoadSuccess() {
        return super.isLoadSuccess();
    }

    @Override
    public void loadAd() {
        this.rewardVideoAd = new RewardVideoAd(this.context, this.adSlotId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                u12ee.ᩉ("");
                if (adListener != null) {
                    adListener.onShow();
                }
            }

            @Override
            public void onAdClick() {
                u12ee.ᩉ("");
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdClose(float v) {
                u12ee.ᩉ("");
                if (adListener != null) {
                    adListener.onCloseAd();
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdFailed(String s) {
                String message = u12ee.ᩉ("") + s;
                setErrorMessage(s);
                handleLoadFailure();
            }

            @Override
            public void onAdLoaded() {
                u12ee.ᩉ("");
                if (isEcpmEnabled()) {
                    double ecpm = convertEcpm(rewardVideoAd.getECPMLevel());
                    setEcpm(ecpm);
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onAdSkip(float v) {
                u12ee.ᩉ("");
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
            }

            @Override
            public void onRewardVerify(boolean b) {
                String message = u12ee.ᩉ("") + b;
                if (adListener != null) {
                    if (b) {
                        u12ee.ᩉ("");
                        adListener.onReward();
                    } else {
                        ((AdErrorListener) adListener).onError(new AdError(-500, u12ee.ᩉ("")));
                    }
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                u12ee.ᩉ("");
                setErrorMessage(u12ee.ᩉ(""));
                handleLoadFailure();
            }

            @Override
            public void onVideoDownloadSuccess() {
                u12ee.ᩉ("");
            }

            @Override
            public void playCompletion() {
                u12ee.ᩉ("");
                if (adListener != null) {
                    adListener.onPlayCompletion();
                }
            }
        }, false);
        this.rewardVideoAd.setAppSid(AdSdk.getInstance().getAppSid());
        this.rewardVideoAd.setDownloadAppConfirmPolicy(3);
        this.rewardVideoAd.setUserId(getUserId());
        this.rewardVideoAd.setExtraInfo(buildExtraInfo(true));
        this.rewardVideoAd.setRequestParameters(getRequestParameters().build());
        this.rewardVideoAd.load();
    }

    @Override
    public void showAd(Activity activity) {
        this.rewardVideoAd.show();
    }
}
