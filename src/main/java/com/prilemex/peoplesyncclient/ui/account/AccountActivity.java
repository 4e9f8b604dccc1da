/*
 * Shows one account, passed in the launching intent, with a pager that holds one address-book page
 * while the account has a CardDAV service. A Model built through the app's Dagger component
 * carries the account, the service as LiveData from the database, and a storage-low flag; the
 * fragments get the same model through getModel. The activity also starts syncs and disables the
 * sync button while one runs. It reports each new sync result as a toast or an error dialog and
 * keeps a snackbar up while storage is low. The options menu opens the other account screens.
 */
package com.prilemex.peoplesyncclient.ui.account;

import android.accounts.Account;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayoutMediator;
import com.prilemex.peoplesyncclient.AppComponent;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.databinding.ActivityAccountBinding;
import com.prilemex.peoplesyncclient.db.AppDatabase;
import com.prilemex.peoplesyncclient.db.Collection;
import com.prilemex.peoplesyncclient.db.Service;
import com.prilemex.peoplesyncclient.sync.SyncManager;
import com.prilemex.peoplesyncclient.ui.AppSettingsActivity;
import com.prilemex.peoplesyncclient.ui.AppWarningsManager;
import com.prilemex.peoplesyncclient.ui.DebugInfoActivity;

import java.util.Objects;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

/**
 * The account screen: a tab with the address books of the account's CardDAV service, sync now,
 * a storage-low warning and the menu to the other account screens.
 */
public class AccountActivity extends AppCompatActivity {
    /**
     * Intent key for the Account parcelable; getModel reads it, so every launch must supply it.
     */
    public static final String EXTRA_ACCOUNT = "account";

    /**
     * Created lazily by getModel rather than assigned in onCreate.
     */
    private Model model;
    /**
     * The storage-low snackbar on screen, or null when none is shown.
     */
    private Snackbar storageWarning;

    /** The activity's model; also used by its fragments, which may be restored before onCreate ends. */
    Model getModel() {
        // Lazy, because a restored fragment can ask for the model inside super.onCreate.
        // ViewModelProvider hands back the existing model after a configuration change, so the
        // factory runs only when none exists yet.
        if (model == null) {
            Account account = getIntent().getParcelableExtra(EXTRA_ACCOUNT);
            AppComponent component = AppComponent.get(this);
            model = new ViewModelProvider(this,
                    AppComponent.factoryOf(() -> component.accountModelFactory().create(account))).get(Model.class);
        }
        return model;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate may already have created the model for a restored fragment; getModel then
        // returns that same instance.
        Model model = getModel();
        Account account = model.account;

        ActivityAccountBinding binding = ActivityAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle(account.name);

        ServiceAdapter adapter = new ServiceAdapter();
        binding.viewPager.setAdapter(adapter);
        // Every tab gets the address-books label because the adapter has at most one page.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(R.string.account_tab_address_books)).attach();
        // Each emission goes to the adapter, which changes the pages only when the service id
        // changes.
        model.cardDavService.observe(this, adapter::setService);

        binding.sync.setOnClickListener(v -> SyncManager.requestSync(this, account));
        // A null value counts as not running, so the button stays enabled until a sync is known to
        // run.
        SyncManager.running(account.name).observe(this,
                running -> binding.sync.setEnabled(!Boolean.TRUE.equals(running)));
        LiveData<SyncManager.Result> lastResult = SyncManager.lastResult(account.name);
        // LiveData delivers the stored result again to a new observer, so the value present at
        // start is skipped by reference; an old toast or dialog is not repeated, for example after
        // rotation.
        SyncManager.Result shownBefore = lastResult.getValue();
        lastResult.observe(this, result -> {
            if (result == null || result == shownBefore)
                return;
            // A null error means the sync succeeded.
            if (result.error == null)
                Toast.makeText(this, R.string.account_synchronized, Toast.LENGTH_SHORT).show();
            else
                showError(this, R.string.account_sync_failed, result.error, result.localResource,
                        result.remoteResource, result.log);
        });

        model.storageLow.observe(this, low -> {
            if (Boolean.TRUE.equals(low)) {
                // Only one snackbar at a time; repeated true values keep the one already shown.
                if (storageWarning == null) {
                    storageWarning = Snackbar.make(binding.getRoot(), R.string.account_storage_low,
                            Snackbar.LENGTH_INDEFINITE);
                    storageWarning.show();
                }
            } else if (storageWarning != null) {
                // Dismissed and cleared, so the next low-storage signal creates a fresh snackbar.
                storageWarning.dismiss();
                storageWarning = null;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.account_activity, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        Account account = getModel().account;
        int id = item.getItemId();
        // Each known item opens a screen or dialog for the same account; any other id goes to the
        // superclass.
        if (id == R.id.account_settings)
            startActivity(new Intent(this, SettingsActivity.class).putExtra(SettingsActivity.EXTRA_ACCOUNT, account));
        else if (id == R.id.account_rename)
            RenameAccountFragment.newInstance(account).show(getSupportFragmentManager(), null);
        else if (id == R.id.account_create_address_book)
            startActivity(new Intent(this, CreateAddressBookActivity.class)
                    .putExtra(CreateAddressBookActivity.EXTRA_ACCOUNT, account));
        else if (id == R.id.account_app_settings)
            startActivity(new Intent(this, AppSettingsActivity.class));
        else
            return super.onOptionsItemSelected(item);
        return true;
    }

    /** Shows an error with a button to the debug info (used by the screens of this package). */
    static void showError(Context context, @StringRes int title, Throwable error, @Nullable String localResource,
                          @Nullable String remoteResource, @Nullable String log) {
        // Falls back to toString, which includes the class name, when the throwable has no
        // message, so the dialog is never left without text.
        String message = error.getLocalizedMessage() != null ? error.getLocalizedMessage() : error.toString();
        // OK only closes the dialog; the neutral button opens the debug info with the error and
        // the resources and log, each of which may be null.
        new MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setNeutralButton(R.string.account_error_details, (dialog, which) -> context.startActivity(
                        DebugInfoActivity.intent(context, error, localResource, remoteResource, log)))
                .show();
    }

    /** One page (the address books) while the account has a CardDAV service. */
    private class ServiceAdapter extends FragmentStateAdapter {
        /**
         * Current service, or null; its id is the stable id of the single page.
         */
        private Service service;

        ServiceAdapter() {
            super(AccountActivity.this);
        }

        @SuppressWarnings("NotifyDataSetChanged")
        void setService(Service newService) {
            // Only an id change, including to or from null, needs the pager to update; a new row
            // object for the same service leaves the page as it is.
            Long oldId = service == null ? null : service.id;
            Long newId = newService == null ? null : newService.id;
            service = newService;
            if (!Objects.equals(oldId, newId))
                notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // No pages while there is no CardDAV service, including before the database has
            // answered.
            return service == null ? 0 : 1;
        }

        @Override
        public long getItemId(int position) {
            // Called only for existing positions, so service is non-null here.
            return service.id;
        }

        @Override
        public boolean containsItem(long itemId) {
            // Lets the pager drop a saved page fragment whose service is gone or was replaced.
            return service != null && service.id == itemId;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // The page gets its service id and type as arguments, so it can be recreated from
            // saved state.
            return CollectionsFragment.newInstance(service.id, Collection.TYPE_ADDRESSBOOK);
        }
    }

    /**
     * Built by the assisted factory with the account from the intent; Dagger supplies the other
     * arguments.
     */
    public static class Model extends AndroidViewModel {
        final Account account;
        final LiveData<Service> cardDavService;
        final LiveData<Boolean> storageLow;

        @AssistedInject
        public Model(Application application, AppDatabase db, @Assisted Account account, AppWarningsManager warnings) {
            super(application);
            this.account = account;
            // Observed by the activity; the pager treats a null value as no service.
            cardDavService = db.serviceDao().getLiveByAccountAndType(account.name, Service.TYPE_CARDDAV);
            storageLow = warnings.storageLow();
        }

        @AssistedFactory
        public interface Factory {
            Model create(Account account);
        }
    }
}
