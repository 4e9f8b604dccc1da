/*
 * Shows a confirmation dialog for one stored collection, then deletes it on the server and from
 * the database. The Model watches the collection row through LiveData, and the fragment dismisses
 * itself as soon as that row reads null. This happens after a successful delete or when the row
 * disappears for another reason. While a delete runs, `deleting` swaps the buttons for a progress
 * view. An IOException goes to `error`, which the fragment shows once and then clears.
 */
package com.prilemex.peoplesyncclient.ui.account;

import android.accounts.Account;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.prilemex.peoplesyncclient.AppComponent;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.databinding.DeleteCollectionBinding;
import com.prilemex.peoplesyncclient.db.AppDatabase;
import com.prilemex.peoplesyncclient.db.Collection;
import com.prilemex.peoplesyncclient.network.HttpClient;
import com.prilemex.peoplesyncclient.network.WebDav;
import com.prilemex.peoplesyncclient.settings.AccountSettings;

import java.io.IOException;

import javax.inject.Inject;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

/** Asks for confirmation, then deletes a collection on the server and in the database. */
public class DeleteCollectionFragment extends DialogFragment {
    static final String ARG_ACCOUNT = "account";
    static final String ARG_COLLECTION_ID = "collectionId";

    @Inject
    Model.Factory modelFactory;

    static DeleteCollectionFragment newInstance(Account account, long collectionId) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_ACCOUNT, account);
        args.putLong(ARG_COLLECTION_ID, collectionId);
        DeleteCollectionFragment fragment = new DeleteCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        AppComponent.get(context).injectDeleteCollectionFragment(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Account account = requireArguments().getParcelable(ARG_ACCOUNT);
        long collectionId = requireArguments().getLong(ARG_COLLECTION_ID);
        // The collection id from the arguments is passed into the Model only on first creation. A
        // recreated view reuses the Model and its live query.
        Model model = new ViewModelProvider(this, AppComponent.factoryOf(
                () -> modelFactory.create(account, collectionId))).get(Model.class);

        DeleteCollectionBinding binding = DeleteCollectionBinding.inflate(inflater, container, false);
        // With the view's lifecycle owner set, LiveData bound in the layout updates the views and
        // stops when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setModel(model);

        // gone from the database: deleted here or removed by a refresh
        model.collection.observe(getViewLifecycleOwner(), collection -> {
            // A null value means the row is gone; in any other case the model is bound again so
            // the layout reads the newer data.
            if (collection == null)
                dismiss();
            else
                binding.setModel(model);
        });
        // The two views are always in opposite states: progress is shown exactly while `deleting`
        // is true.
        model.deleting.observe(getViewLifecycleOwner(), deleting -> {
            binding.progress.setVisibility(deleting ? View.VISIBLE : View.GONE);
            binding.controls.setVisibility(deleting ? View.GONE : View.VISIBLE);
        });
        model.error.observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                // Clearing the value stops LiveData from replaying the same error to a later
                // observer, such as a recreated view.
                model.error.setValue(null);
                Collection collection = model.getCollectionInfo();
                AccountActivity.showError(requireContext(), R.string.delete_collection_failed, error, null,
                        collection == null ? null : collection.url, model.log);
            }
        });
        binding.ok.setOnClickListener(v -> model.delete());
        binding.cancel.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    public static class Model extends AndroidViewModel {
        final AppDatabase db;
        final Account account;
        final LiveData<Collection> collection;
        final MutableLiveData<Boolean> confirmation = new MutableLiveData<>(false);
        final MutableLiveData<Boolean> deleting = new MutableLiveData<>(false);
        final MutableLiveData<IOException> error = new MutableLiveData<>();
        volatile String log;

        @AssistedInject
        public Model(Application application, AppDatabase db, @Assisted Account account, @Assisted long collectionId) {
            super(application);
            this.db = db;
            this.account = account;
            collection = db.collectionDao().getLive(collectionId);
        }

        public MutableLiveData<Boolean> getConfirmation() {
            return confirmation;
        }

        /**
         * Returns whatever the live query last delivered, which is null before the first load or
         * after deletion.
         */
        public Collection getCollectionInfo() {
            return collection.getValue();
        }

        void delete() {
            // A snapshot is taken on the main thread, so the background task works on this object
            // even if the LiveData changes meanwhile.
            Collection toDelete = collection.getValue();
            if (toDelete == null)
                return;
            // setValue is used here because delete() is called from a click on the main thread;
            // the background task uses postValue.
            deleting.setValue(true);
            Application app = getApplication();
            AppComponent.get(app).background().execute(() -> {
                HttpClient client = new HttpClient(app, new AccountSettings(app, account).getCredentials());
                try {
                    // The row is removed only after the server delete returns without an
                    // IOException. The removal then makes the collection LiveData turn null, which
                    // dismisses the dialog.
                    new WebDav(client).delete(toDelete.url, null);
                    db.collectionDao().delete(toDelete);
                } catch (IOException e) {
                    log = client.log();
                    error.postValue(e);
                }
                // Runs after both success and an IOException, so the buttons come back after a
                // failure.
                deleting.postValue(false);
            });
        }

        @AssistedFactory
        public interface Factory {
            Model create(Account account, long collectionId);
        }
    }
}
