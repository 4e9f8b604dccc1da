/*
 * Creates a CardDAV address book on the server and then records it in the local database, while
 * showing a dialog that the user cannot cancel. The fragment packs the collection into its
 * arguments and rebuilds it in onCreate. It hands the collection to a Model that starts the work
 * once on a background executor. The Model reports back through two LiveData values: `created`
 * closes the dialog and its activity, and `error` closes the dialog and shows the failure together
 * with the HTTP log captured by the Model.
 */
package com.prilemex.peoplesyncclient.ui.account;

import android.accounts.Account;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.prilemex.peoplesyncclient.AppComponent;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.databinding.CreateCollectionBinding;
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

/**
 * Progress dialog that creates a collection on the server (extended MKCOL) and then in the
 * database; on success it closes itself and its activity, on failure it shows the error.
 */
public class CreateCollectionFragment extends DialogFragment {
    static final String ARG_ACCOUNT = "account";
    static final String ARG_SERVICE_TYPE = "serviceType";
    static final String ARG_TYPE = "type";
    static final String ARG_URL = "url";
    static final String ARG_DISPLAY_NAME = "displayName";
    static final String ARG_DESCRIPTION = "description";
    static final String ARG_HOME_SET_ID = "homeSetId";

    @Inject
    Model.Factory modelFactory;

    /**
     * Only type, url, display name, description and home-set id travel in the arguments. The
     * Collection built in onCreate therefore starts with no id and no serviceId until the Model
     * fills them in.
     */
    static CreateCollectionFragment newInstance(Account account, String serviceType, Collection collection) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_ACCOUNT, account);
        args.putString(ARG_SERVICE_TYPE, serviceType);
        args.putString(ARG_TYPE, collection.type);
        args.putString(ARG_URL, collection.url);
        args.putString(ARG_DISPLAY_NAME, collection.displayName);
        args.putString(ARG_DESCRIPTION, collection.description);
        // A Bundle cannot hold a null long, so a missing homeSetId is expressed by leaving the key
        // out. onCreate checks containsKey to turn the absent key back into null.
        if (collection.homeSetId != null)
            args.putLong(ARG_HOME_SET_ID, collection.homeSetId);
        CreateCollectionFragment fragment = new CreateCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before onCreate so that modelFactory is ready when the ViewModel factory
        // lambda calls it.
        AppComponent.get(context).injectCreateCollectionFragment(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog cannot be dismissed by back or an outside tap, so the fragment stays alive
        // until the model reports `created` or `error`.
        setCancelable(false);

        Bundle args = requireArguments();
        Account account = args.getParcelable(ARG_ACCOUNT);
        String serviceType = args.getString(ARG_SERVICE_TYPE);
        Collection collection = new Collection();
        collection.type = args.getString(ARG_TYPE);
        collection.url = args.getString(ARG_URL);
        collection.displayName = args.getString(ARG_DISPLAY_NAME);
        collection.description = args.getString(ARG_DESCRIPTION);
        if (args.containsKey(ARG_HOME_SET_ID))
            collection.homeSetId = args.getLong(ARG_HOME_SET_ID);

        // The factory lambda runs only when no Model exists yet for this fragment. After a
        // recreation the stored Model, with its original collection, is returned instead.
        Model model = new ViewModelProvider(this, AppComponent.factoryOf(
                () -> modelFactory.create(account, serviceType, collection))).get(Model.class);
        // Calling create() again on a recreated fragment does nothing, because of the model's
        // `started` flag, so the MKCOL is sent at most once per model.
        model.create();
        // `created` starts as false, so a new observer sees false and does nothing until the
        // background task posts true. A value posted while the fragment was being recreated is
        // delivered to the new observer.
        model.created.observe(this, created -> {
            if (Boolean.TRUE.equals(created)) {
                dismiss();
                requireActivity().finish();
            }
        });
        model.error.observe(this, error -> {
            if (error != null) {
                // The activity is fetched before dismiss(), so it is still at hand for showError
                // after the fragment closes.
                FragmentActivity activity = requireActivity();
                dismiss();
                AccountActivity.showError(activity, R.string.create_collection_failed, error, null,
                        model.collection.url, model.log);
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(requireContext())
                .setView(CreateCollectionBinding.inflate(LayoutInflater.from(requireContext())).getRoot())
                .create();
    }

    /** The extended MKCOL body (RFC 5689) for a CardDAV address book. */
    static String mkcolBody(Collection collection) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<d:mkcol xmlns:d=\"DAV:\" xmlns:card=\"urn:ietf:params:xml:ns:carddav\"><d:set><d:prop>"
                + "<d:resourcetype><d:collection/><card:addressbook/></d:resourcetype>");
        // Empty or null names are left out, and the text is entity-encoded. For example, a display
        // name of A&B is written as A&amp;B inside d:displayname.
        if (!TextUtils.isEmpty(collection.displayName))
            xml.append("<d:displayname>").append(TextUtils.htmlEncode(collection.displayName)).append("</d:displayname>");
        if (!TextUtils.isEmpty(collection.description))
            xml.append("<card:addressbook-description>").append(TextUtils.htmlEncode(collection.description))
                    .append("</card:addressbook-description>");
        return xml.append("</d:prop></d:set></d:mkcol>").toString();
    }

    public static class Model extends AndroidViewModel {
        final AppDatabase db;
        final Account account;
        final String serviceType;
        final Collection collection;
        /**
         * This starts as false rather than null, so the fragment's null-safe TRUE check only fires
         * on success.
         */
        final MutableLiveData<Boolean> created = new MutableLiveData<>(false);
        final MutableLiveData<IOException> error = new MutableLiveData<>();
        /**
         * Written on the background thread before error is posted, and read on the main thread by
         * the error observer. The volatile keyword makes the write visible there.
         */
        volatile String log;
        private boolean started;

        @AssistedInject
        public Model(Application application, AppDatabase db, @Assisted Account account,
                     @Assisted String serviceType, @Assisted Collection collection) {
            super(application);
            this.db = db;
            this.account = account;
            this.serviceType = serviceType;
            this.collection = collection;
        }

        /** Creates the collection once per model. */
        void create() {
            // The flag is only read and set on the calling thread, which is the main thread in
            // onCreate.
            if (started)
                return;
            started = true;
            Application app = getApplication();
            AppComponent.get(app).background().execute(() -> {
                HttpClient client = new HttpClient(app, new AccountSettings(app, account).getCredentials());
                try {
                    // The server is asked first, so a database row is only inserted after the
                    // MKCOL call returns without an IOException.
                    new WebDav(client).mkcol(collection.url, mkcolBody(collection));
                    // The collection is tied to the account's service of the given type, looked up
                    // by account name. The id returned by insert is stored back on the same
                    // object.
                    collection.serviceId = db.serviceDao().getByAccountAndType(account.name, serviceType).id;
                    collection.id = db.collectionDao().insert(collection);
                    created.postValue(true);
                } catch (IOException e) {
                    log = client.log();
                    error.postValue(e);
                }
            });
        }

        @AssistedFactory
        public interface Factory {
            Model create(Account account, String serviceType, Collection collection);
        }
    }
}
