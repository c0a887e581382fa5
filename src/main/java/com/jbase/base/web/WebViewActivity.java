/*
 * Opens a WebView on the page whose address a setting names. Subclasses choose the setting by
 * overriding pageSetting, and each class's public start calls the shared start with its own class.
 */
package com.jbase.base.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.jbase.base.AppSettings;

/** Shows, in a WebView, the page whose address the setting web.page names. */
public class WebViewActivity extends AppCompatActivity {

    public static void start(Context context) {
        start(context, WebViewActivity.class);
    }

    static void start(Context context, Class<? extends WebViewActivity> page) {
        Intent intent = new Intent(context, page);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a Context that is not
        // an Activity, such as an Application.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The setting that names the page. */
    protected String pageSetting() {
        return "web.page";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // The address is read on each creation, so a system property set at run time takes
        // precedence over bus.properties.
        webView.loadUrl(AppSettings.get(pageSetting()));
    }
}
