package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.location.LocationManagerCompat;
import androidx.core.os.CancellationSignal;
import androidx.core.util.Consumer;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * One location fix from Android's LocationManager, with the region code (the address's postal code) and city
 * that android.location.Geocoder gives for it. Without a fix the result is empty: point 0,0, no code, no city.
 */
public final class LocationService {
    private static final Executor WORKER = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static CancellationSignal pending;

    private LocationService() {
    }

    /** Asks for one fix and hands its result to the callback on the main thread. */
    public static void requestSingleLocation(Consumer<LocationResult> callback) {
        stop();
        Context app = Utils.getApp();
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        CancellationSignal signal = new CancellationSignal();
        pending = signal;
        String provider = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        try {
            LocationManagerCompat.getCurrentLocation(manager, provider, signal, WORKER,
                    location -> deliver(app, location, signal, callback));
        } catch (SecurityException e) { // no location permission: no fix
            WORKER.execute(() -> deliver(app, null, signal, callback));
        }
    }

    /** Drops the pending request: its callback is not called. */
    public static void stop() {
        if (pending != null) pending.cancel();
        pending = null;
    }

    private static void deliver(Context app, Location location, CancellationSignal signal, Consumer<LocationResult> callback) {
        LocationResult result = location == null ? new LocationResult(0, 0, "", "") : geocode(app, location);
        MAIN.post(() -> {
            if (!signal.isCanceled()) callback.accept(result);
        });
    }

    private static LocationResult geocode(Context app, Location location) {
        String regionCode = "";
        String city = "";
        try {
            List<Address> addresses = new Geocoder(app).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                if (address.getPostalCode() != null) regionCode = address.getPostalCode();
                if (address.getLocality() != null) city = address.getLocality();
            }
        } catch (IOException | IllegalArgumentException e) {
            Log.w("LocationService", "geocoder: " + e);
        }
        return new LocationResult(location.getLatitude(), location.getLongitude(), regionCode, city);
    }
}
