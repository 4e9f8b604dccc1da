/*
 * Tests the login screens. URL login is tried against a live CardDAV server with a wrong and then
 * a right password, and Google login runs through AppAuth with a mock token endpoint. The
 * credentials model's field checks and the account-name checks are tested as well. RecordingLogin
 * takes the place of LoginModel, so tests can check which base URI and credentials a search would
 * use without running discovery. waitFor polls while pumping the main looper, because discovery
 * results arrive from background work.
 */
package com.prilemex.peoplesyncclient.ui.setup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.prilemex.peoplesyncclient.AppComponent;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.device.DeviceSession;
import com.prilemex.peoplesyncclient.db.AppDatabase;
import com.prilemex.peoplesyncclient.network.Credentials;
import com.prilemex.peoplesyncclient.settings.Accounts;
import com.prilemex.peoplesyncclient.settings.SettingsManager;
import com.prilemex.peoplesyncclient.ui.DebugInfoActivity;
import com.prilemex.peoplesyncclient.ui.account.AccountActivity;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.URI;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * SERVER is read from the system property only and is null when it is unset, so the
     * live-server tests then fail.
     */
    static final String SERVER = System.getProperty("carddav.url");
    final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void wrongPasswordShowsFailureWithDetails() throws Exception {
        LoginActivity activity = loginWithUrl("wrong");
        // A failed login shows the error panel, with the authentication message chosen for the
        // wrong password.
        waitFor(() -> activity.findViewById(R.id.setup_login_error).getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.setup_failed_auth), text(activity, R.id.setup_login_error_message));
        activity.findViewById(R.id.setup_login_error_details).performClick();
        // The details link opens the debug-info screen for the failure.
        assertEquals(DebugInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rightPasswordFindsAddressBooksAndCreatesAccount() throws Exception {
        // The pattern strips any trailing slashes from the server URL before the path is appended.
        // A base with or without a final slash therefore yields the same collection URL, which
        // ends in "/test/setup-<uuid>/".
        String book = SERVER.replaceFirst("/*$", "/test/setup-" + UUID.randomUUID() + "/");
        // The raw MKCOL body creates the collection as an address book; 201 Created confirms the
        // server made it.
        assertEquals(201, dav("MKCOL", book, RequestBody.create("<mkcol xmlns='DAV:' xmlns:C='urn:ietf:params:xml:ns:carddav'>"
                + "<set><prop><resourcetype><collection/><C:addressbook/></resourcetype></prop></set></mkcol>", null)));

        LoginActivity activity = loginWithUrl("test");
        // The account details page counts as reached once its create button exists.
        waitFor(() -> activity.findViewById(R.id.create_account) != null);
        assertEquals("test", text(activity, R.id.account_name));
        activity.findViewById(R.id.create_account).performClick();
        waitFor(activity::isFinishing);

        Account account = new Account("test", Accounts.accountType(app));
        // The password must be stored with the new account in AccountManager.
        assertEquals("test", AccountManager.get(app).getPassword(account));
        assertEquals(account, shadowOf(activity).getNextStartedActivity().getParcelableExtra(AccountActivity.EXTRA_ACCOUNT));
        AppDatabase db = AppComponent.get(app).db();
        // The database is queried on the app's background executor, and get() rethrows a failed
        // assertion from inside the task.
        AppComponent.get(app).background().submit(() -> {
            long service = db.serviceDao().getByAccountAndType("test", "carddav").id;
            assertFalse(db.homeSetDao().getByService(service).isEmpty());
            // An address book found during login must not be set to sync on its own.
            assertFalse(db.collectionDao().getByServiceAndUrl(service, book).sync);
            return null;
        }).get();
        dav("DELETE", book, null);
    }

    static int dav(String method, String url, RequestBody body) throws IOException {
        // Each call sends Basic auth for the test user and returns only the status code;
        // try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).method(method, body)
                .header("Authorization", okhttp3.Credentials.basic("test", "test")).build()).execute()) {
            return response.code();
        }
    }

    @Test
    public void googleRedirectWithCodeLeadsToSearchWithBearerToken() throws Exception {
        MockWebServer tokenEndpoint = new MockWebServer();
        // The mock server queues one JSON token reply, which answers the single code exchange.
        tokenEndpoint.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"access_token\":\"token1\",\"token_type\":\"Bearer\",\"expires_in\":3600}"));
        // Pointing the Google token endpoint setting at the mock server keeps the code exchange
        // local.
        AppComponent.get(app).settings().putString(SettingsManager.GOOGLE_TOKEN_ENDPOINT, tokenEndpoint.url("/token").toString());
        DeviceSession.installBrowser(app);   // a browser for AppAuth
        // The activity is built but not set up yet, so RecordingLogin can be placed in its
        // ViewModel store before the activity looks up LoginModel itself.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class);
        LoginActivity activity = controller.get();
        RecordingLogin login = RecordingLogin.in(activity);
        controller.setup();

        activity.findViewById(R.id.login_type_google).performClick();
        activity.findViewById(R.id.login).performClick();
        waitFor(() -> activity.findViewById(R.id.google_login_email) != null);
        ((TextView) activity.findViewById(R.id.google_login_email)).setText("bob@gmail.com");
        activity.findViewById(R.id.google_login_sign_in).performClick();
        // The sign-in is started for a result, and its intent carries the serialized authorization
        // request. The test builds the matching response from it, with the same redirect URI and
        // state.
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        AuthorizationRequest request = AuthorizationRequest.jsonDeserialize(signIn.getStringExtra("authRequest"));
        // Returning a redirect that carries a code and the matching state lets AppAuth accept the
        // response and exchange the code at the token endpoint.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, new AuthorizationResponse.Builder(request)
                .fromUri(Uri.parse(request.redirectUri + "?code=code1&state=" + request.state)).build().toIntent());

        waitFor(() -> login.baseUri != null);
        // The search base is the principal path built from the entered email.
        assertEquals("https://www.googleapis.com/carddav/v1/principals/bob@gmail.com/lists/default/", login.baseUri.toString());
        assertEquals("token1", AuthState.jsonDeserialize(login.credentials.authState).getAccessToken());
        // The token request body must carry the code from the redirect.
        assertTrue(tokenEndpoint.takeRequest().getBody().readUtf8().contains("code=code1"));
        tokenEndpoint.shutdown();
    }

    @Test
    public void fieldRules() {
        DefaultLoginCredentialsModel model = new DefaultLoginCredentialsModel(app);
        RecordingLogin login = new RecordingLogin(app);
        model.getUsername().setValue("bob");
        // "bob" has no domain, so a username error is expected, and the still empty password gives
        // a password error.
        model.login(login);
        assertNotNull(model.getUsernameError().getValue());
        assertNotNull(model.getPasswordError().getValue());
        model.getUsername().setValue("bob@example.com");
        model.getPassword().setValue("secret");
        model.login(login);
        assertEquals(URI.create("https://example.com/"), login.baseUri);

        model.getLoginWithEmailAddress().setValue(false);
        model.getLoginWithUrlAndUsername().setValue(true);
        model.getBaseUrl().setValue("ftp://example.com/");
        model.getUsername().setValue("");
        // In URL mode an ftp URL is rejected, and so is an empty username.
        model.login(login);
        assertNotNull(model.getBaseUrlError().getValue());
        assertNotNull(model.getUsernameError().getValue());

        model.getLoginWithUrlAndUsername().setValue(false);
        model.getLoginAdvanced().setValue(true);
        model.clearErrors(null, 0);
        model.getBaseUrl().setValue("http://example.com/dav/");
        model.getLoginUseClientCertificate().setValue(true);
        // In advanced mode a client certificate without an alias gives an alias error; once an
        // alias is set, the http base URL is accepted.
        model.login(login);
        assertNotNull(model.getCertificateAliasError().getValue());
        model.getCertificateAlias().setValue("key");
        model.login(login);
        assertEquals(URI.create("http://example.com/dav/"), login.baseUri);
        // The empty username left over from the URL step ends up as a null username in the
        // credentials.
        assertNull(login.credentials.username);
    }

    @Test
    public void accountNameRules() {
        AccountManager.get(app).addAccountExplicitly(new Account("taken", Accounts.accountType(app)), null, null);
        AccountDetailsFragment.Model model = new AccountDetailsFragment.Model(app, null, null);
        // A blank name is refused, and so is a name an existing account already has. A name with
        // an apostrophe is accepted but turns on the apostrophe warning.
        assertFalse(model.validate(" "));
        assertFalse(model.validate("taken"));
        assertTrue(model.validate("bob's") && model.getShowApostropheWarning().getValue());
    }

    LoginActivity loginWithUrl(String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Choosing the URL login type shows the base URL, username and password fields that are
        // filled next.
        activity.findViewById(R.id.login_type_url).performClick();
        ((TextView) activity.findViewById(R.id.login_url_base_url_edittext)).setText(SERVER);
        ((TextView) activity.findViewById(R.id.login_url_username_edittext)).setText("test");
        ((TextView) activity.findViewById(R.id.login_url_password_edittext)).setText(password);
        activity.findViewById(R.id.login).performClick();
        return activity;
    }

    static String text(ComponentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The loop polls up to 400 times at 50 ms, about twenty seconds. The final assertion
        // evaluates the condition again, so a condition that turns true on the last round still
        // passes.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Records the search it is asked for instead of running it. */
    static class RecordingLogin extends LoginModel {
        RecordingLogin(Application application) {
            super(application);
        }

        @Override
        void search(URI baseUri, Credentials credentials, String email) {
            this.baseUri = baseUri;
            this.credentials = credentials;
        }

        static RecordingLogin in(ComponentActivity activity) {
            // The factory is used only if the activity's store holds no LoginModel yet. This must
            // therefore run before the activity first asks for one; otherwise the plain model is
            // returned and the cast fails.
            return (RecordingLogin) new ViewModelProvider(activity, AppComponent.factoryOf(
                    () -> new RecordingLogin(activity.getApplication()))).get(LoginModel.class);
        }
    }
}
