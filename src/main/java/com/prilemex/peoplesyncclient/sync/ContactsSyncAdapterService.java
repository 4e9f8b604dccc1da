/*
 * Runs contact syncs for the platform. The service builds one sync adapter and hands its binder to
 * the system, which calls onPerformSync on a worker thread for each sync. Each sync is handed to
 * SyncManager.sync, and only the kind of error in its result is reported back, so the platform can
 * tell network failures from other failures.
 */
package com.prilemex.peoplesyncclient.sync;

import android.accounts.Account;
import android.app.Service;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.IBinder;

import java.io.IOException;

/** The contacts sync adapter that the platform runs for periodic (and requested) syncs of an account. */
public class ContactsSyncAdapterService extends Service {

    private SyncAdapter adapter;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built once in onCreate, so onBind always has an adapter whose binder it can return.
        adapter = new SyncAdapter(getApplicationContext());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return adapter.getSyncAdapterBinder();
    }

    private static class SyncAdapter extends AbstractThreadedSyncAdapter {
        SyncAdapter(Context context) {
            // true: on an initialization request the base class marks the account syncable itself
            // instead of calling onPerformSync.
            super(context, true);
        }

        @Override
        public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider,
                                  SyncResult syncResult) {
            SyncManager.Result result = SyncManager.sync(getContext(), account);
            // An IOException counts as a soft error, which the platform retries later; any other
            // error is reported as a hard database error.
            if (result.error instanceof IOException)
                syncResult.stats.numIoExceptions++;
            else if (result.error != null)
                syncResult.databaseError = true;
        }
    }
}
