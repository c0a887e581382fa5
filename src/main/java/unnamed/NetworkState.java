package unnamed;

import com.blankj.utilcode.util.NetworkUtils;

/** Whether the device has a connected network. */
public final class NetworkState {
    private NetworkState() {
    }

    public static boolean isConnected() {
        return NetworkUtils.isConnected();
    }
}
