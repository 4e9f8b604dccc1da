/*
 * Dialog that shows one collection, given by database id in the arguments, and keeps its text
 * current as the row changes. Dagger injects the model factory in onAttach; onCreateDialog then
 * builds a fragment-scoped model whose LiveData reads that row. The observer fills the views, or
 * closes the dialog when the row is null.
 */
package com.prilemex.peoplesyncclient.ui.account;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.prilemex.peoplesyncclient.AppComponent;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.db.AppDatabase;
import com.prilemex.peoplesyncclient.db.Collection;

import javax.inject.Inject;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

/** Title, URL, description and write access of one collection, read live; closes when it is gone. */
public class CollectionInfoFragment extends DialogFragment {
    /**
     * Argument key for the collection id; newInstance sets it and onCreateDialog reads it, so a
     * recreated dialog finds the same collection.
     */
    static final String ARG_COLLECTION_ID = "collectionId";

    @Inject
    Model.Factory modelFactory;

    static CollectionInfoFragment newInstance(long collectionId) {
        Bundle args = new Bundle();
        args.putLong(ARG_COLLECTION_ID, collectionId);
        CollectionInfoFragment fragment = new CollectionInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injected before super.onAttach, so modelFactory is set by the time onCreateDialog runs,
        // also when the fragment is restored.
        AppComponent.get(context).injectCollectionInfoFragment(this);
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        long collectionId = requireArguments().getLong(ARG_COLLECTION_ID);
        // The factory lambda runs only when this fragment has no model yet; after rotation the
        // same model and LiveData are reused.
        Model model = new ViewModelProvider(this, AppComponent.factoryOf(() -> modelFactory.create(collectionId)))
                .get(Model.class);

        // No parent is passed because the dialog builder hosts the view.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.collection_info, null);
        TextView title = view.findViewById(R.id.collection_info_title);
        TextView url = view.findViewById(R.id.collection_info_url);
        TextView description = view.findViewById(R.id.collection_info_description);
        TextView access = view.findViewById(R.id.collection_info_access);
        // The fragment itself is the owner because this dialog is built in onCreateDialog and has
        // no fragment view to observe with.
        model.collection.observe(this, collection -> {
            // A null row means the collection no longer exists in the database.
            if (collection == null) {
                dismiss();
                return;
            }
            title.setText(collection.title());
            url.setText(collection.url);
            description.setText(collection.description);
            // An empty or null description hides the line instead of leaving a blank gap.
            description.setVisibility(TextUtils.isEmpty(collection.description) ? View.GONE : View.VISIBLE);
            // The text follows the collection's privWriteContent flag.
            access.setText(collection.privWriteContent ? R.string.collection_info_writable : R.string.collection_info_read_only);
        });

        return new MaterialAlertDialogBuilder(requireContext())
                .setView(view)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    public static class Model extends AndroidViewModel {
        final LiveData<Collection> collection;

        @AssistedInject
        public Model(Application application, AppDatabase db, @Assisted long collectionId) {
            super(application);
            collection = db.collectionDao().getLive(collectionId);
        }

        @AssistedFactory
        public interface Factory {
            Model create(long collectionId);
        }
    }
}
