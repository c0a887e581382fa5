package com.baidu.mobads.sdk.api;

/** Stand-in for Baidu's ad SDK (not served): the request parameters, with nothing set on them here. */
public class RequestParameters {
    public static class Builder {
        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
