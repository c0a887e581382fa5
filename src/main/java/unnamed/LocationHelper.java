package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;

import com.blankj.utilcode.util.Utils;
import com.jbase.bus.BusNetManager;
import com.jbase.bus.bean.RegionCityBean;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Location checks, and the city that the bus server finds for a region code. */
public final class LocationHelper {
    private LocationHelper() {
    }

    public static boolean isLocationServiceEnabled() {
        LocationManager manager = (LocationManager) Utils.getApp().getSystemService(Context.LOCATION_SERVICE);
        return manager != null && LocationManagerCompat.isLocationEnabled(manager);
    }

    public static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Hands the callback, on the main thread, the server's answer for the region code (null when it failed). */
    public static void resolveRegion(String regionCode, Consumer<RegionCityBean> callback) {
        BusNetManager.get("region?code=" + URLEncoder.encode(regionCode, StandardCharsets.UTF_8), RegionCityBean.class, callback);
    }
}
