/*
 * Lets the user enter an e-mail address, checks it, and starts an OAuth authorization-code sign-in
 * in the browser through AppAuth. The result comes back to the nested Model, which exchanges the
 * code for tokens and then posts Credentials once. The fragment clears that value and hands an
 * address-book URL to the search of the activity-scoped LoginModel. That URL is the CardDAV
 * principals base plus the address. A cancelled sign-in, a failed exchange or a missing browser
 * each reach the user through the Model's error LiveData and one message view. The Model keeps the
 * address from signInIntent until the token callback, so that call must come before
 * onSignInResult.
 */
package com.prilemex.peoplesyncclient.ui.setup;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.prilemex.peoplesyncclient.AppComponent;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.network.Credentials;
import com.prilemex.peoplesyncclient.settings.SettingsManager;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

import javax.inject.Inject;

/**
 * The Google page: the Google account's address and the sign-in (AppAuth, in the browser); after the code exchange the
 * login goes on with Google's CardDAV URL and the token state.
 */
public class GoogleLoginFragment extends Fragment {
    static final String GOOGLE_CARDDAV = "https://www.googleapis.com/carddav/v1/principals/";

    private Model model;

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is started; the callback reads model, which onCreate has set by the time any
     * result arrives.
     */
    private final ActivityResultLauncher<Intent> signIn = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> model.onSignInResult(result.getData()));

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        AppComponent.get(context).injectGoogleLoginFragment(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the Model and the address it holds survive a configuration
        // change while the browser is open; the component's factory builds it, since its
        // constructor also takes an AuthorizationService.
        model = new ViewModelProvider(this, AppComponent.get(requireContext()).viewModelFactory(this)).get(Model.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.setup_google_login, container, false);
        TextInputLayout emailLayout = view.findViewById(R.id.google_login_email_layout);
        EditText email = view.findViewById(R.id.google_login_email);
        view.findViewById(R.id.google_login_sign_in).setOnClickListener(v -> {
            // The address is trimmed before matching, and nothing is launched while it fails
            // Patterns.EMAIL_ADDRESS; the layout shows the error instead.
            String address = email.getText().toString().trim();
            if (!Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
                emailLayout.setError(getString(R.string.setup_email_address_error));
                return;
            }
            // Clears an error left from an earlier invalid attempt.
            emailLayout.setError(null);
            try {
                signIn.launch(model.signInIntent(address));
            } catch (ActivityNotFoundException e) {
                // Thrown by launch when no activity can handle AppAuth's intent; the text goes
                // through model.error so it shows in the same message view as the sign-in errors.
                model.error.setValue(getString(R.string.setup_google_no_browser));
            }
        });

        TextView message = view.findViewById(R.id.google_login_message);
        // A null value hides the message view; the Model sets null when a new sign-in result
        // arrives.
        model.error.observe(getViewLifecycleOwner(), text -> {
            message.setText(text);
            message.setVisibility(text == null ? View.GONE : View.VISIBLE);
        });

        // Shared with the activity and its other pages; LoginActivity observes this model's
        // searching, failure and found values.
        LoginModel login = new ViewModelProvider(requireActivity()).get(LoginModel.class);
        model.credentials.observe(getViewLifecycleOwner(), credentials -> {
            if (credentials != null) {
                // Reset before searching, because LiveData replays its last value to a new
                // observer; a recreated view would otherwise start the same search again.
                model.credentials.setValue(null);
                String principals = AppComponent.get(requireContext()).settings()
                        .getString(SettingsManager.GOOGLE_CARDDAV, GOOGLE_CARDDAV);
                // Passes null for the e-mail argument, which LoginModel only uses for the e-mail
                // method.
                login.search(URI.create(principals + credentials.username + "/lists/default/"), credentials, null);
            }
        });
        return view;
    }

    public static class Model extends AndroidViewModel {
        static final String REDIRECT_URI = "com.prilemex.peoplesyncclient:/oauth2redirect";
        static final String SCOPE = "https://www.googleapis.com/auth/carddav";

        /**
         * Either the injected service or, when ownService is set, one this model created itself.
         */
        private final AuthorizationService authService;
        /** True when the endpoints come from the settings and this model has its own service. */
        private final boolean ownService;
        private final AuthorizationServiceConfiguration serviceConfig;
        private String email;

        /** The signed-in account's credentials (user name = the address, the token state), once. */
        final MutableLiveData<Credentials> credentials = new MutableLiveData<>();
        final MutableLiveData<String> error = new MutableLiveData<>();

        @Inject
        public Model(@NonNull Application application, AuthorizationService authService) {
            super(application);
            SettingsManager settings = AppComponent.get(application).settings();
            // Each endpoint is null unless set in the settings, and then the Google default below
            // is used for it.
            String authEndpoint = settings.getString(SettingsManager.GOOGLE_AUTH_ENDPOINT, null);
            String tokenEndpoint = settings.getString(SettingsManager.GOOGLE_TOKEN_ENDPOINT, null);
            serviceConfig = new AuthorizationServiceConfiguration(
                    Uri.parse(authEndpoint != null ? authEndpoint : "https://accounts.google.com/o/oauth2/v2/auth"),
                    Uri.parse(tokenEndpoint != null ? tokenEndpoint : "https://oauth2.googleapis.com/token"));
            // Setting just one of the two endpoints is enough to switch to a separate service;
            // onCleared disposes that service and leaves the injected one alone.
            ownService = authEndpoint != null || tokenEndpoint != null;
            // AppAuth's default connections are https only; endpoints set in the settings (a local test server) may be http
            this.authService = ownService
                    ? new AuthorizationService(application, new AppAuthConfiguration.Builder()
                            .setConnectionBuilder(uri -> (HttpURLConnection) new URL(uri.toString()).openConnection())
                            .build())
                    : authService;
        }

        /** The intent that starts the sign-in (PKCE is added by AppAuth). */
        Intent signInIntent(String address) {
            // Kept for the token callback, where it becomes the user name of the Credentials.
            email = address;
            AuthorizationRequest request = new AuthorizationRequest.Builder(serviceConfig,
                    getApplication().getString(R.string.google_client_id), ResponseTypeValues.CODE, Uri.parse(REDIRECT_URI))
                    .setScope(SCOPE)
                    .setLoginHint(address)
                    .build();
            // AppAuth adds PKCE to the request itself; the returned intent opens the browser.
            return authService.getAuthorizationRequestIntent(request);
        }

        /** The redirect came back (or the sign-in was cancelled): exchanges the code for tokens. */
        void onSignInResult(Intent data) {
            // data is null when the user backs out of the browser, and fromIntent yields null when
            // the intent carries no authorization response; both cases count as cancelled.
            AuthorizationResponse response = data != null ? AuthorizationResponse.fromIntent(data) : null;
            if (response == null) {
                error.setValue(getApplication().getString(R.string.setup_google_cancelled));
                return;
            }
            error.setValue(null);
            // Starts from the authorization response; update adds the token response or the
            // exception, so the serialized state holds what the refresh later needs.
            AuthState state = new AuthState(response, null);
            // The callback uses setValue, so it relies on AppAuth delivering the token result on
            // the main thread.
            authService.performTokenRequest(response.createTokenExchangeRequest(), (token, exception) -> {
                state.update(token, exception);
                if (token == null)
                    error.setValue(getApplication().getString(R.string.setup_google_failed,
                            exception != null ? exception.getMessage() : null));
                else
                    credentials.setValue(new Credentials(email, null, null, state.jsonSerializeString()));
            });
        }

        @Override
        protected void onCleared() {
            // Only a service this model built is disposed; the injected one is left to whoever
            // supplied it.
            if (ownService)
                authService.dispose();
        }
    }
}
