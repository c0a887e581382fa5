/*
 * Keeps one city as separate keys in a private preferences file named "city". saveCity writes
 * every field in a single apply, and currentCity reads each field back with its own default.
 * hasCity reports whether any city has been saved, by checking for the id key that saveCity always
 * writes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.jbase.bus.bean.CityBean;

/** The current city, kept across runs in the app's preferences. */
public final class CityManager {
    private CityManager() {
    }

    /**
     * Fetched anew through the app context on each call; Android hands back the same instance for
     * the same file name.
     */
    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("city", Context.MODE_PRIVATE);
    }

    public static boolean hasCity() {
        return prefs().contains("cityId");
    }

    /** The saved city, or an empty one (id 0) at the map's fallback point when none is saved. */
    public static CityBean currentCity() {
        SharedPreferences prefs = prefs();
        CityBean city = new CityBean();
        city.setCityId(prefs.getInt("cityId", 0));
        city.setCityName(prefs.getString("cityName", ""));
        city.setCityPinyin(prefs.getString("cityPinyin", ""));
        city.setRegionCode(prefs.getInt("regionCode", 0));
        city.setLocation(prefs.getBoolean("location", false));
        // Coordinates are stored as text, so the fallback doubles become strings; with nothing
        // saved, lat reads "39.90923".
        city.setLat(prefs.getString("lat", String.valueOf(FallbackLocation.get().latitude)));
        city.setLng(prefs.getString("lng", String.valueOf(FallbackLocation.get().longitude)));
        return city;
    }

    public static void saveCity(CityBean city) {
        // apply() updates memory at once and disk later, so a following currentCity sees the new
        // values; a null string is stored as removed and reads back as its default.
        prefs().edit()
                .putInt("cityId", city.getCityId())
                .putString("cityName", city.getCityName())
                .putString("cityPinyin", city.getCityPinyin())
                .putInt("regionCode", city.getRegionCode())
                .putBoolean("location", city.isLocation())
                .putString("lat", city.getLat())
                .putString("lng", city.getLng())
                .apply();
    }
}
