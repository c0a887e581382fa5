/*
 * Reads the report file named by the intent's extra from the app's files directory, decodes it as
 * UTF-8 and shows it as scrollable text.
 */
package com.telravik.tool.statistics.internal.crashreport;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.CrashHandler;
import unnamed.Logger;

/** Opened by the crash notification: shows the crash report file named in its intent. */
public class CrashReportDialog extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView report = new TextView(this);
        // Without the extra, the activity still opens and shows an empty view.
        String fileName = getIntent().getStringExtra(CrashHandler.EXTRA_MESSAGE);
        if (fileName != null) {
            try {
                byte[] bytes = Files.readAllBytes(new File(getFilesDir(), fileName).toPath());
                report.setText(new String(bytes, StandardCharsets.UTF_8));
            } catch (IOException e) {
                Logger.error(CrashHandler.LOG_TAG, fileName, e);
            }
        }
        ScrollView scrollView = new ScrollView(this);
        // The ScrollView wraps the text so that a long stack trace can be read in full.
        scrollView.addView(report);
        setContentView(scrollView);
    }
}
