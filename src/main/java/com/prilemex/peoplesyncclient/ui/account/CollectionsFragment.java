/*
 * Lists the collections of one service and type, both given as arguments, with a sync switch and
 * an action menu per row. Its model is given the account activity's model, so the fragment has to
 * run inside AccountActivity. The model reads the list live from the database and writes switch
 * changes back on a background executor. Pull-to-refresh runs a server refresh on that executor,
 * with progress and errors reported through LiveData. On each resume, a card asks for contact
 * permissions while they are missing.
 */
package com.prilemex.peoplesyncclient.ui.account;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilemex.peoplesyncclient.AppComponent;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.databinding.AccountCarddavItemBinding;
import com.prilemex.peoplesyncclient.databinding.AccountCollectionsBinding;
import com.prilemex.peoplesyncclient.db.AppDatabase;
import com.prilemex.peoplesyncclient.db.Collection;
import com.prilemex.peoplesyncclient.network.ServiceRefresher;
import com.prilemex.peoplesyncclient.settings.AccountSettings;
import com.prilemex.peoplesyncclient.ui.PermissionsActivity;
import com.prilemex.peoplesyncclient.ui.PermissionsFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

/** The collections of one service: sync switches, info/delete actions, pull to refresh from the server. */
public class CollectionsFragment extends Fragment {
    /**
     * Argument keys; newInstance writes both and onCreate reads them, so the pager can recreate
     * the fragment from saved state.
     */
    static final String ARG_SERVICE_ID = "serviceId";
    static final String ARG_COLLECTION_TYPE = "collectionType";

    @Inject
    Model.Factory modelFactory;

    private Model model;
    /**
     * Set in onCreateView and cleared in onDestroyView, so non-null only while the view exists.
     */
    private AccountCollectionsBinding binding;

    static CollectionsFragment newInstance(long serviceId, String collectionType) {
        Bundle args = new Bundle();
        args.putLong(ARG_SERVICE_ID, serviceId);
        args.putString(ARG_COLLECTION_TYPE, collectionType);
        CollectionsFragment fragment = new CollectionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injected before super.onAttach, so modelFactory is set before onCreate builds the model.
        AppComponent.get(context).injectCollectionsFragment(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires AccountActivity as host; getModel works even while that activity is
        // still being restored.
        AccountActivity.Model accountModel = ((AccountActivity) requireActivity()).getModel();
        long serviceId = requireArguments().getLong(ARG_SERVICE_ID);
        String collectionType = requireArguments().getString(ARG_COLLECTION_TYPE);
        // The factory runs only when this fragment has no model yet; the account comes from the
        // activity's model rather than the arguments.
        model = new ViewModelProvider(this, AppComponent.factoryOf(
                () -> modelFactory.create(accountModel, serviceId, collectionType))).get(Model.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = AccountCollectionsBinding.inflate(inflater, container, false);

        Adapter adapter = new Adapter();
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.list.setAdapter(adapter);
        // Replaces the whole list on each emission; an empty list swaps the list for the
        // empty-state view.
        model.collections.observe(getViewLifecycleOwner(), collections -> {
            adapter.setItems(collections);
            boolean empty = collections.isEmpty();
            binding.list.setVisibility(empty ? View.GONE : View.VISIBLE);
            binding.empty.setVisibility(empty ? View.VISIBLE : View.GONE);
        });

        // The spinner follows refreshing, which the model sets back to false when the work ends.
        binding.swipeRefresh.setOnRefreshListener(model::refresh);
        model.refreshing.observe(getViewLifecycleOwner(), binding.swipeRefresh::setRefreshing);
        // Cleared before the dialog opens, so a view recreated later and observing the same
        // LiveData does not show the error again.
        model.refreshError.observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                model.refreshError.setValue(null);
                AccountActivity.showError(requireContext(), R.string.account_refresh_failed, error, null, null, null);
            }
        });

        binding.permissionsBtn.setOnClickListener(
                v -> startActivity(new Intent(requireContext(), PermissionsActivity.class)));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on each resume, so the card goes away once the user grants the permissions on
        // the permissions screen and comes back.
        binding.permissionsCard.setVisibility(
                PermissionsFragment.haveContactsPermissions(requireContext()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment does not keep the old views while it has none.
        binding = null;
    }

    private void showActions(View anchor, Collection collection) {
        PopupMenu popup = new PopupMenu(requireContext(), anchor);
        popup.inflate(R.menu.account_collection_item);
        // Delete is shown only when the collection's privUnbind flag is set; every item other than
        // info is handled as delete.
        popup.getMenu().findItem(R.id.collection_delete).setVisible(collection.privUnbind);
        popup.setOnMenuItemClickListener(item -> {
            // The child fragment manager ties the dialogs to this fragment.
            if (item.getItemId() == R.id.collection_info)
                CollectionInfoFragment.newInstance(collection.id).show(getChildFragmentManager(), null);
            else
                DeleteCollectionFragment.newInstance(model.accountModel.account, collection.id)
                        .show(getChildFragmentManager(), null);
            return true;
        });
        popup.show();
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final AccountCarddavItemBinding binding;

        Holder(AccountCarddavItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class Adapter extends RecyclerView.Adapter<Holder> {
        /**
         * Starts empty so getItemCount works before the first database emission.
         */
        private List<Collection> items = Collections.emptyList();

        @SuppressWarnings("NotifyDataSetChanged")
        void setItems(List<Collection> items) {
            this.items = items;
            // Rebinds every row, changed or not.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(AccountCarddavItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Collection collection = items.get(position);
            AccountCarddavItemBinding row = holder.binding;
            row.title.setText(collection.title());
            row.description.setText(TextUtils.isEmpty(collection.description) ? collection.url : collection.description);
            row.readOnly.setVisibility(collection.privWriteContent ? View.GONE : View.VISIBLE);
            // The listener is removed before setChecked, because a recycled holder would otherwise
            // report the bound value to the previous row's collection and write it to the
            // database.
            row.sync.setOnCheckedChangeListener(null);
            row.sync.setChecked(collection.sync);
            // Each toggle is written at once; the database emission then rebinds the list with the
            // stored value.
            row.sync.setOnCheckedChangeListener((button, checked) -> model.setSync(collection.id, checked));
            row.actionOverflow.setOnClickListener(v -> showActions(v, collection));
            // A tap on the row opens the same menu, anchored to the overflow button.
            row.getRoot().setOnClickListener(v -> showActions(row.actionOverflow, collection));
        }
    }

    public static class Model extends AndroidViewModel {
        final AppDatabase db;
        final AccountActivity.Model accountModel;
        final long serviceId;
        final LiveData<List<Collection>> collections;
        /**
         * Starts false so the spinner is hidden until a refresh begins.
         */
        final MutableLiveData<Boolean> refreshing = new MutableLiveData<>(false);
        /**
         * Holds the last refresh failure until the fragment shows it and resets the value to null.
         */
        final MutableLiveData<Exception> refreshError = new MutableLiveData<>();

        @AssistedInject
        public Model(Application application, AppDatabase db, @Assisted AccountActivity.Model accountModel,
                     @Assisted long serviceId, @Assisted String collectionType) {
            super(application);
            this.db = db;
            this.accountModel = accountModel;
            this.serviceId = serviceId;
            collections = db.collectionDao().getLiveByServiceAndType(serviceId, collectionType);
        }

        /** Asks the server again for the address books and updates the database. */
        void refresh() {
            // setValue runs on the calling main thread so the spinner shows at once; the
            // background work uses postValue.
            refreshing.setValue(true);
            Application app = getApplication();
            AppComponent.get(app).background().execute(() -> {
                try {
                    // Credentials are read from the account's settings on each refresh; only an
                    // IOException is caught, and it is passed on through refreshError.
                    ServiceRefresher.refresh(app, db, serviceId, new AccountSettings(app, accountModel.account).getCredentials());
                } catch (IOException e) {
                    refreshError.postValue(e);
                }
                // Reached after success and after a caught IOException, so the spinner stops in
                // both cases.
                refreshing.postValue(false);
            });
        }

        void setSync(long collectionId, boolean sync) {
            // The database write runs off the main thread; the collections LiveData then emits the
            // change.
            AppComponent.get(getApplication()).background().execute(() -> db.collectionDao().updateSync(collectionId, sync));
        }

        @AssistedFactory
        public interface Factory {
            Model create(AccountActivity.Model accountModel, long serviceId, String collectionType);
        }
    }
}
