package unnamed;

import android.os.Looper;

/** The ad layer's app-wide settings: the app's id at the ad source. */
public final class AdSdk {
    private static final AdSdk INSTANCE = new AdSdk();

    private String appSid;

    private AdSdk() {
    }

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    public String getAppSid() {
        return appSid;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public boolean isOnUiThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
