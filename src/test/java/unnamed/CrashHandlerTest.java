package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telravik.tool.statistics.R;
import com.telravik.tool.statistics.internal.crashreport.CrashReportDialog;
import com.telravik.tool.statistics.internal.crashreport.ReportingInteractionMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The crash handler as BusApplication installs it at the app's start. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
    /** What the platform's handler, there before the app starts, received. */
    private static final AtomicReference<Throwable> received = new AtomicReference<>();
    private static Thread.UncaughtExceptionHandler original;

    private final Application app = RuntimeEnvironment.getApplication();
    private final CrashHandler handler = CrashHandler.getInstance();

    @BeforeClass
    public static void platformHandler() {
        original = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> received.set(throwable));
    }

    @After
    public void nextStartIsFresh() {
        handler.restoreDefaultHandler();
        CrashHandler.instance = null;
    }

    @AfterClass
    public static void restorePlatformHandler() {
        Thread.setDefaultUncaughtExceptionHandler(original);
    }

    private File report(String name, String text) throws Exception {
        File file = new File(app.getFilesDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private String awaitToast() throws InterruptedException {
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(50);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void silentCrashOnAThreadWritesAReportToTheAppsOwnFilesThatIsListedAndReachesThePreviousHandler() throws Exception {
        handler.setReportMode(ReportingInteractionMode.SILENT);
        List<String> before = Arrays.asList(handler.listCrashFiles());
        RuntimeException crash = new RuntimeException("boom");
        Thread thread = new Thread(() -> {
            throw crash;
        });
        thread.start();
        thread.join();

        assertSame(crash, received.get());
        List<String> reports = new ArrayList<>(Arrays.asList(handler.listCrashFiles()));
        reports.removeAll(before);
        assertEquals(1, reports.size());
    }

    @Test
    public void toastModeShowsTheToastWhileHandlingTheCrash() throws Exception {
        handler.setReportMode(ReportingInteractionMode.TOAST);
        Bundle extras = new Bundle();
        extras.putInt(StringDecoder.decode(""), R.string.crash_tip);
        handler.setExtras(extras);
        // what uncaughtException does before it ends the process in this mode
        handler.handleException(new IllegalStateException("boom"));

        assertEquals(app.getString(R.string.crash_tip), awaitToast());
    }

    @Test
    public void notificationModeWithReportsFallsToTheCrashTip() throws Exception {
        handler.setReportMode(ReportingInteractionMode.NOTIFICATION);
        report("crash-1", "java.lang.RuntimeException: boom");
        // the hidden file prefix is "", so every report matches it and the tip stands in for the notification
        handler.sendCrashReports();

        assertEquals(app.getString(R.string.crash_tip), awaitToast());
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void reportDialogShowsTheReportItIsOpenedWith() throws Exception {
        report("crash-2", "java.lang.RuntimeException: boom\n\tat Main.run");
        String[] reports = handler.listCrashFiles();
        // the intent that showNotification builds for the last report
        Intent intent = new Intent(app, CrashReportDialog.class)
                .putExtra(CrashHandler.EXTRA_MESSAGE, reports[reports.length - 1]);
        CrashReportDialog dialog = Robolectric.buildActivity(CrashReportDialog.class, intent).setup().get();

        ViewGroup content = dialog.findViewById(android.R.id.content);
        TextView shown = (TextView) ((ScrollView) content.getChildAt(0)).getChildAt(0);
        assertEquals("java.lang.RuntimeException: boom\n\tat Main.run", shown.getText().toString());
    }

    @Test
    public void listsTheReportFiles() throws Exception {
        report("crash-3", "a");
        report("crash-4", "b");

        assertTrue(Arrays.asList(handler.listCrashFiles()).containsAll(Arrays.asList("crash-3", "crash-4")));
    }
}
