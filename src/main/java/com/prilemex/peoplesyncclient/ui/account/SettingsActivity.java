/*
 * Shows and edits one account's settings: sync interval, Wi-Fi restrictions, credentials, client
 * certificate and contact group method. The activity only hosts AccountSettingsFragment. The
 * fragment sets the Model's PreferenceDataStore before inflating the preference XML, so every
 * preference reads and writes AccountSettings instead of SharedPreferences. After each write, and
 * on every resume, the Model rechecks whether Wi-Fi names are set but location permission is
 * missing. The result shows or hides a preference that opens WifiPermissionsActivity.
 */
package com.prilemex.peoplesyncclient.ui.account;

import android.Manifest;
import android.accounts.Account;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.security.KeyChain;
import android.text.InputType;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceDataStore;
import androidx.preference.PreferenceFragmentCompat;

import com.prilemex.peoplesyncclient.AppComponent;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.network.Credentials;
import com.prilemex.peoplesyncclient.settings.AccountSettings;
import com.prilemex.peoplesyncclient.settings.GroupMethod;
import com.prilemex.peoplesyncclient.settings.SettingsManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

/** The settings of one account, kept in the account (AccountSettings). */
public class SettingsActivity extends Hilt_SettingsActivity {
    public static final String EXTRA_ACCOUNT = "account";

    static final String KEY_SYNC_INTERVAL = "sync_interval";
    static final String KEY_WIFI_ONLY = "sync_wifi_only";
    static final String KEY_WIFI_SSIDS = "sync_wifi_only_ssids";
    static final String KEY_WIFI_PERMISSIONS = "sync_wifi_permissions";
    static final String KEY_USERNAME = "username";
    static final String KEY_PASSWORD = "password";
    static final String KEY_CERTIFICATE = "certificate_alias";
    static final String KEY_GROUP_METHOD = "contact_group_method";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The account must be in the intent extras; the fragment reads it from the same intent.
        Account account = getIntent().getParcelableExtra(EXTRA_ACCOUNT);
        setTitle(getString(R.string.settings_account_title, account.name));
        // On recreation the FragmentManager restores the fragment, so adding it again would stack
        // a second copy.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new AccountSettingsFragment())
                    .commit();
    }

    public static class AccountSettingsFragment extends PreferenceFragmentCompat {
        @Inject
        SettingsManager settings;

        @Inject
        Model.Factory modelFactory;

        private Model model;

        @Override
        public void onAttach(@NonNull Context context) {
            AppComponent.get(context).injectSettingsActivity_AccountSettingsFragment(this);
            super.onAttach(context);
        }

        @Override
        public void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
            Account account = requireActivity().getIntent().getParcelableExtra(EXTRA_ACCOUNT);
            // The lambda only runs when no Model exists yet for this fragment, so the
            // AccountSettings is created once per fragment instance.
            model = new ViewModelProvider(this, AppComponent.factoryOf(() -> modelFactory.create(account)))
                    .get(Model.class);
            // the preferences read and write the account's settings through the model
            getPreferenceManager().setPreferenceDataStore(model.dataStore);
            // This must follow setPreferenceDataStore, so the inflated preferences take their
            // initial values from the data store.
            setPreferencesFromResource(R.xml.settings_account, rootKey);

            ListPreference interval = findPreference(KEY_SYNC_INTERVAL);
            interval.setSummaryProvider(ListPreference.SimpleSummaryProvider.getInstance());
            ListPreference groupMethod = findPreference(KEY_GROUP_METHOD);
            groupMethod.setSummaryProvider(ListPreference.SimpleSummaryProvider.getInstance());
            EditTextPreference ssids = findPreference(KEY_WIFI_SSIDS);
            // An empty SSID list reads as the "any" text; otherwise the comma-separated names are
            // shown.
            ssids.setSummaryProvider(pref -> TextUtils.isEmpty(ssids.getText())
                    ? getString(R.string.settings_account_wifi_ssids_any) : ssids.getText());

            Credentials credentials = model.accountSettings.getCredentials();
            EditTextPreference username = findPreference(KEY_USERNAME);
            username.setSummaryProvider(EditTextPreference.SimpleSummaryProvider.getInstance());
            EditTextPreference password = findPreference(KEY_PASSWORD);
            password.setOnBindEditTextListener(edit ->
                    edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
            // Username and password are hidden when the credentials carry an auth state, and shown
            // otherwise.
            username.setVisible(credentials.authState == null);
            password.setVisible(credentials.authState == null);

            Preference certificate = findPreference(KEY_CERTIFICATE);
            // The certificate entry is only shown for accounts that already have a certificate
            // alias; its summary is that alias.
            certificate.setVisible(credentials.certificateAlias != null);
            certificate.setSummary(credentials.certificateAlias);
            certificate.setOnPreferenceClickListener(pref -> {
                KeyChain.choosePrivateKeyAlias(requireActivity(), alias -> {
                    // A null alias, for example when the chooser is cancelled, leaves the setting
                    // unchanged. The callback may arrive off the main thread, so the update is
                    // moved onto it.
                    if (alias != null)
                        requireActivity().runOnUiThread(() -> {
                            model.setCertificateAlias(alias);
                            pref.setSummary(alias);
                        });
                }, null, null, null, -1, model.accountSettings.getCredentials().certificateAlias);
                return true;
            });

            Preference wifiPermissions = findPreference(KEY_WIFI_PERMISSIONS);
            wifiPermissions.setIntent(new Intent(requireContext(), WifiPermissionsActivity.class));
            // Visibility follows the model's flag, which checkWifiPermissions sets.
            model.needWifiPermissions.observe(this, wifiPermissions::setVisible);
        }

        @Override
        public void onResume() {
            super.onResume();
            // Checked on every resume, so returning from WifiPermissionsActivity or system
            // settings hides the entry once permission is granted.
            model.checkWifiPermissions();
        }
    }

    public static class Model extends AndroidViewModel {
        final AccountSettings accountSettings;
        /** Wi-Fi names are set but can't be read without location access */
        final MutableLiveData<Boolean> needWifiPermissions = new MutableLiveData<>(false);

        /**
         * Maps preference keys onto AccountSettings. Keys it does not handle fall back to the
         * preference default on read and are ignored on write.
         */
        final PreferenceDataStore dataStore = new PreferenceDataStore() {
            @Nullable
            @Override
            public String getString(String key, @Nullable String defValue) {
                switch (key) {
                    case KEY_SYNC_INTERVAL:
                        // ListPreference stores strings, so the interval is turned into text here
                        // and parsed back with Long.parseLong in putString.
                        return String.valueOf(accountSettings.getSyncInterval());
                    case KEY_WIFI_SSIDS:
                        // A stored list of home and office reads back as "home, office".
                        return TextUtils.join(", ", accountSettings.getSyncWifiOnlySSIDs());
                    case KEY_USERNAME:
                        return accountSettings.getCredentials().username;
                    case KEY_PASSWORD:
                        return accountSettings.getCredentials().password;
                    case KEY_GROUP_METHOD:
                        return accountSettings.getGroupMethod().name();
                }
                return defValue;
            }

            @Override
            public void putString(String key, @Nullable String value) {
                Credentials c = accountSettings.getCredentials();
                // Empty text counts as no value, so clearing the username or password stores null.
                String text = TextUtils.isEmpty(value) ? null : value;
                switch (key) {
                    case KEY_SYNC_INTERVAL:
                        accountSettings.setSyncInterval(Long.parseLong(value));
                        break;
                    case KEY_WIFI_SSIDS:
                        List<String> ssids = new ArrayList<>();
                        // The text is split on commas, trimmed, and emptied entries are dropped.
                        // For example, "home, ,office " becomes home and office, and empty text
                        // becomes an empty list.
                        for (String ssid : (text == null ? "" : text).split(","))
                            if (!ssid.trim().isEmpty())
                                ssids.add(ssid.trim());
                        accountSettings.setSyncWifiOnlySSIDs(ssids);
                        break;
                    case KEY_USERNAME:
                        // Credentials are replaced as a whole; the fields not being edited are
                        // copied from the current ones.
                        accountSettings.setCredentials(new Credentials(text, c.password, c.certificateAlias, c.authState));
                        break;
                    case KEY_PASSWORD:
                        accountSettings.setCredentials(new Credentials(c.username, text, c.certificateAlias, c.authState));
                        break;
                    case KEY_GROUP_METHOD:
                        // The stored value is the enum constant's name, as written by getString.
                        accountSettings.setGroupMethod(GroupMethod.valueOf(value));
                        break;
                }
                // Any change, not only to Wi-Fi keys, reruns the check. putBoolean does the same.
                checkWifiPermissions();
            }

            @Override
            public boolean getBoolean(String key, boolean defValue) {
                // Only the Wi-Fi-only switch is backed by the account; other boolean keys return
                // their default.
                return KEY_WIFI_ONLY.equals(key) ? accountSettings.getSyncWifiOnly() : defValue;
            }

            @Override
            public void putBoolean(String key, boolean value) {
                if (KEY_WIFI_ONLY.equals(key))
                    accountSettings.setSyncWifiOnly(value);
                checkWifiPermissions();
            }
        };

        @AssistedInject
        public Model(Application application, SettingsManager settingsManager, @Assisted Account account) {
            super(application);
            accountSettings = new AccountSettings(application, account);
        }

        void checkWifiPermissions() {
            // True only when Wi-Fi-only sync is on, at least one network name is set, and fine
            // location is not granted. Any of these failing hides the entry.
            needWifiPermissions.setValue(accountSettings.getSyncWifiOnly()
                    && !accountSettings.getSyncWifiOnlySSIDs().isEmpty()
                    && ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED);
        }

        void setCertificateAlias(String alias) {
            Credentials c = accountSettings.getCredentials();
            // Keeps username, password and auth state, replacing only the alias.
            accountSettings.setCredentials(new Credentials(c.username, c.password, alias, c.authState));
        }

        @AssistedFactory
        public interface Factory {
            Model create(Account account);
        }
    }
}
