package com.cyridor.yun.major.adcore.core;

/** Collects an ad chain's log, and hears when the ad of the chain's position changed. */
public class XYAdHandler {
    private final StringBuffer log = new StringBuffer();

    public void log(String message) {
        log.append(message).append('\n');
    }

    public String getLog() {
        return log.toString();
    }

    /** The ad of the position changed; its owner overrides this to act on it. */
    public void update(int position) {
    }
}
