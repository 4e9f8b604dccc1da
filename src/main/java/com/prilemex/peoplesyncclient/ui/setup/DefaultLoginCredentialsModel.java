/*
 * Holds the state of the credentials page: four exclusive login method flags, the field values,
 * their error messages, and flags for fields preset by the device's managed configuration. The
 * constructor reads the app restrictions once and fills in the preset values. login checks the
 * fields of the chosen method and puts messages into the error values the layout shows. Only when
 * every check passes does it call LoginModel.search with a base URI and Credentials. The clear
 * methods remove errors again as the user edits a field or changes method.
 */
package com.prilemex.peoplesyncclient.ui.setup;

import android.app.Application;
import android.content.RestrictionsManager;
import android.os.Bundle;
import android.text.Editable;
import android.util.Patterns;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.network.Credentials;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * State of the credentials page (login_credentials_fragment): the four exclusive login methods, the fields (two-way
 * bound), their errors, and the values preset by the device's managed configuration.
 */
public class DefaultLoginCredentialsModel extends AndroidViewModel {
    /** App restriction keys of the managed configuration. */
    static final String RESTRICTION_URL = "login_url";
    static final String RESTRICTION_USER_NAME = "login_user_name";
    static final String RESTRICTION_PASSWORD = "login_password";

    /**
     * Email login is the default; the constructor switches to URL and username when a URL is
     * preset.
     */
    private final MutableLiveData<Boolean> loginWithEmailAddress = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> loginWithUrlAndUsername = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> loginAdvanced = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> loginGoogle = new MutableLiveData<>(false);

    private final MutableLiveData<String> baseUrl = new MutableLiveData<>();
    private final MutableLiveData<String> username = new MutableLiveData<>();
    private final MutableLiveData<String> password = new MutableLiveData<>();
    private final MutableLiveData<String> certificateAlias = new MutableLiveData<>();
    /**
     * Read only by the advanced method, where user name with password and client certificate can
     * each be turned on.
     */
    private final MutableLiveData<Boolean> loginUseUsernamePassword = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> loginUseClientCertificate = new MutableLiveData<>(false);

    private final MutableLiveData<String> baseUrlError = new MutableLiveData<>();
    private final MutableLiveData<String> usernameError = new MutableLiveData<>();
    private final MutableLiveData<String> passwordError = new MutableLiveData<>();
    private final MutableLiveData<String> certificateAliasError = new MutableLiveData<>();

    /**
     * Mark values that came from the managed configuration rather than from the user.
     */
    private final MutableLiveData<Boolean> loginUrlManaged = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> loginUsernameManaged = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> loginPasswordManaged = new MutableLiveData<>(false);

    public DefaultLoginCredentialsModel(@NonNull Application application) {
        super(application);
        RestrictionsManager restrictionsManager = application.getSystemService(RestrictionsManager.class);
        // Without a RestrictionsManager or without restrictions nothing is preset, and the
        // defaults stay.
        Bundle restrictions = restrictionsManager != null ? restrictionsManager.getApplicationRestrictions() : null;
        if (restrictions == null)
            return;
        // Each key is applied on its own; a missing key leaves its field empty and unmanaged.
        String url = restrictions.getString(RESTRICTION_URL);
        if (url != null) {
            baseUrl.setValue(url);
            loginUrlManaged.setValue(true);
            // with a preset URL, only user name and password are asked
            loginWithEmailAddress.setValue(false);
            loginWithUrlAndUsername.setValue(true);
        }
        String user = restrictions.getString(RESTRICTION_USER_NAME);
        if (user != null) {
            username.setValue(user);
            loginUsernameManaged.setValue(true);
        }
        String pass = restrictions.getString(RESTRICTION_PASSWORD);
        if (pass != null) {
            password.setValue(pass);
            loginPasswordManaged.setValue(true);
        }
    }

    public MutableLiveData<Boolean> getLoginWithEmailAddress() {
        return loginWithEmailAddress;
    }

    public MutableLiveData<Boolean> getLoginWithUrlAndUsername() {
        return loginWithUrlAndUsername;
    }

    public MutableLiveData<Boolean> getLoginAdvanced() {
        return loginAdvanced;
    }

    public MutableLiveData<Boolean> getLoginGoogle() {
        return loginGoogle;
    }

    public MutableLiveData<String> getBaseUrl() {
        return baseUrl;
    }

    public MutableLiveData<String> getUsername() {
        return username;
    }

    public MutableLiveData<String> getPassword() {
        return password;
    }

    public MutableLiveData<String> getCertificateAlias() {
        return certificateAlias;
    }

    public MutableLiveData<Boolean> getLoginUseUsernamePassword() {
        return loginUseUsernamePassword;
    }

    public MutableLiveData<Boolean> getLoginUseClientCertificate() {
        return loginUseClientCertificate;
    }

    public MutableLiveData<String> getBaseUrlError() {
        return baseUrlError;
    }

    public MutableLiveData<String> getUsernameError() {
        return usernameError;
    }

    public MutableLiveData<String> getPasswordError() {
        return passwordError;
    }

    public MutableLiveData<String> getCertificateAliasError() {
        return certificateAliasError;
    }

    public MutableLiveData<Boolean> getLoginUrlManaged() {
        return loginUrlManaged;
    }

    public MutableLiveData<Boolean> getLoginUsernameManaged() {
        return loginUsernameManaged;
    }

    public MutableLiveData<Boolean> getLoginPasswordManaged() {
        return loginPasswordManaged;
    }

    /** Another login method was chosen. */
    public void clearErrors(RadioGroup group, int checkedId) {
        // Clears all four errors, so messages from the previous method do not stay on fields of
        // the new one; the parameters fit a radio group's change listener.
        baseUrlError.setValue(null);
        usernameError.setValue(null);
        passwordError.setValue(null);
        certificateAliasError.setValue(null);
    }

    public void clearUrlError(Editable s) {
        // Editing a field drops only that field's error.
        baseUrlError.setValue(null);
    }

    public void clearUsernameError(Editable s) {
        usernameError.setValue(null);
    }

    public void clearPasswordError(Editable s) {
        passwordError.setValue(null);
    }

    /**
     * Checks the fields of the chosen method (not Google, which has its own page): shows the errors on the fields,
     * or hands the login on to the search.
     */
    void login(LoginModel target) {
        // The user name is trimmed and the password kept as typed; null fields count as empty.
        String user = username.getValue() != null ? username.getValue().trim() : "";
        String pass = password.getValue() != null ? password.getValue() : "";
        boolean ok = true;
        if (isTrue(loginWithEmailAddress)) {
            if (!Patterns.EMAIL_ADDRESS.matcher(user).matches()) {
                usernameError.setValue(string(R.string.setup_email_address_error));
                ok = false;
            }
            // &= still calls checkPassword when ok is already false, so every field error shows at
            // once.
            ok &= checkPassword(pass);
            if (ok)
                target.search(URI.create("https://" + user.substring(user.lastIndexOf('@') + 1) + "/"),
                        new Credentials(user, pass, null, null), user);
            return;
        }

        // A bad URL sets its error, but checking goes on so the other field errors show too.
        URI uri = httpUri(baseUrl.getValue());
        if (uri == null) {
            baseUrlError.setValue(string(R.string.setup_url_error));
            ok = false;
        }
        boolean advanced = isTrue(loginAdvanced);
        // Outside advanced mode, user name and password are always required; in advanced mode only
        // when their option is on.
        boolean useUsername = !advanced || isTrue(loginUseUsernamePassword);
        if (useUsername) {
            if (user.isEmpty()) {
                usernameError.setValue(string(R.string.setup_user_name_required));
                ok = false;
            }
            ok &= checkPassword(pass);
        }
        String alias = null;
        if (advanced && isTrue(loginUseClientCertificate)) {
            alias = certificateAlias.getValue();
            if (alias == null || alias.isEmpty()) {
                certificateAliasError.setValue(string(R.string.setup_certificate_required));
                ok = false;
            }
        }
        // Parts that are not used stay null in Credentials. Example: advanced with only the
        // certificate "key1" gives Credentials(null, null, "key1", null).
        if (ok)
            target.search(uri, new Credentials(useUsername ? user : null, useUsername ? pass : null, alias, null), null);
    }

    private boolean checkPassword(String pass) {
        // Only the empty string fails. A passing check leaves any old error in place;
        // clearPasswordError removes it on the next edit.
        if (!pass.isEmpty())
            return true;
        passwordError.setValue(string(R.string.setup_password_required));
        return false;
    }

    /** The URL when it is an http(s) URL with a host, else null. */
    private static URI httpUri(String url) {
        if (url == null)
            return null;
        try {
            URI uri = new URI(url.trim());
            String scheme = uri.getScheme();
            if (("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) && uri.getHost() != null)
                return uri;
        } catch (URISyntaxException ignored) {
        }
        return null;
    }

    private static boolean isTrue(MutableLiveData<Boolean> flag) {
        // A null value counts as false.
        return Boolean.TRUE.equals(flag.getValue());
    }

    private String string(int id) {
        return getApplication().getString(id);
    }
}
