/*
 * Hosts the login pages in one container, starting with the credentials page from an injected
 * factory. It observes the LoginModel that all pages share. searching toggles a progress view, and
 * failure shows a message plus a details button that opens DebugInfoActivity with the error, base
 * URI and request log. found moves on to the account details page.
 */
package com.prilemex.peoplesyncclient.ui.setup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.prilemex.peoplesyncclient.AppComponent;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.network.DavException;
import com.prilemex.peoplesyncclient.network.DavResourceFinder;
import com.prilemex.peoplesyncclient.ui.DebugInfoActivity;

import java.io.IOException;

/**
 * Adds an account: the credentials page, the Google page when chosen, then (after the address books were found) the
 * account details page. Shows a progress while the search runs and a message with details when it fails.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setup_login_activity);
        // Only on first creation; after recreation the FragmentManager restores the current page
        // and its back stack itself.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.setup_login_container, AppComponent.get(this).loginCredentialsFragmentFactory().getFragment())
                    .commit();

        LoginModel model = new ViewModelProvider(this).get(LoginModel.class);
        View progress = findViewById(R.id.setup_login_progress);
        model.searching.observe(this, busy -> progress.setVisibility(busy ? View.VISIBLE : View.GONE));

        View error = findViewById(R.id.setup_login_error);
        TextView errorMessage = findViewById(R.id.setup_login_error_message);
        // A null failure hides the error view; the details listener is set again on each failure
        // so it carries the latest config and log.
        model.failure.observe(this, config -> {
            error.setVisibility(config == null ? View.GONE : View.VISIBLE);
            if (config == null)
                return;
            errorMessage.setText(failureMessage(this, config));
            findViewById(R.id.setup_login_error_details).setOnClickListener(v -> startActivity(DebugInfoActivity.intent(
                    this, config.error, null, model.baseUri.toString(), config.log)));
        });

        model.found.observe(this, config -> {
            if (config != null) {
                // Reset before the page change so a recreated activity, which gets the last value
                // replayed, doesn't push the details page twice.
                model.found.setValue(null);
                showPage(new AccountDetailsFragment());
            }
        });
    }

    /** Shows a next page; back returns to the one before. */
    void showPage(Fragment page) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.setup_login_container, page)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Checks run in a fixed order, and only the first match counts. A DavException with status 401
     * or 403 gives the auth message, and any other DavException gives its own message. A search
     * that found a principal or home sets reports no address books. An IOException means the
     * server wasn't reached. For example, an IOException after a principal was found gives "no
     * address books", because that check comes first.
     */
    static String failureMessage(Context context, DavResourceFinder.Configuration config) {
        Exception error = config.error;
        if (error instanceof DavException && (((DavException) error).status() == 401 || ((DavException) error).status() == 403))
            return context.getString(R.string.setup_failed_auth);
        if (error instanceof DavException)
            return context.getString(R.string.setup_failed, error.getMessage());
        if (config.principal != null || !config.homeSets.isEmpty())
            return context.getString(R.string.setup_failed_no_address_books);
        if (error instanceof IOException)
            return context.getString(R.string.setup_failed_not_reached, error.getMessage());
        return context.getString(R.string.setup_failed, String.valueOf(error));
    }
}
