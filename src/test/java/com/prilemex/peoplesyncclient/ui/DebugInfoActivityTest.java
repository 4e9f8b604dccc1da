/*
 * Checks that the debug-info screen, started with an exception, a local and a remote resource name
 * and a request line, writes a report naming the cause and the account but not the password, shows
 * the cause on screen, and shares a zip. The test seeds an account and a verbose log line first.
 * It then waits for the report file that the activity's ReportModel builds in the background, taps
 * share, and reads the shared zip straight from the cache directory. waitFor drives the main
 * looper between polls because the report and the zip appear only after background work hands its
 * results back.
 */
package com.prilemex.peoplesyncclient.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.prilemex.peoplesyncclient.AppComponent;
import com.prilemex.peoplesyncclient.Logger;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.network.Credentials;
import com.prilemex.peoplesyncclient.settings.AccountSettings;
import com.prilemex.peoplesyncclient.settings.Accounts;
import com.prilemex.peoplesyncclient.settings.SettingsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

@RunWith(RobolectricTestRunner.class)
public class DebugInfoActivityTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void reportHoldsCauseAndAccounts_zipHoldsReportAndLog() throws Exception {
        SettingsManager settings = AppComponent.get(context).settings();
        Account account = new Account("debug-test@example.com", Accounts.accountType(context));
        AccountManager.get(context).addAccountExplicitly(account, "secret", null);
        AccountSettings.initialize(context, account, new Credentials("user", "secret", null, null), settings);
        // Verbose logging is switched on before the log line so that a log file exists; the zip is
        // expected to contain it next to the report.
        settings.putBoolean(SettingsManager.VERBOSE_LOGGING, true);
        Logger.log(context, "a log line");

        Intent intent = DebugInfoActivity.intent(context, new IOException("Server said no"),
                "local contact", "https://dav.example.com/book/", "PROPFIND https://dav.example.com/ 401");
        DebugInfoActivity activity = Robolectric.buildActivity(DebugInfoActivity.class, intent).setup().get();
        // ViewModelProvider on the same activity returns the model instance the activity already
        // created, so its LiveData is the one the activity fills.
        DebugInfoActivity.ReportModel model = new ViewModelProvider(activity).get(DebugInfoActivity.ReportModel.class);

        // The LiveData value stays null until the report file has been written, so waitFor keeps
        // polling until it becomes non-null.
        String report = Files.readString(waitFor(() -> model.getDebugInfo().getValue()).toPath());
        assertTrue(report.contains("Server said no"));
        assertTrue(report.contains("debug-test@example.com"));
        assertTrue(report.contains("PROPFIND https://dav.example.com/ 401"));
        assertFalse(report.contains("secret"));
        assertEquals("Server said no", ((TextView) activity.findViewById(R.id.causeSubtitle)).getText().toString());

        activity.findViewById(R.id.zipShare).performClick();
        // The share intent may only be started after the zip has been built off the main thread,
        // so the next started activity is polled rather than read once.
        Intent sent = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        Uri zip = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI must come from the app's own provider, whose authority is the package
        // name followed by ".debug".
        assertEquals(context.getPackageName() + ".debug", zip.getAuthority());
        // read the file itself: ContentResolver streams need --add-opens java.base/java.io under Robolectric
        File file = new File(new File(context.getCacheDir(), "debug"), zip.getLastPathSegment());
        Set<String> names = new HashSet<>();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(file))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; )
                names.add(entry.getName());
        }
        // Exactly two entries are expected, the report and the current log file. Collecting the
        // names into a set makes their order irrelevant.
        assertEquals(Set.of("debug-info.txt", Logger.logFile(context).getName()), names);
    }

    /** Runs the main looper until the background work has produced a value. */
    private static <T> T waitFor(java.util.function.Supplier<T> value) throws InterruptedException {
        T result = null;
        // The loop makes up to 1000 rounds with a 10 ms sleep between them, so it waits roughly
        // ten seconds before giving up.
        for (int i = 0; i < 1000 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            result = value.get();
            if (result == null)
                Thread.sleep(10);
        }
        // A timeout fails the test here instead of handing a null value to the caller.
        assertNotNull(result);
        return result;
    }
}
