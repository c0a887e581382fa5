package com.jbase.base.web;

import android.content.Context;

/** The online customer service: its page, whose address the setting service.page names, in a WebView. */
public class OnlineCustomerServiceWebViewActivity extends WebViewActivity {

    public static void start(Context context) {
        start(context, OnlineCustomerServiceWebViewActivity.class);
    }

    @Override
    protected String pageSetting() {
        return "service.page";
    }
}
