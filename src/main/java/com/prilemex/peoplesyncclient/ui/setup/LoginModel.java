package com.prilemex.peoplesyncclient.ui.setup;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.prilemex.peoplesyncclient.AppComponent;
import com.prilemex.peoplesyncclient.network.Credentials;
import com.prilemex.peoplesyncclient.network.DavResourceFinder;

import java.net.URI;

/**
 * The login's state shared by the pages of LoginActivity (scoped to the activity): what the user chose and what the
 * search for the address books found.
 */
public class LoginModel extends AndroidViewModel {
    URI baseUri;
    Credentials credentials;
    String email;
    /** The successful search's result, read by the account details page. */
    DavResourceFinder.Configuration configuration;

    final MutableLiveData<Boolean> searching = new MutableLiveData<>(false);
    /** The last failed search (error and request log), null when none. */
    final MutableLiveData<DavResourceFinder.Configuration> failure = new MutableLiveData<>();
    /** Set once when a search has found address books; the activity resets it when it shows the next page. */
    final MutableLiveData<DavResourceFinder.Configuration> found = new MutableLiveData<>();

    public LoginModel(@NonNull Application application) {
        super(application);
    }

    /** Finds the address books in the background; email is only given for the e-mail method. */
    void search(URI baseUri, Credentials credentials, String email) {
        // Stored before the search starts; the failure details read baseUri. Must be called on the
        // main thread, because of setValue.
        this.baseUri = baseUri;
        this.credentials = credentials;
        this.email = email;
        searching.setValue(true);
        // Clears the last failure so its message hides while the new search runs.
        failure.setValue(null);
        Application app = getApplication();
        // find() runs off the main thread, so results come back through postValue.
        AppComponent.get(app).background().execute(() -> {
            DavResourceFinder.Configuration config = new DavResourceFinder(app, baseUri, credentials, email).find();
            if (config.error == null) {
                // Set before found is posted, so the details page sees it when it opens.
                configuration = config;
                found.postValue(config);
            } else {
                failure.postValue(config);
            }
            // Posted after the result, so progress hides only once found or failure is set.
            searching.postValue(false);
        });
    }
}
