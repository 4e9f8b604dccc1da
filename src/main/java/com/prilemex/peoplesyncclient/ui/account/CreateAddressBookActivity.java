/*
 * Collects a name, an optional description and a home set for a new address book of the account in
 * the intent. The model holds the form fields for two-way data binding and derives the home sets
 * from the account's CardDAV service, switching to that service's list whenever the service row
 * changes. The create menu item checks the form, builds a Collection with a random URL under the
 * chosen home set, and hands it to CreateCollectionFragment to create.
 */
package com.prilemex.peoplesyncclient.ui.account;

import android.accounts.Account;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prilemex.peoplesyncclient.AppComponent;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.databinding.ActivityCreateAddressBookBinding;
import com.prilemex.peoplesyncclient.db.AppDatabase;
import com.prilemex.peoplesyncclient.db.Collection;
import com.prilemex.peoplesyncclient.db.HomeSet;
import com.prilemex.peoplesyncclient.db.Service;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;
import kotlin.jvm.functions.Function1;

/** Form for a new address book (name, description, home set); CreateCollectionFragment creates it. */
public class CreateAddressBookActivity extends AppCompatActivity {
    /**
     * Intent key for the Account; onCreate reads it to build the model.
     */
    public static final String EXTRA_ACCOUNT = "account";

    private Model model;
    /**
     * Kept as a field so onOptionsItemSelected can set the home set error.
     */
    private ActivityCreateAddressBookBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Account account = getIntent().getParcelableExtra(EXTRA_ACCOUNT);
        AppComponent component = AppComponent.get(this);
        model = new ViewModelProvider(this, AppComponent.factoryOf(
                () -> component.createAddressBookModelFactory().create(account))).get(Model.class);

        binding = ActivityCreateAddressBookBinding.inflate(getLayoutInflater());
        // Lets the layout observe the model's LiveData fields.
        binding.setLifecycleOwner(this);
        binding.setModel(model);
        setContentView(binding.getRoot());

        model.homeSets.observe(this, homeSets -> {
            List<String> urls = new ArrayList<>();
            for (HomeSet homeSet : homeSets)
                urls.add(homeSet.url);
            binding.homeset.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, urls));
            // Keeps the user's choice while its URL is still in the new list; otherwise takes the
            // first home set, or null when there is none.
            if (model.homeSet == null || !urls.contains(model.homeSet.url))
                model.homeSet = homeSets.isEmpty() ? null : homeSets.get(0);
            // Passing false turns off filtering, so setting the text does not filter the dropdown.
            binding.homeset.setText(model.homeSet == null ? null : model.homeSet.url, false);
        });
        // Positions match the list built in the observer, which holds the URLs in the same order
        // as homeSets.
        binding.homeset.setOnItemClickListener((parent, view, position, id) ->
                model.homeSet = model.homeSets.getValue().get(position));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.account_create_address_book, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() != R.id.create_address_book_create)
            return super.onOptionsItemSelected(item);

        // Trimmed, so a name of only spaces counts as missing.
        String name = model.displayName.getValue() == null ? "" : model.displayName.getValue().trim();
        if (name.isEmpty())
            model.displayNameError.setValue(getString(R.string.create_address_book_name_required));
        // Both checks run before returning, so the name and home set errors can show together; a
        // valid home set clears its old error.
        HomeSet homeSet = model.homeSet;
        binding.homesetLayout.setError(homeSet == null ? getString(R.string.create_address_book_no_home_set) : null);
        if (name.isEmpty() || homeSet == null)
            return true;

        Collection collection = new Collection();
        collection.serviceId = homeSet.serviceId;
        collection.homeSetId = homeSet.id;
        collection.type = Collection.TYPE_ADDRESSBOOK;
        collection.url = (homeSet.url.endsWith("/") ? homeSet.url : homeSet.url + "/") + UUID.randomUUID() + "/";
        collection.displayName = name;
        String description = model.description.getValue();
        // An empty description is stored as null.
        collection.description = TextUtils.isEmpty(description) ? null : description;
        CreateCollectionFragment.newInstance(model.account, Service.TYPE_CARDDAV, collection)
                .show(getSupportFragmentManager(), null);
        return true;
    }

    public static class Model extends ViewModel {
        final Account account;
        final MutableLiveData<String> displayName = new MutableLiveData<>();
        final MutableLiveData<String> displayNameError = new MutableLiveData<>();
        final MutableLiveData<String> description = new MutableLiveData<>();
        final LiveData<List<HomeSet>> homeSets;
        /**
         * The chosen home set, a plain field set by the observer and by the dropdown.
         */
        HomeSet homeSet;

        @AssistedInject
        public Model(AppDatabase db, @Assisted Account account) {
            this.account = account;
            // With no CardDAV service the result is an empty list rather than null, so the
            // observer's loop and isEmpty still work.
            Function1<Service, LiveData<List<HomeSet>>> homeSetsOf = service -> service == null
                    ? new MutableLiveData<>(new ArrayList<>())
                    : db.homeSetDao().getLiveByService(service.id);
            // switchMap follows the home sets of whatever service the account has at the moment.
            homeSets = Transformations.switchMap(
                    db.serviceDao().getLiveByAccountAndType(account.name, Service.TYPE_CARDDAV), homeSetsOf);
        }

        public MutableLiveData<String> getDisplayName() {
            return displayName;
        }

        public MutableLiveData<String> getDisplayNameError() {
            return displayNameError;
        }

        public MutableLiveData<String> getDescription() {
            return description;
        }

        /**
         * Takes an Editable so it fits a text-changed callback; any edit clears the name error.
         */
        public void clearNameError(Editable editable) {
            displayNameError.setValue(null);
        }

        @AssistedFactory
        public interface Factory {
            Model create(Account account);
        }
    }
}
