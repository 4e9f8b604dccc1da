/*
 * Renames an Android account through AccountManager, then moves the app's data and periodic sync
 * over to the new name. The dialog collects a name, and the Model checks it, reporting problems
 * through `nameError`. For a valid name it renames the account and updates the services stored
 * under the old name on a background thread. Success goes to `renamed`, which starts
 * AccountActivity for the new account and finishes the current one. Platform errors go to
 * `failure`, which shows a toast.
 */
package com.prilemex.peoplesyncclient.ui.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;
import com.prilemex.peoplesyncclient.AppComponent;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.db.AppDatabase;
import com.prilemex.peoplesyncclient.settings.AccountSettings;
import com.prilemex.peoplesyncclient.settings.Accounts;

import java.io.IOException;

import javax.inject.Inject;

/** Renames the account (keeping its settings and address books) and reopens the account screen. */
public class RenameAccountFragment extends DialogFragment {
    static final String ARG_ACCOUNT = "account";

    static RenameAccountFragment newInstance(Account account) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_ACCOUNT, account);
        RenameAccountFragment fragment = new RenameAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Unlike the other fragments here, injection happens after super.onAttach; the Model comes
        // from the app's ViewModel factory, not an assisted one.
        AppComponent.get(context).injectRenameAccountFragment(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Account account = requireArguments().getParcelable(ARG_ACCOUNT);
        Model model = new ViewModelProvider(this, AppComponent.get(requireContext()).viewModelFactory(this))
                .get(Model.class);

        View view = LayoutInflater.from(requireContext()).inflate(R.layout.account_rename, null);
        TextInputLayout nameLayout = view.findViewById(R.id.rename_account_name_layout);
        EditText name = view.findViewById(R.id.rename_account_name);
        // The account name is filled in only on first creation, so a recreated dialog does not
        // replace what the user typed with the old name.
        if (savedInstanceState == null)
            name.setText(account.name);

        // setError with null clears the message, so a valid attempt removes an earlier error.
        model.nameError.observe(this, nameLayout::setError);
        model.failure.observe(this, message -> {
            if (message != null) {
                // The message is reset to null after the toast, so a replay to a recreated dialog
                // does not show it again.
                model.failure.setValue(null);
                Toast.makeText(requireContext(), getString(R.string.account_rename_failed, message), Toast.LENGTH_LONG).show();
            }
        });
        model.renamed.observe(this, newAccount -> {
            if (newAccount != null) {
                // The activity is taken before dismiss(), because it is still needed to start
                // AccountActivity and finish itself.
                FragmentActivity activity = requireActivity();
                dismiss();
                activity.startActivity(new Intent(activity, AccountActivity.class)
                        .putExtra(AccountActivity.EXTRA_ACCOUNT, newAccount));
                activity.finish();
            }
        });

        AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.account_rename)
                .setView(view)
                .setPositiveButton(R.string.account_rename_rename, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // set here so that an invalid name keeps the dialog open
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                v -> model.rename(account, name.getText().toString())));
        return dialog;
    }

    public static class Model extends AndroidViewModel {
        final AppDatabase db;
        final MutableLiveData<String> nameError = new MutableLiveData<>();
        final MutableLiveData<String> failure = new MutableLiveData<>();
        final MutableLiveData<Account> renamed = new MutableLiveData<>();

        @Inject
        public Model(Application application, AppDatabase db) {
            super(application);
            this.db = db;
        }

        void rename(Account account, String newName) {
            Application app = getApplication();
            // Surrounding spaces are ignored, so "  Work " becomes "Work". If the account is
            // already named Work, this is rejected as unchanged.
            String name = newName.trim();
            int error = 0;
            // The checks run in order and the first match wins: empty, then same as the current
            // name, then taken by another account.
            if (name.isEmpty())
                error = R.string.account_rename_empty;
            else if (name.equals(account.name))
                error = R.string.account_rename_unchanged;
            else if (Accounts.exists(app, name))
                error = R.string.account_rename_exists;
            // Every attempt sets nameError, to null for a valid name, so the field always reflects
            // the latest check.
            nameError.setValue(error == 0 ? null : app.getString(error));
            if (error != 0)
                return;

            // keeps password and user data (API 21+)
            AccountManager.get(app).renameAccount(account, name, future -> {
                Account newAccount;
                try {
                    // With a null handler the callback arrives on the main thread, which is why
                    // `failure` can use setValue here.
                    newAccount = future.getResult();
                } catch (OperationCanceledException | AuthenticatorException | IOException e) {
                    failure.setValue(e.toString());
                    return;
                }
                AppComponent.get(app).background().execute(() -> {
                    // Stored services are moved from the old account name to the new one before
                    // `renamed` is posted. Any screen opened for the new account therefore finds
                    // its data.
                    db.serviceDao().renameAccount(account.name, newAccount.name);
                    // the platform's periodic sync belongs to the old account
                    AccountSettings settings = new AccountSettings(app, newAccount);
                    // The interval is read and written back unchanged for newAccount. This is the
                    // step that moves the periodic sync the comment above describes.
                    settings.setSyncInterval(settings.getSyncInterval());
                    renamed.postValue(newAccount);
                });
            }, null);
        }
    }
}
