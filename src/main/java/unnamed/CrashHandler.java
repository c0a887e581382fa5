/*
 * Catches uncaught exceptions and gathers app, build and storage details plus the stack trace into
 * one shared Properties object. It writes them to a timestamped file, then either hands the crash
 * to the previously installed handler or kills the process. A crash flows from uncaughtException
 * to handleException and reportException, which calls collectDeviceInfo and formatCustomInfo, then
 * writeCrashFile and storeProperties. The mode set through setReportMode decides whether a toast,
 * a notification or nothing is shown, both at crash time and later in sendCrashReports, which
 * looks for saved reports. install must run first, since it records the context and the handler to
 * fall back to.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.AppUtils;
import com.telravik.tool.statistics.R;
import com.telravik.tool.statistics.internal.crashreport.CrashReportDialog;
import com.telravik.tool.statistics.internal.crashreport.ReportingInteractionMode;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Singleton reached through getInstance. deviceInfo, the two marker flags and crashDirectory are
 * filled during a crash and read by later steps of the same report.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final String LOG_TAG = StringDecoder.decode("");
    public static final String KEY_VERSION_NAME = StringDecoder.decode("");
    public static final String KEY_VERSION_CODE = StringDecoder.decode("");
    public static final String KEY_APP_NAME = StringDecoder.decode("");
    public static final String KEY_PACKAGE_NAME = StringDecoder.decode("");
    public static final String KEY_FILES_DIR = StringDecoder.decode("");
    public static final String KEY_MODEL = StringDecoder.decode("");
    public static final String KEY_ANDROID_VERSION = StringDecoder.decode("");
    public static final String KEY_BOARD = StringDecoder.decode("");
    public static final String KEY_BRAND = StringDecoder.decode("");
    public static final String KEY_DEVICE = StringDecoder.decode("");
    public static final String KEY_DISPLAY = StringDecoder.decode("");
    public static final String KEY_FINGERPRINT = StringDecoder.decode("");
    public static final String KEY_HOST = StringDecoder.decode("");
    public static final String KEY_ID = StringDecoder.decode("");
    public static final String KEY_PRODUCT_MODEL = StringDecoder.decode("");
    public static final String KEY_PRODUCT_VERSION = StringDecoder.decode("");
    public static final String KEY_TAGS = StringDecoder.decode("");
    public static final String KEY_BUILD_TIME = StringDecoder.decode("");
    public static final String KEY_BUILD_TYPE = StringDecoder.decode("");
    public static final String KEY_BUILD_USER = StringDecoder.decode("");
    public static final String KEY_TOTAL_MEMORY = StringDecoder.decode("");
    public static final String KEY_AVAILABLE_MEMORY = StringDecoder.decode("");
    public static final String KEY_CUSTOM_INFO = StringDecoder.decode("");
    public static final String KEY_STACK_TRACE = StringDecoder.decode("");
    public static final String MARKER_JAVA_CRASH = StringDecoder.decode("");
    public static final String MARKER_CRASH_HEADER = StringDecoder.decode("");
    public static final String MARKER_WARNING = StringDecoder.decode("");
    public static final String KEY_DEVICE_ID = StringDecoder.decode("");
    public static final String KEY_DENSITY = StringDecoder.decode("");
    public static final String KEY_MAX_MEMORY = StringDecoder.decode("");
    public static final String KEY_CPU_ABI = StringDecoder.decode("");
    public static final String KEY_REPORT_FILE = StringDecoder.decode("");
    public static final String FILE_PREFIX = StringDecoder.decode("");
    public static final String FILE_SUFFIX = StringDecoder.decode("");
    public static final String EXTRA_MESSAGE = StringDecoder.decode("");
    /**
     * Created lazily by getInstance and reused after that.
     */
    public static CrashHandler instance;
    /**
     * Captured by install. It is restored before reporting and called in SILENT mode, so whatever
     * handler was installed before still receives the crash.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;
    public Context context;
    /**
     * Accumulates report fields across calls. Properties is a Hashtable, so values must be
     * non-null, which is why several puts below substitute a default for null.
     */
    public Properties deviceInfo = new Properties();
    /**
     * Extra key/value pairs that formatCustomInfo turns into one text block for each report.
     */
    public Map<String, String> customInfo = new HashMap<>();
    public static Uri reportUri;
    /**
     * SILENT by default. It is read both when a crash is handled and when saved reports are found
     * later.
     */
    public ReportingInteractionMode reportMode;
    /**
     * Holds resource IDs read by showNotification and the toast code; a missing int key reads as
     * 0.
     */
    public Bundle extras;
    public String crashDirectory;
    /**
     * Set by writeCrashFile from markers in the stack trace and cleared by reportException before
     * each write; the flag on the next line works the same way.
     */
    public boolean hasJavaError;
    public boolean hasWarningEntry;

    /**
     * Returns the total bytes on the data partition as block count times block size. For example,
     * 1,000,000 blocks of 4096 bytes gives 4,096,000,000. Both values are widened to long first,
     * so the product does not overflow int.
     */
    public static long getTotalInternalMemorySize() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = (long)statFs.getBlockSize();
        long blockCount = (long)statFs.getBlockCount();
        return blockCount * blockSize;
    }

    /**
     * Uses the same calculation, counting only the blocks available to the app.
     */
    public static long getAvailableInternalMemorySize() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = (long)statFs.getBlockSize();
        long availableBlocks = (long)statFs.getAvailableBlocks();
        return availableBlocks * blockSize;
    }

    public CrashHandler() {
        this.reportMode = ReportingInteractionMode.SILENT;
        this.extras = new Bundle();
        this.crashDirectory = null;
        this.hasJavaError = false;
        this.hasWarningEntry = false;
    }

    /**
     * Synchronized so that two threads calling at once cannot create two instances.
     */
    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }

        return instance;
    }

    /**
     * Must be called before any crash. The previous default handler is saved before this one
     * replaces it, so it can be restored and chained later.
     */
    public void install(Context context) {
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        this.context = context;
    }

    /**
     * Runs on the crashing thread. Exceptions thrown while reporting are swallowed, so the process
     * still ends, either through the previous handler or by killing itself.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            // Restoring first means a second crash inside the reporting code goes to the previous
            // handler instead of re-entering this one.
            this.restoreDefaultHandler();
            this.handleException(throwable);
        } catch (Exception e) {
        }

        // Gives the toast started by reportException about four seconds on screen before the
        // process ends.
        if (this.reportMode == ReportingInteractionMode.TOAST) {
            try {
                Thread.sleep(4000L);
            } catch (InterruptedException ex) {
                Logger.error(LOG_TAG, StringDecoder.decode(""), ex);
            }
        }

        // Relies on install having stored defaultHandler; that handler then decides how the
        // process terminates.
        if (this.reportMode == ReportingInteractionMode.SILENT) {
            this.defaultHandler.uncaughtException(thread, throwable);
        } else {
            StringDecoder.decode("");
            // The finally block runs the kill and exit even when the package lookup fails.
            try {
                ApplicationInfo applicationInfo = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), 0);
                // Builds the message from the app label, a decoded separator and the throwable's
                // message, which may be null.
                String message = applicationInfo.loadLabel(this.context.getPackageManager()) + StringDecoder.decode("") + throwable.getMessage();
                Logger.error(LOG_TAG, message, throwable);
            } catch (PackageManager.NameNotFoundException e) {
                Logger.error(LOG_TAG, StringDecoder.decode(""), e);
            } finally {
                Logger.info(LOG_TAG, StringDecoder.decode("") + android.os.Process.myPid(), this);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
            }
        }

    }

    /**
     * Fills deviceInfo from package info, Build constants, storage sizes, display density and the
     * heap limit. All puts share one try, so an exception stops collection midway but keeps the
     * keys already stored; the error is only logged.
     */
    public final void collectDeviceInfo(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null) {
                // versionName can be null, and Properties rejects null values, so a decoded
                // default is stored instead.
                this.deviceInfo.put(KEY_VERSION_NAME, packageInfo.versionName == null ? StringDecoder.decode("") : packageInfo.versionName);
                this.deviceInfo.put(KEY_VERSION_CODE, "" + packageInfo.versionCode);
            } else {
                this.deviceInfo.put(KEY_PACKAGE_NAME, StringDecoder.decode(""));
            }

            this.deviceInfo.put(KEY_PACKAGE_NAME, context.getPackageName());
            this.deviceInfo.put(KEY_MODEL, Build.MODEL);
            this.deviceInfo.put(KEY_ANDROID_VERSION, Build.VERSION.RELEASE);
            this.deviceInfo.put(KEY_BOARD, Build.BOARD);
            this.deviceInfo.put(KEY_BRAND, Build.BRAND);
            this.deviceInfo.put(KEY_DEVICE, Build.DEVICE);
            this.deviceInfo.put(KEY_DISPLAY, Build.DISPLAY);
            this.deviceInfo.put(KEY_FINGERPRINT, Build.FINGERPRINT);
            this.deviceInfo.put(KEY_HOST, Build.HOST);
            this.deviceInfo.put(KEY_ID, Build.ID);
            this.deviceInfo.put(KEY_PRODUCT_MODEL, Build.MODEL);
            int appVersionCode = AppUtils.getAppVersionCode();
            // Stores Build.PRODUCT followed by two decoded pieces and the version code from
            // AppUtils.
            this.deviceInfo.put(KEY_PRODUCT_VERSION, Build.PRODUCT + StringDecoder.decode("") + StringDecoder.decode("") + appVersionCode);
            this.deviceInfo.put(KEY_TAGS, Build.TAGS);
            this.deviceInfo.put(KEY_BUILD_TIME, "" + Build.TIME);
            this.deviceInfo.put(KEY_BUILD_TYPE, Build.TYPE);
            this.deviceInfo.put(KEY_BUILD_USER, Build.USER);
            this.deviceInfo.put(KEY_TOTAL_MEMORY, "" + getTotalInternalMemorySize());
            this.deviceInfo.put(KEY_AVAILABLE_MEMORY, "" + getAvailableInternalMemorySize());
            this.deviceInfo.put(KEY_FILES_DIR, context.getFilesDir().getAbsolutePath());
            DeviceIdProvider deviceIdProvider = new DeviceIdProvider(this.context);
            String deviceId = deviceIdProvider.getDeviceId();
            // A null ID is replaced with a decoded default for the same reason as versionName.
            if (deviceId != null) {
                this.deviceInfo.put(KEY_DEVICE_ID, deviceId);
            } else {
                this.deviceInfo.put(KEY_DEVICE_ID, StringDecoder.decode(""));
            }

            this.deviceInfo.put(KEY_DENSITY, String.valueOf(context.getResources().getDisplayMetrics().density));
            // Maximum heap size in megabytes
            this.deviceInfo.put(KEY_MAX_MEMORY, Integer.toString((int)(Runtime.getRuntime().maxMemory() / 1024L / 1024L)) + StringDecoder.decode(""));
        } catch (Exception e) {
            Logger.error(LOG_TAG, StringDecoder.decode(""), e);
        }
    }

    /**
     * Does nothing unless install ran; otherwise the current default handler stays in place.
     */
    public void restoreDefaultHandler() {
        if (this.defaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(this.defaultHandler);
        }

    }

    /**
     * Writes a static field, so the value is shared by every instance.
     */
    public synchronized void setReportUri(Uri reportUri) {
        CrashHandler.reportUri = reportUri;
    }

    public void setReportMode(ReportingInteractionMode reportingInteractionMode) {
        this.reportMode = reportingInteractionMode;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    /**
     * Has an empty body, so the call from reportException has an effect only if a subclass
     * overrides it; reportFileName is passed as null there.
     */
    public void onCrashHandled(Context context, String reportFileName) {
    }

    /**
     * Posts a single crash notification with the fixed ID 1008 that opens CrashReportDialog with
     * the report file name. Ticker, title and text come from resource IDs in extras. An absent key
     * reads as 0, and getText(0) throws Resources.NotFoundException, so those IDs must be set
     * through setExtras first.
     */
    public void showNotification(String reportFileName) {
        NotificationManager notificationManager = (NotificationManager)this.context.getSystemService(StringDecoder.decode(""));
        int notificationIcon;
        // The icon is optional: a drawable ID supplied by the caller wins, otherwise the
        // platform's error icon is used.
        if (this.extras.containsKey(StringDecoder.decode(""))) {
            notificationIcon = this.extras.getInt(StringDecoder.decode(""));
        } else {
            notificationIcon = android.R.drawable.stat_notify_error;
        }

        CharSequence tickerText = this.context.getText(this.extras.getInt(StringDecoder.decode("")));
        long when = System.currentTimeMillis();
        CharSequence contentTitle = this.context.getText(this.extras.getInt(StringDecoder.decode("")));
        CharSequence contentText = this.context.getText(this.extras.getInt(StringDecoder.decode("")));
        // Cancelling the same ID before notify leaves only the new crash notification showing.
        notificationManager.cancel(1008);
        Intent notificationIntent = new Intent(this.context, CrashReportDialog.class);
        notificationIntent.putExtra(EXTRA_MESSAGE, reportFileName);
        Logger.info(LOG_TAG, reportFileName, this);
        // Tracking hooks wrap the PendingIntent creation and the notify call, each receiving the
        // same arguments.
        PushAutoTrackHelper.hookIntentGetActivity(this.context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // FLAG_UPDATE_CURRENT makes an existing PendingIntent for request code 0 take the new
        // extras, so the dialog gets the latest file name.
        PendingIntent contentIntent = PendingIntent.getActivity(this.context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(contentIntent, this.context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context);
        builder.setSmallIcon(notificationIcon).setContentTitle(contentTitle).setContentText(contentText).setContentIntent(contentIntent).setWhen(when).setTicker(tickerText);
        Notification notification = builder.build();
        notificationManager.notify(1008, notification);
        PushAutoTrackHelper.onNotify(notificationManager, 1008, notification);
    }

    /**
     * Returns the names, not paths, of entries directly in the files directory that end with the
     * decoded suffix. It returns null when no context was installed or the directory is
     * unavailable, and File.list can also return null on an I/O error.
     */
    public String[] listCrashFiles() {
        Context context = this.context;
        if (context == null) {
            return null;
        } else {
            File filesDir = context.getFilesDir();
            if (filesDir == null) {
                return null;
            } else {
                return filesDir.list(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String name) {
                        return name != null && name.endsWith(StringDecoder.decode(""));
                    }
                });
            }
        }
    }

    /**
     * Passes the current reportMode; reportException also falls back to that mode when given null.
     */
    public void handleException(Throwable ex) {
        this.reportException(ex, this.reportMode);
    }

    /**
     * Shows the R.string.crash_tip toast from a new thread with its own Looper, because Toast
     * needs a Looper thread. The info text is only logged, and the toast uses the context field
     * rather than the parameter.
     */
    public final void showToast(Context context, String info) {
        Logger.logInfo(info);
        Logger.logDebug(info);
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                Toast.makeText(CrashHandler.this.context, R.string.crash_tip, Toast.LENGTH_LONG).show();
                // Quits the Looper after 4000 ms, so loop returns and the thread ends.
                new Handler().postDelayed(Looper.myLooper()::quitSafely, 4000L);
                Looper.loop();
            }
        }.start();
    }

    /**
     * Runs showToast off the caller's thread, passing message as the text to log.
     */
    public final class CrashTipThread extends Thread {
        public String title = null;
        public String message = null;

        /**
         * Sets the outer context only when it is still null, so an installed context is never
         * replaced.
         */
        public void ensureContext(Context context) {
            if (CrashHandler.this.context == null) {
                CrashHandler.this.context = context;
            }

        }

        public void setMessage(String message) {
            this.message = message;
        }

        @Override
        public void run() {
            // A failure to show the toast is logged as a warning and otherwise ignored.
            try {
                CrashHandler.this.showToast(CrashHandler.this.context, this.message);
            } catch (Exception e) {
                Logger.warn(StringDecoder.decode(""), "", this);
            }

        }
    }

    /**
     * Acts only when report files exist. SILENT shows the crash tip, and TOAST shows the extras
     * toast and then the tip. NOTIFICATION shows the tip when every name starts with FILE_PREFIX,
     * otherwise a notification for the last listed file. Any other mode does nothing. For example,
     * files "a" and FILE_PREFIX+"b" in NOTIFICATION mode fail the prefix check and produce a
     * notification.
     */
    public void sendCrashReports() {
        String[] reportFiles = this.listCrashFiles();
        if (reportFiles != null && reportFiles.length > 0) {
            boolean allSameSource = this.allFilesMatchPrefix(reportFiles);
            if (this.reportMode != ReportingInteractionMode.SILENT && this.reportMode != ReportingInteractionMode.TOAST && (this.reportMode != ReportingInteractionMode.NOTIFICATION || !allSameSource)) {
                if (this.reportMode == ReportingInteractionMode.NOTIFICATION) {
                    // File.list gives no ordering guarantee, so this is the last entry as
                    // returned, not necessarily the newest one.
                    getInstance().showNotification(reportFiles[reportFiles.length - 1]);
                }
            } else {
                if (this.reportMode == ReportingInteractionMode.TOAST) {
                    // This toast is shown on the calling thread, which must have a Looper.
                    Toast.makeText(this.context, this.extras.getInt(StringDecoder.decode("")), Toast.LENGTH_LONG).show();
                }

                (new CrashHandler.CrashTipThread()).start();
            }
        }

    }

    /**
     * Returns true for an empty array and stops at the first name that lacks FILE_PREFIX.
     */
    public boolean allFilesMatchPrefix(String[] reportFiles) {
        for (String reportFile : reportFiles) {
            if (!reportFile.startsWith(FILE_PREFIX)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Builds the report path, appends the properties to that file and returns the path. It returns
     * null after logging if any step throws, including when no stack trace entry is present.
     */
    public final String writeCrashFile() {
        try {
            Logger.debug(LOG_TAG, StringDecoder.decode(""));
            long timestamp = System.currentTimeMillis();
            String reportFileProperty = this.deviceInfo.getProperty(KEY_REPORT_FILE);
            String directory = this.getCrashDirectory();
            // The path is the crash directory, then FILE_PREFIX only when deviceInfo holds
            // KEY_REPORT_FILE, then a decoded piece, the epoch milliseconds and FILE_SUFFIX. With
            // no report-file key and a timestamp of 12345, it is directory + piece + "12345" +
            // FILE_SUFFIX.
            String filePath = new StringBuilder().append(directory).append(reportFileProperty != null ? FILE_PREFIX : "").append(StringDecoder.decode("")).append(timestamp).append(FILE_SUFFIX).toString();
            File file = new File(filePath);
            // The file is opened in append mode, so two reports written in the same millisecond
            // share one file.
            FileOutputStream outputStream = new FileOutputStream(file, true);
            Logger.info(LOG_TAG, filePath, this);
            String stackTrace = this.deviceInfo.getProperty(KEY_STACK_TRACE);
            // A trace containing both crash markers sets hasJavaError; otherwise the warning
            // marker alone sets hasWarningEntry. In reportException these flags decide whether
            // onCrashHandled runs.
            if (stackTrace.contains(MARKER_JAVA_CRASH) && stackTrace.contains(MARKER_CRASH_HEADER)) {
                this.hasJavaError = true;
            } else if (stackTrace.contains(MARKER_WARNING)) {
                this.hasWarningEntry = true;
            }

            // The trace stored back into deviceInfo has every match of a decoded regex replaced by
            // a newline.
            String normalizedTrace = stackTrace.replaceAll(StringDecoder.decode(""), "\n");
            this.deviceInfo.setProperty(KEY_STACK_TRACE, normalizedTrace);
            this.storeProperties(outputStream, this.deviceInfo);
            outputStream.flush();
            outputStream.close();
            return filePath;
        } catch (Exception e) {
            Logger.error(LOG_TAG, StringDecoder.decode(""), e);
            return null;
        }
    }

    /**
     * Renders the throwable and its causes into text and stores it with device and custom info in
     * deviceInfo. It then writes the report file and, in SILENT or TOAST mode, calls
     * onCrashHandled when neither marker flag was set.
     */
    public void reportException(Throwable ex, ReportingInteractionMode mode) {
        if (mode == null) {
            mode = this.reportMode;
        }

        if (ex == null) {
            // Replacing null keeps the trace code below from dereferencing a null throwable.
            ex = new Exception(StringDecoder.decode(""));
        }

        // The toast thread prepares its own Looper so Toast works off the main thread. In TOAST
        // mode uncaughtException waits four seconds for it before ending the process.
        if (mode == ReportingInteractionMode.TOAST) {
            new Thread() {
                @Override
                public void run() {
                    Looper.prepare();
                    Toast.makeText(CrashHandler.this.context, CrashHandler.this.extras.getInt(StringDecoder.decode("")), Toast.LENGTH_LONG).show();
                    Looper.loop();
                }
            }.start();
        }

        this.collectDeviceInfo(this.context);
        this.deviceInfo.put(KEY_CUSTOM_INFO, this.formatCustomInfo());
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        // PrintWriter.append writes "null" when the message is null. printStackTrace then adds the
        // trace, which already includes the "Caused by" sections.
        printWriter.append(ex.getMessage());
        ex.printStackTrace(printWriter);
        Logger.logStack(ex);

        // The full trace of each cause is printed again after the main one.
        for (Throwable cause = ex.getCause(); cause != null; cause = cause.getCause()) {
            cause.printStackTrace(printWriter);
        }

        this.deviceInfo.put(KEY_STACK_TRACE, stringWriter.toString());
        printWriter.close();
        // Both flags are cleared before writing, so flags from an earlier report cannot affect
        // this one.
        this.hasJavaError = false;
        this.hasWarningEntry = false;
        String filePath = this.writeCrashFile();
        Logger.info(LOG_TAG, filePath, this);
        if (!this.hasJavaError && !this.hasWarningEntry) {
            if (mode != ReportingInteractionMode.SILENT && mode != ReportingInteractionMode.TOAST) {
                if (mode == ReportingInteractionMode.NOTIFICATION) {
                }
            } else {
                this.onCrashHandled(this.context, null);
            }
        }

    }

    // Writes a header line, the current date and one key=value line per property
    public synchronized void storeProperties(OutputStream out, Properties props) throws IOException {
        // Writes nothing when props is null. Keys and values are cast to String, so a non-String
        // entry throws ClassCastException. Values are not escaped as Properties.store would escape
        // them, so a multi-line trace spans several lines. Entries follow the Hashtable's
        // iteration order, not the order they were inserted.
        if (props != null) {
            String lineSeparator = System.getProperty(StringDecoder.decode(""));
            // Falls back to "\n" when the line separator property is absent.
            String newLine = lineSeparator != null ? lineSeparator : "\n";
            StringBuilder builder = new StringBuilder(200);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(out, StringDecoder.decode(""));
            outputStreamWriter.write(StringDecoder.decode(""));
            outputStreamWriter.write((new Date()).toString());
            outputStreamWriter.write(newLine);

            for (Map.Entry<Object, Object> entry : props.entrySet()) {
                builder.append((String)entry.getKey());
                builder.append('=');
                builder.append((String)entry.getValue());
                builder.append(newLine);
                outputStreamWriter.write(builder.toString());
                builder.setLength(0);
            }

            // Flushes without closing the writer, because the caller owns the stream and closes
            // it.
            outputStreamWriter.flush();
        }
    }

    /**
     * Built once from the files directory plus three decoded segments, then cached. The result of
     * mkdirs is not checked, so if creation fails, the FileOutputStream in writeCrashFile throws
     * and that method returns null.
     */
    public final String getCrashDirectory() {
        if (this.crashDirectory == null) {
            this.crashDirectory = this.context.getFilesDir() + File.separator + StringDecoder.decode("");
            this.crashDirectory = this.crashDirectory + StringDecoder.decode("");
            this.crashDirectory = this.crashDirectory + StringDecoder.decode("");
            File directory = new File(this.crashDirectory);
            if (!directory.exists()) {
                directory.mkdirs();
            }
        }

        return this.crashDirectory;
    }

    /**
     * Produces one line per customInfo entry: key, decoded separator, value and newline. An empty
     * map gives "", and entries follow HashMap iteration order.
     */
    public final String formatCustomInfo() {
        String info = "";

        for (Map.Entry<String, String> entry : this.customInfo.entrySet()) {
            info = info + entry.getKey() + StringDecoder.decode("") + entry.getValue() + "\n";
        }

        return info;
    }

}
