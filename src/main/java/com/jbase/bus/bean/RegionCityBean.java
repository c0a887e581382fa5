/*
 * Gson target for the server's region lookup. The nested object stays null when the JSON lacks it,
 * so check it before reading its fields.
 */
package com.jbase.bus.bean;

/** The bus server's answer to a region code: the city it lies in, or none. */
public class RegionCityBean {
    private MapRegionCodeToCityIdVO mapRegionCodeToCityIdVO;

    public MapRegionCodeToCityIdVO getMapRegionCodeToCityIdVO() {
        return mapRegionCodeToCityIdVO;
    }

    public void setMapRegionCodeToCityIdVO(MapRegionCodeToCityIdVO mapRegionCodeToCityIdVO) {
        this.mapRegionCodeToCityIdVO = mapRegionCodeToCityIdVO;
    }

    public static class MapRegionCodeToCityIdVO {
        /**
         * A boxed Integer rather than int, so a missing cityId stays null instead of reading as 0,
         * which would look like a real id.
         */
        private Integer cityId;
        private String cityName;
        /**
         * The point comes as text, the same form CityBean keeps for its lat and lng.
         */
        private String lat;
        private String lng;

        public Integer getCityId() {
            return cityId;
        }

        public void setCityId(Integer cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }
}
