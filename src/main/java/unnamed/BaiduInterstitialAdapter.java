package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

public class BaiduInterstitialAdapter extends AbstractAdAdapter {
    public ExpressInterstitialAd expressAd;

    public BaiduInterstitialAdapter(Context context,
                                    AdRequestConfig config, PositionConfigBean.PositionConfigItem item, AdListener listener, AdEventTracker tracker, String tag) {
        super(context, config, item, listener, tracker, tag);
    }

    @Override
    public void load2() {
        expressAd = new ExpressInterstitialAd(context, positionId);
        expressAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onNoAd(int i, String s) {
                StringDecoder.decode("");
                report(i, s);
                finish();
            }

            @Override
            public void onAdFailed(int code, String msg) {
                StringDecoder.decode("");
                //当视频加载失败
                report(code, msg);
                finish();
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
                if (isBidding()) {
                    double price = toPrice(expressAd.getECPMLevel());                        // 获取eCpm
                    sendPrice(price);
                }
                //视频素材加载成功
                if (listener != null) {
                    StringDecoder.decode("");
                    listener.onAdLoaded();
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

            @Override
            public void onADExposed() {
                StringDecoder.decode("");
                if (listener != null) {
                    listener.onExposed();
                }
            }

            @Override
            public void onAdClick() {
                StringDecoder.decode("");

                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdClose() {
                StringDecoder.decode("");
                if (listener != null) {
                    listener.onAdClosed();
                }
            }

            @Override
            public void onADExposureFailed() {
                fail(-100, StringDecoder.decode(""));
            }
        });
        expressAd.setRequestParameters(requestParamsBuilder().build());
        expressAd.load();
    }

    @Override
    public AdSourceType getSourceType() {
        return   AdSourceType.INTERACTION;
    }

    @Override
    public boolean isReady() {
        return super.isReady();
    }

    @Override
    public Object getExpressAd() {
        return expressAd;
    }

    @Override
    public Object getRawAdObject() throws Throwable {
        ReflectUtils type = ReflectUtils.reflect(expressAd);
        ReflectUtils field = type.field(StringDecoder.decode(""));
        Object iFeedAd = field.get();

        ReflectUtils type2 = ReflectUtils.reflect(iFeedAd);
        ReflectUtils field2 = type2.field(StringDecoder.decode(""));
        Object adResponseInfo = field2.get();
        return adResponseInfo;
    }

    @Override
    public void show2(Activity activity) {
        if (expressAd != null && expressAd.isReady()) {
            expressAd.show(activity);
        } else {
            fail(-100, StringDecoder.decode(""));
        }
    }
}
