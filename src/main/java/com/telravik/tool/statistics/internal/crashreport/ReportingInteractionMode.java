package com.telravik.tool.statistics.internal.crashreport;

/** How the crash handler tells the user about a crash. */
public enum ReportingInteractionMode {
    SILENT,
    TOAST,
    NOTIFICATION
}
