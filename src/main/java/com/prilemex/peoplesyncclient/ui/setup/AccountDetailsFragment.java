/*
 * Shows the last login page, where the user picks an account name and a contact group method. It
 * then creates the account from the credentials and server configuration that earlier pages left
 * in the activity's LoginModel. The fragment only binds and reacts. Model validates the name and
 * does the account work on the component's background executor. It reports through three LiveData
 * values: creating drives the progress, error carries a one-time message, and created holds the
 * finished account, which opens AccountActivity and finishes the login activity with RESULT_OK.
 */
package com.prilemex.peoplesyncclient.ui.setup;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.prilemex.peoplesyncclient.AppComponent;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.databinding.LoginAccountDetailsBinding;
import com.prilemex.peoplesyncclient.db.AppDatabase;
import com.prilemex.peoplesyncclient.network.Credentials;
import com.prilemex.peoplesyncclient.network.DavResourceFinder;
import com.prilemex.peoplesyncclient.network.ServiceRefresher;
import com.prilemex.peoplesyncclient.settings.AccountSettings;
import com.prilemex.peoplesyncclient.settings.Accounts;
import com.prilemex.peoplesyncclient.settings.GroupMethod;
import com.prilemex.peoplesyncclient.settings.SettingsManager;
import com.prilemex.peoplesyncclient.ui.account.AccountActivity;

import javax.inject.Inject;

/**
 * The last login page: the account's name and contact group method; creates the account.
 */
public class AccountDetailsFragment extends Fragment {
    @Inject
    SettingsManager settings;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fills the injected settings field; this must happen before onCreateView reads it.
        AppComponent.get(context).injectAccountDetailsFragment(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // LoginModel is shared with the activity and its earlier pages. Model belongs to this
        // fragment and comes from the component's factory, which supplies its database and
        // settings.
        LoginModel login = new ViewModelProvider(requireActivity()).get(LoginModel.class);
        Model model = new ViewModelProvider(this, AppComponent.get(requireContext()).viewModelFactory(this)).get(Model.class);

        LoginAccountDetailsBinding binding = LoginAccountDetailsBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setDetails(model);
        // Only an empty name is prefilled, so a name the user edited survives recreation. An email
        // login proposes the email, and other logins propose the user name.
        if (model.name.getValue() == null)
            model.name.setValue(login.email != null ? login.email : login.credentials.username);
        // The spinner entries must follow GroupMethod's declaration order, because the default is
        // selected here by ordinal and read back below by position.
        binding.contactGroupMethod.setSelection(GroupMethod.valueOf(settings.getString(
                SettingsManager.DEFAULT_CONTACT_GROUP_METHOD, GroupMethod.GROUP_VCARDS.name())).ordinal());

        binding.createAccount.setOnClickListener(v -> model.createAccount(
                GroupMethod.values()[binding.contactGroupMethod.getSelectedItemPosition()],
                login.credentials, login.configuration));
        // While creating, the progress shows and the button is disabled, so a second tap cannot
        // start a second account.
        model.creating.observe(getViewLifecycleOwner(), busy -> {
            binding.createAccountProgress.setVisibility(busy ? View.VISIBLE : View.GONE);
            binding.createAccount.setEnabled(!busy);
        });
        model.error.observe(getViewLifecycleOwner(), message -> {
            if (message != null) {
                // The message is consumed before the toast. After recreation, a re-observation
                // then delivers null, which the check ignores, instead of showing the old message
                // again.
                model.error.setValue(null);
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
            }
        });
        model.created.observe(getViewLifecycleOwner(), account -> {
            Activity activity = requireActivity();
            startActivity(new Intent(activity, AccountActivity.class).putExtra(AccountActivity.EXTRA_ACCOUNT, account));
            // RESULT_OK tells the starter of the login activity that an account was created.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        });
        return binding.getRoot();
    }

    public static class Model extends AndroidViewModel {
        private final AppDatabase db;
        private final SettingsManager settings;

        /**
         * Two-way bound to the name field; validation and creation trim it.
         */
        final MutableLiveData<String> name = new MutableLiveData<>();
        final MutableLiveData<String> nameError = new MutableLiveData<>();
        /**
         * Becomes true when validate sees an apostrophe; it is only a warning and never blocks
         * creation.
         */
        final MutableLiveData<Boolean> showApostropheWarning = new MutableLiveData<>(false);
        final MutableLiveData<Boolean> creating = new MutableLiveData<>(false);
        /**
         * Posted from the background thread once the account and its data are stored.
         */
        final MutableLiveData<Account> created = new MutableLiveData<>();
        final MutableLiveData<String> error = new MutableLiveData<>();

        @Inject
        public Model(@NonNull Application application, AppDatabase db, SettingsManager settings) {
            super(application);
            this.db = db;
            this.settings = settings;
        }

        public MutableLiveData<String> getName() {
            return name;
        }

        public MutableLiveData<String> getNameError() {
            return nameError;
        }

        public MutableLiveData<Boolean> getShowApostropheWarning() {
            return showApostropheWarning;
        }

        public void validateAccountName(Editable s) {
            validate(s.toString());
        }

        /** Empty and already used names are errors; an apostrophe only warns. */
        boolean validate(String accountName) {
            Application app = getApplication();
            String error = null;
            // Both checks use the trimmed name, while the apostrophe check reads the raw text.
            // Example: "  " gives the required error and false; "Work's" gives no error, shows the
            // warning, and returns true; the name of an existing account gives the exists error.
            if (accountName.trim().isEmpty())
                error = app.getString(R.string.setup_account_name_required);
            else if (Accounts.exists(app, accountName.trim()))
                error = app.getString(R.string.setup_account_name_exists);
            nameError.setValue(error);
            showApostropheWarning.setValue(accountName.contains("'"));
            return error == null;
        }

        /**
         * Adds the Android account with its credentials and settings and stores the found service, home sets and
         * address books (sync off); then posts the account to created, or a message to error.
         */
        void createAccount(GroupMethod groupMethod, Credentials credentials, DavResourceFinder.Configuration configuration) {
            // A null name counts as empty, so validation reports the required error.
            String accountName = name.getValue() != null ? name.getValue().trim() : "";
            if (!validate(accountName))
                return;
            // Set on the calling thread before the task is queued, so the button is disabled while
            // the task waits.
            creating.setValue(true);
            Application app = getApplication();
            AppComponent.get(app).background().execute(() -> {
                Account account = new Account(accountName, Accounts.accountType(app));
                AccountManager accountManager = AccountManager.get(app);
                try {
                    // A false return, such as when an account with this name already exists,
                    // becomes the exists message.
                    if (!accountManager.addAccountExplicitly(account, credentials.password, null))
                        throw new IllegalStateException(app.getString(R.string.setup_account_name_exists));
                    try {
                        AccountSettings.initialize(app, account, credentials, settings);
                        new AccountSettings(app, account).setGroupMethod(groupMethod);
                        ServiceRefresher.saveNew(db, accountName, configuration);
                    } catch (RuntimeException e) {
                        // Any failure after the account was added removes it again, so no account
                        // stays without its settings or stored services. The exception is then
                        // rethrown to the outer handler.
                        accountManager.removeAccountExplicitly(account);
                        throw e;
                    }
                    created.postValue(account);
                } catch (RuntimeException e) {
                    // Turns any RuntimeException, including the exists case above, into a
                    // formatted message for the toast.
                    error.postValue(app.getString(R.string.setup_account_not_created, e.getMessage()));
                }
                // Runs after either outcome and re-enables the button; postValue is used because
                // this runs on the background thread.
                creating.postValue(false);
            });
        }
    }
}
