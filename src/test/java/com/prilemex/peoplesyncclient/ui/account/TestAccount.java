/*
 * Sets up an app account the way the login does. It registers the account and initializes its
 * settings with the test credentials. For a server-backed account it also makes sure an address
 * book named after the account exists, runs discovery and saves the resulting service. Helpers
 * then talk WebDAV as the test user, add collections under the first home set, read collections
 * from the database on the app's background executor, and wait until everything is idle.
 */
package com.prilemex.peoplesyncclient.ui.account;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.prilemex.peoplesyncclient.AppComponent;
import com.prilemex.peoplesyncclient.db.Collection;
import com.prilemex.peoplesyncclient.network.*;
import com.prilemex.peoplesyncclient.settings.AccountSettings;
import com.prilemex.peoplesyncclient.settings.Accounts;

import java.net.URI;
import java.util.UUID;
import java.util.concurrent.Callable;

/** An app account of the Radicale user test/test (carddav.url), set up as the login does. */
class TestAccount {
    static final Credentials TEST = new Credentials("test", "test", null, null);
    final Context context = RuntimeEnvironment.getApplication();
    final AppComponent component = AppComponent.get(context);
    final Account account;
    /**
     * serviceId stays 0 for an account created without a server.
     */
    long serviceId;

    TestAccount(String name, boolean withServer) throws Exception {
        account = new Account(name, Accounts.accountType(context));
        AccountManager.get(context).addAccountExplicitly(account, null, null);
        AccountSettings.initialize(context, account, TEST, component.settings());
        if (withServer) {
            // The system property wins, and the CARDDAV_URL environment variable is only the
            // fallback.
            String url = System.getProperty("carddav.url", System.getenv("CARDDAV_URL"));
            Collection book = new Collection();
            // Resolving an absolute path replaces the whole path of the server URL, so the book
            // always lands at "/test/<name>/" on that host.
            book.url = URI.create(url).resolve("/test/" + name + "/").toString();
            try { // the finder needs an address book of the user on a fresh server
                dav().mkcol(book.url, CreateCollectionFragment.mkcolBody(book));
            } catch (DavException alreadyThere) {
            }
            DavResourceFinder.Configuration config = new DavResourceFinder(context, URI.create(url), TEST, null).find();
            // A discovery error is rethrown, so the constructor fails instead of leaving an
            // account without a service.
            if (config.error != null)
                throw config.error;
            // The service is written on the background executor and the constructor blocks until
            // it is saved.
            serviceId = bg(() -> ServiceRefresher.saveNew(component.db(), name, config));
        }
    }

    static WebDav dav() {
        return new WebDav(new HttpClient(RuntimeEnvironment.getApplication(), TEST));
    }

    static boolean onServer(String url) throws Exception {
        try {
            // Any DavException counts as "not on the server", not only a missing resource.
            return !dav().propfind(url, 0, "<d:displayname/>").isEmpty();
        } catch (DavException e) {
            return false;
        }
    }

    String addOnServer(String name) throws Exception {
        Collection collection = new Collection();
        // A random UUID appended to the first home set's URL makes each call create a new,
        // distinct collection.
        collection.url = bg(() -> component.db().homeSetDao().getByService(serviceId)).get(0).url + UUID.randomUUID() + "/";
        collection.displayName = name;
        dav().mkcol(collection.url, CreateCollectionFragment.mkcolBody(collection));
        return collection.url;
    }

    Collection inDb(String url) throws Exception {
        return bg(() -> component.db().collectionDao().getByServiceAndUrl(serviceId, url));
    }

    <T> T bg(Callable<T> work) throws Exception {
        // The call blocks until the work finishes; an exception thrown by the work arrives wrapped
        // in an ExecutionException.
        return component.background().submit(work).get();
    }

    /** Runs background work and the main looper until both stay idle. */
    void idle() throws InterruptedException {
        // The method returns only after three checks in a row find both the background executor
        // and the main looper idle; any busy check resets the count. One idle check is not enough,
        // because each side can hand new work to the other. For example, a result posted from the
        // background to the main thread can start more background work.
        for (int quiet = 0; quiet < 3; quiet++)
            while (!component.isBackgroundIdle() || !shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet = 0;
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
    }
}
