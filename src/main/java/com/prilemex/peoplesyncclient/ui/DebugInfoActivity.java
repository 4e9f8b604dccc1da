/*
 * The activity gets its ReportModel from a ViewModelProvider, so the model survives recreation,
 * and passes it the launching intent. The model copies the error extras into LiveData and writes a
 * text report in the background to a debug folder in the cache. The layout is bound to the model.
 * Clicks open the report or the log through a FileProvider URI, and sharing asks the model to zip
 * both files in the background. The activity observes zipFile and sends the zip with a share
 * intent once it is posted.
 */
package com.prilemex.peoplesyncclient.ui;

import android.accounts.Account;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.prilemex.peoplesyncclient.AppComponent;
import com.prilemex.peoplesyncclient.Logger;
import com.prilemex.peoplesyncclient.databinding.ActivityDebugInfoBinding;
import com.prilemex.peoplesyncclient.db.AppDatabase;
import com.prilemex.peoplesyncclient.db.Collection;
import com.prilemex.peoplesyncclient.db.Service;
import com.prilemex.peoplesyncclient.settings.AccountSettings;
import com.prilemex.peoplesyncclient.settings.Accounts;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Debug info: a report of the app's state (and of an error, when opened from its details) that
 * the user can view, and share as a zip together with the log.
 */
public class DebugInfoActivity extends AppCompatActivity {
    /**
     * Extra keys written by intent() and read back by generate().
     */
    static final String EXTRA_CAUSE = "cause";
    static final String EXTRA_LOCAL_RESOURCE = "localResource";
    static final String EXTRA_REMOTE_RESOURCE = "remoteResource";
    static final String EXTRA_LOG = "log";

    private ReportModel model;

    /**
     * The Throwable goes in as a Serializable extra, and a null argument reads back as null.
     */
    public static Intent intent(Context context, @Nullable Throwable cause, @Nullable String localResource,
                                @Nullable String remoteResource, @Nullable String log) {
        return new Intent(context, DebugInfoActivity.class)
                .putExtra(EXTRA_CAUSE, cause)
                .putExtra(EXTRA_LOCAL_RESOURCE, localResource)
                .putExtra(EXTRA_REMOTE_RESOURCE, remoteResource)
                .putExtra(EXTRA_LOG, log);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider returns the same model after a rotation, so generate finds its flag set and
        // keeps the report already built.
        model = new ViewModelProvider(this).get(ReportModel.class);
        model.generate(getIntent());

        ActivityDebugInfoBinding binding = ActivityDebugInfoBinding.inflate(getLayoutInflater());
        // A lifecycle owner lets the bound views follow the model's LiveData.
        binding.setLifecycleOwner(this);
        binding.setModel(model);
        setContentView(binding.getRoot());

        // These views may be absent in some layout variants, and their binding fields are then
        // null.
        if (binding.debugInfoView != null)
            binding.debugInfoView.setOnClickListener(v -> view(model.debugInfo.getValue()));
        if (binding.causeView != null)
            binding.causeView.setOnClickListener(v -> view(model.debugInfo.getValue()));
        // Each click reads the file at click time, and view() ignores a null file.
        binding.logsView.setOnClickListener(v -> view(model.logFile.getValue()));
        binding.zipShare.setOnClickListener(v -> model.zip());
        binding.fab.setOnClickListener(v -> model.zip());

        // LiveData redelivers its last value to a new observer, so the value is reset to null
        // before sharing; this keeps a recreated activity from sharing the same zip again.
        model.zipFile.observe(this, zip -> {
            if (zip == null)
                return;
            model.zipFile.setValue(null);
            startActivity(new Intent(Intent.ACTION_SEND)
                    .setType("application/zip")
                    .putExtra(Intent.EXTRA_STREAM, uriOf(zip))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        });
    }

    private Uri uriOf(File file) {
        // The authority is the package name plus .debug, and it has to match a FileProvider
        // declared for the app whose paths cover the cache folder used by dir().
        return FileProvider.getUriForFile(this, getPackageName() + ".debug", file);
    }

    private void view(@Nullable File file) {
        // Nothing opens while the file is null, that is before the report is written or when there
        // is no log; the read flag lets the viewer open the content URI.
        if (file != null)
            startActivity(new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uriOf(file), "text/plain")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }


    public static class ReportModel extends AndroidViewModel {
        final MutableLiveData<Throwable> cause = new MutableLiveData<>();
        final MutableLiveData<String> localResource = new MutableLiveData<>();
        final MutableLiveData<String> remoteResource = new MutableLiveData<>();
        final MutableLiveData<File> debugInfo = new MutableLiveData<>();
        final MutableLiveData<File> logFile = new MutableLiveData<>();
        /**
         * True while zip() writes the archive; it starts false.
         */
        final MutableLiveData<Boolean> zipProgress = new MutableLiveData<>(false);
        /** The zip to share; set once it's written, reset by the activity when sent. */
        final MutableLiveData<File> zipFile = new MutableLiveData<>();

        /**
         * Kept in the model, so it outlives activity recreation; it is set before the background
         * work starts and never cleared.
         */
        private boolean generating;

        public ReportModel(@NonNull Application application) {
            super(application);
        }

        /**
         * The public getters make the package-private LiveData readable from the generated
         * binding, which lives in another package.
         */
        public MutableLiveData<Throwable> getCause() {
            return cause;
        }

        public MutableLiveData<String> getLocalResource() {
            return localResource;
        }

        public MutableLiveData<String> getRemoteResource() {
            return remoteResource;
        }

        public MutableLiveData<File> getDebugInfo() {
            return debugInfo;
        }

        public MutableLiveData<File> getLogFile() {
            return logFile;
        }

        public MutableLiveData<Boolean> getZipProgress() {
            return zipProgress;
        }

        /** Builds the report once (later calls, e.g. after a rotation, do nothing). */
        void generate(Intent intent) {
            if (generating)
                return;
            generating = true;
            // Each extra is null when absent, e.g. when the screen is opened without an error.
            Throwable throwable = (Throwable) intent.getSerializableExtra(EXTRA_CAUSE);
            String local = intent.getStringExtra(EXTRA_LOCAL_RESOURCE);
            String remote = intent.getStringExtra(EXTRA_REMOTE_RESOURCE);
            String log = intent.getStringExtra(EXTRA_LOG);
            // setValue runs on the calling thread, which is the main thread when called from
            // onCreate; the background task below posts instead.
            cause.setValue(throwable);
            localResource.setValue(local);
            remoteResource.setValue(remote);
            File logs = Logger.logFile(getApplication());
            // logFile stays null when there's no log yet, so its view click does nothing.
            if (logs.exists())
                logFile.setValue(logs);
            AppComponent.get(getApplication()).background().execute(() -> {
                StringBuilder report = new StringBuilder();
                try {
                    // A failure partway keeps what was already appended and adds the failure's
                    // stack trace, so a partial report is still written.
                    report(report, throwable, local, remote, log);
                } catch (Exception e) {
                    report.append("\nCouldn't complete the report: ").append(stackTrace(e));
                }
                // The name is the same on every run, so a new report overwrites the old one.
                File file = new File(dir(), "debug-info.txt");
                try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
                    writer.write(report.toString());
                    // Posted only after the write succeeds; on an IOException debugInfo stays
                    // null.
                    debugInfo.postValue(file);
                } catch (IOException e) {
                    Log.e("PeopleSync", "Couldn't write the debug info", e);
                }
            });
        }

        private void report(StringBuilder r, Throwable throwable, String local, String remote, String log)
                throws PackageManager.NameNotFoundException {
            Application app = getApplication();
            r.append("PEOPLESYNC DEBUG INFO\n\n");
            if (throwable != null)
                r.append("CAUSE\n").append(stackTrace(throwable)).append('\n');
            if (local != null)
                r.append("Local resource: ").append(local).append('\n');
            if (remote != null)
                r.append("Remote resource: ").append(remote).append('\n');
            if (log != null)
                r.append("\nREQUEST LOG\n").append(log).append('\n');

            // GET_PERMISSIONS fills requestedPermissions for the PERMISSIONS section; a
            // NameNotFoundException ends the report and is caught in generate.
            PackageInfo pkg = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            // PackageInfoCompat reads the version code as a long on every API level.
            r.append("\nSOFTWARE\n")
                    .append("App: ").append(pkg.packageName).append(' ').append(pkg.versionName)
                    .append(" (").append(PackageInfoCompat.getLongVersionCode(pkg)).append(")\n")
                    .append("Android: ").append(Build.VERSION.RELEASE).append(" (API ").append(Build.VERSION.SDK_INT).append(")\n")
                    .append("Device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
                    .append(" (").append(Build.DEVICE).append(")\n");

            r.append("\nACCOUNTS\n");
            AppDatabase db = AppComponent.get(app).db();
            // Each account gets a line with its sync settings, then its services indented by two
            // spaces and each service's collections by four.
            for (Account account : Accounts.all(app)) {
                AccountSettings settings = new AccountSettings(app, account);
                r.append(account.name)
                        .append(": sync interval ").append(settings.getSyncInterval()).append(" s")
                        .append(", Wi-Fi only ").append(settings.getSyncWifiOnly())
                        .append(", SSIDs ").append(settings.getSyncWifiOnlySSIDs())
                        .append(", group method ").append(settings.getGroupMethod()).append('\n');
                for (Service service : db.serviceDao().getByAccount(account.name)) {
                    r.append("  ").append(service.type).append(", principal ").append(service.principal).append('\n');
                    for (Collection collection : db.collectionDao().getByService(service.id))
                        r.append("    ").append(collection.url).append(" \"").append(collection.title())
                                .append("\" sync ").append(collection.sync).append('\n');
                }
            }

            r.append("\nPERMISSIONS\n");
            // requestedPermissions is null when the app requests none.
            if (pkg.requestedPermissions != null)
                for (String permission : pkg.requestedPermissions)
                    r.append(permission).append(": ")
                            .append(ContextCompat.checkSelfPermission(app, permission) == PackageManager.PERMISSION_GRANTED
                                    ? "granted" : "denied").append('\n');

            r.append("\nAPP SETTINGS\n");
            // Dumps every entry of the settings preferences file; the TreeMap sorts entries by key
            // so the section reads in a stable order.
            Map<String, ?> prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE).getAll();
            for (Map.Entry<String, ?> entry : new TreeMap<>(prefs).entrySet())
                r.append(entry.getKey()).append(" = ").append(entry.getValue()).append('\n');
        }

        /** Zips the report and the log in the background, then sets {@link #zipFile}. */
        void zip() {
            // Read on the calling thread before the task starts, so the zip holds the report file
            // known at the click.
            File report = debugInfo.getValue();
            // setValue needs the main thread; the task resets the flag by posting.
            zipProgress.setValue(true);
            Application app = getApplication();
            AppComponent.get(app).background().execute(() -> {
                // The name is the same each time, so a new zip replaces the old one.
                File zip = new File(dir(), "peoplesync-debug.zip");
                try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
                    add(out, report);
                    File log = Logger.logFile(app);
                    // The log is looked up again and added only if it exists now.
                    if (log.exists())
                        add(out, log);
                    out.close();
                    // zipFile is posted only after success, while zipProgress goes back to false
                    // in the finally whether or not writing worked.
                    zipFile.postValue(zip);
                } catch (IOException e) {
                    Log.e("PeopleSync", "Couldn't write the zip", e);
                } finally {
                    zipProgress.postValue(false);
                }
            });
        }

        private static void add(ZipOutputStream out, File file) throws IOException {
            // Each entry is named after its file with no folder, so the zip holds debug-info.txt
            // and the log by file name.
            out.putNextEntry(new ZipEntry(file.getName()));
            try (InputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KiB chunks until read returns -1 at the end of the file.
                for (int n; (n = in.read(buffer)) > 0; )
                    out.write(buffer, 0, n);
            }
            out.closeEntry();
        }

        private File dir() {
            File dir = new File(getApplication().getCacheDir(), "debug");
            // The result of mkdirs isn't checked; an existing folder is kept as it is.
            dir.mkdirs();
            return dir;
        }

        private static String stackTrace(Throwable throwable) {
            StringWriter writer = new StringWriter();
            // printStackTrace includes the chain of causes, so the report shows nested exceptions
            // too.
            throwable.printStackTrace(new PrintWriter(writer));
            return writer.toString();
        }
    }
}
