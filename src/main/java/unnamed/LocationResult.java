package unnamed;

/** One location fix: its point, and the region code and city name that the geocoder gives for it ("" when none). */
public final class LocationResult {
    private final double latitude;
    private final double longitude;
    private final String regionCode;
    private final String cityName;

    public LocationResult(double latitude, double longitude, String regionCode, String cityName) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.regionCode = regionCode;
        this.cityName = cityName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getCityName() {
        return cityName;
    }
}
