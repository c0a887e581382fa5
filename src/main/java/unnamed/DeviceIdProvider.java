/*
 * Reads the id through the held context's content resolver on each call; nothing is cached between
 * calls.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

/** The device's id: Android's ANDROID_ID. */
public class DeviceIdProvider {
    private final Context context;

    public DeviceIdProvider(Context context) {
        this.context = context;
    }

    public String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
