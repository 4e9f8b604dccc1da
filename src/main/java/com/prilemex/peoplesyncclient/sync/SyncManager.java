/*
 * Keeps four static tables keyed by account name: LiveData for the running flag and for the last
 * Result, a lock object per account, and the set of names with a queued background sync.
 * requestSync marks a name as requested, posts running, and runs sync on the app's background
 * executor, clearing the mark when it returns. sync holds the account's lock for the whole run. It
 * builds an HTTP client from the stored credentials, checks the Wi-Fi rules, syncs each synced
 * address book of the account's CardDAV service, and posts the outcome.
 */
package com.prilemex.peoplesyncclient.sync;

import android.accounts.Account;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prilemex.peoplesyncclient.AppComponent;
import com.prilemex.peoplesyncclient.Logger;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.db.AppDatabase;
import com.prilemex.peoplesyncclient.db.Collection;
import com.prilemex.peoplesyncclient.db.Service;
import com.prilemex.peoplesyncclient.network.Credentials;
import com.prilemex.peoplesyncclient.network.HttpClient;
import com.prilemex.peoplesyncclient.settings.AccountSettings;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Runs the contacts sync of an account (every address book with sync on), one at a time per
 * account, and tells whether one runs and how the last one ended.
 */
public final class SyncManager {

    /** How a sync ended: error is null when it succeeded; the rest tells where it failed. */
    public static final class Result {
        public final Throwable error;
        /**
         * On failure both resources come from the syncer's state, and on success both are null.
         * log is the HTTP client's request log in both outcomes, and is null only when the client
         * wasn't built.
         */
        public final String localResource, remoteResource, log;

        Result(Throwable error, String localResource, String remoteResource, String log) {
            this.error = error;
            this.localResource = localResource;
            this.remoteResource = remoteResource;
            this.log = log;
        }
    }

    /**
     * Entries are created on first use by live() and never removed, so LiveData handed out before
     * a sync keeps getting its updates; each map is guarded by synchronizing on itself.
     */
    private static final Map<String, MutableLiveData<Boolean>> running = new HashMap<>();
    private static final Map<String, MutableLiveData<Result>> results = new HashMap<>();
    /**
     * Holding an account's lock for the whole sync makes two syncs of one account run one after
     * another, while different accounts can sync in parallel.
     */
    private static final Map<String, Object> locks = new HashMap<>();
    /**
     * Names are removed in a finally block, so a failed sync doesn't block later requests for that
     * account.
     */
    private static final Set<String> requested = new HashSet<>();

    private SyncManager() {
    }

    /** Starts a sync of the account in the background, unless one was requested and hasn't ended yet. */
    public static void requestSync(Context context, Account account) {
        // The task can outlive the caller, so only the application context is captured.
        Context app = context.getApplicationContext();
        synchronized (requested) {
            // add returns false when the name is already present, so a second request made while
            // one is queued or running is dropped.
            if (!requested.add(account.name))
                return;
        }
        // Posted before queuing, so the flag is on while the task waits for the executor or the
        // lock.
        live(running, account.name).postValue(true);
        AppComponent.get(app).background().execute(() -> {
            try {
                sync(app, account);
            } finally {
                synchronized (requested) {
                    requested.remove(account.name);
                }
            }
        });
    }

    public static LiveData<Boolean> running(String accountName) {
        return live(running, accountName);
    }

    public static LiveData<Result> lastResult(String accountName) {
        return live(results, accountName);
    }

    /** Syncs the account now, in the calling thread (not the main thread); waits for a running sync first. */
    public static Result sync(Context context, Account account) {
        Object lock;
        synchronized (locks) {
            // Created under the locks monitor so two threads asking for the same account get one
            // object.
            lock = locks.computeIfAbsent(account.name, name -> new Object());
        }
        synchronized (lock) {
            // Posted again here because sync may be called directly rather than through
            // requestSync.
            live(running, account.name).postValue(true);
            Logger.log(context, "Sync of " + account.name + " starts");
            AccountSettings settings = new AccountSettings(context, account);
            HttpClient client = null;
            ContactsSyncer syncer = null;
            Result result;
            try {
                Credentials credentials = settings.getCredentials();
                client = new HttpClient(context, credentials);
                // When the client reports a new auth state, it is stored with the unchanged
                // username, password and certificate alias, so a later sync reads it back from the
                // settings.
                client.setAuthStateListener(state -> settings.setCredentials(new Credentials(
                        credentials.username, credentials.password, credentials.certificateAlias, state)));
                syncer = new ContactsSyncer(context, account, client, settings.getGroupMethod());
                // Client and syncer are built before this check, so the catch block can report
                // their state; its null checks cover a failure while building them.
                String notAllowed = notAllowed(context, settings);
                // A refusal goes through the same catch as other failures and ends as a Result
                // carrying the message.
                if (notAllowed != null)
                    throw new IOException(notAllowed);
                AppDatabase db = AppComponent.get(context).db();
                Service service = db.serviceDao().getByAccountAndType(account.name, Service.TYPE_CARDDAV);
                // With no CardDAV service the list is empty, and the sync then succeeds without
                // syncing anything.
                List<Collection> books = service != null ? db.collectionDao().getSyncedByService(service.id) : List.of();
                // Only the first book's URL goes to assignAddressBook; the loop then syncs every
                // book in list order and stops at the first exception.
                if (!books.isEmpty())
                    syncer.assignAddressBook(books.get(0).url);
                for (Collection book : books)
                    syncer.sync(book);
                result = new Result(null, null, null, client.log());
                Logger.log(context, "Sync of " + account.name + " done");
            } catch (Exception e) {
                result = new Result(e, syncer != null ? syncer.localResource : null,
                        syncer != null ? syncer.remoteResource : null, client != null ? client.log() : null);
                Logger.log(context, "Sync of " + account.name + " failed: " + e);
            }
            // The result is posted before running turns false, so an observer reacting to the flag
            // finds the new result.
            live(results, account.name).postValue(result);
            live(running, account.name).postValue(false);
            return result;
        }
    }

    /** Why the Wi-Fi settings forbid syncing now, or null when they allow it. */
    private static String notAllowed(Context context, AccountSettings settings) {
        // With Wi-Fi only off, no network is checked.
        if (!settings.getSyncWifiOnly())
            return null;
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        // Capabilities are null when no network is active, which counts as not being on Wi-Fi.
        if (capabilities == null || !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
            return context.getString(R.string.sync_not_on_wifi);
        List<String> ssids = settings.getSyncWifiOnlySSIDs();
        // An empty SSID list allows any Wi-Fi network.
        if (ssids.isEmpty())
            return null;
        @SuppressWarnings("deprecation")
        String ssid = context.getApplicationContext().getSystemService(WifiManager.class).getConnectionInfo().getSSID();
        // getSSID wraps a readable name in double quotes, so they are stripped before comparing,
        // e.g. a quoted Home becomes Home; a null SSID becomes an empty string.
        ssid = ssid != null ? ssid.replace("\"", "") : "";
        return ssids.contains(ssid) ? null : context.getString(R.string.sync_wrong_wifi, ssid);
    }

    /**
     * HashMap isn't thread-safe and this is reached from the main and background threads, so
     * creation runs under the map's monitor.
     */
    private static <T> MutableLiveData<T> live(Map<String, MutableLiveData<T>> map, String accountName) {
        synchronized (map) {
            return map.computeIfAbsent(accountName, name -> new MutableLiveData<>());
        }
    }
}
