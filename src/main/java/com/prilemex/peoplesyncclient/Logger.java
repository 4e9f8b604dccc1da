package com.prilemex.peoplesyncclient;

import android.content.Context;
import android.util.Log;

import com.prilemex.peoplesyncclient.settings.SettingsManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Date;

/**
 * The app's log: always to android.util.Log, and also appended to {@link #logFile} while
 * verbose logging is on (debug info shows and shares that file).
 */
public final class Logger {
    private static final String TAG = "PeopleSync";

    private Logger() {
    }

    public static void log(Context context, String message) {
        Log.i(TAG, message);
        // The setting is read on every call, so switching verbose logging off stops file writes at
        // once. android.util.Log still gets every message. Requires the context's application to
        // be App.
        if (!AppComponent.get(context).settings().getBoolean(SettingsManager.VERBOSE_LOGGING, false))
            return;
        File file = logFile(context);
        // The class lock keeps lines from concurrent calls in this process from interleaving in
        // the file.
        synchronized (Logger.class) {
            file.getParentFile().mkdirs();
            // Opened in append mode and closed after each line. A failure to create the directory
            // shows up here as an IOException and is only logged.
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
                writer.write(new Date() + " " + message + "\n");
            } catch (IOException e) {
                Log.w(TAG, "Couldn't write the log file", e);
            }
        }
    }

    /** The log file; it exists only once something was logged with verbose logging on. */
    public static File logFile(Context context) {
        return new File(new File(context.getFilesDir(), "logs"), "peoplesync.log");
    }
}
