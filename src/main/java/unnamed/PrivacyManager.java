package unnamed;

import com.blankj.utilcode.util.Utils;

/**
 * Whether the map may locate the user. Its other checks are LocationHelper's: the map's callers use
 * LocationHelper.isLocationServiceEnabled() and hasLocationPermission(context) directly.
 */
public final class PrivacyManager {
    private PrivacyManager() {
    }

    /** The device's location service is on and the app holds a location permission. */
    public static boolean isLocationEnabled() {
        return LocationHelper.isLocationServiceEnabled() && LocationHelper.hasLocationPermission(Utils.getApp());
    }
}
