package unnamed;

import com.amap.api.maps.model.LatLng;

/** The point the map starts on before it has the city's: the map's own default centre. */
public final class FallbackLocation {
    private static final LatLng POINT = new LatLng(39.90923, 116.397428);

    private FallbackLocation() {
    }

    public static LatLng get() {
        return POINT;
    }
}
