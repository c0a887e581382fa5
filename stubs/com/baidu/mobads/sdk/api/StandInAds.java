package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Baidu's ad service (not served by any registry): the ads its caller (a test or an
 * example) has put for a placement. A placement with none answers "no ad".
 */
public final class StandInAds {
    /** One ad: its eCPM as the SDK reports it, and what the user does when it is shown. */
    static final class Ad {
        final String ecpm;
        final boolean click;
        final boolean skip;

        Ad(String ecpm, boolean click, boolean skip) {
            this.ecpm = ecpm;
            this.click = click;
            this.skip = skip;
        }
    }

    private static final Map<String, Ad> ADS = new HashMap<>();

    private StandInAds() {
    }

    /** Puts an ad for the placement; when shown the user clicks it if asked, and skips a video if asked. */
    public static synchronized void put(String placeId, String ecpm, boolean click, boolean skip) {
        ADS.put(placeId, new Ad(ecpm, click, skip));
    }

    public static synchronized void clear() {
        ADS.clear();
    }

    static synchronized Ad find(String placeId) {
        return ADS.get(placeId);
    }
}
