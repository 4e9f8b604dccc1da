package com.prilemex.peoplesyncclient.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

/**
 * App-wide settings, kept in the SharedPreferences file "settings".
 */
public class SettingsManager {

    public static final String WELCOME_SHOWN = "welcome_shown";
    public static final String HINT_BATTERY_DONT_SHOW = "hint_battery_dont_show";
    public static final String HINT_AUTOSTART_DONT_SHOW = "hint_autostart_dont_show";
    public static final String VERBOSE_LOGGING = "verbose_logging";
    /** Sync interval of new accounts, in seconds. */
    public static final String DEFAULT_SYNC_INTERVAL = "default_sync_interval";
    /**
     * 4 * 3600 = 14400 seconds, which is four hours.
     */
    public static final long DEFAULT_SYNC_INTERVAL_VALUE = 4 * 3600;
    /** Contact group method of new accounts: a {@link GroupMethod} name. */
    public static final String DEFAULT_CONTACT_GROUP_METHOD = "default_contact_group_method";
    /** Google sign-in endpoints and CardDAV principals URL; null means Google's own. */
    public static final String GOOGLE_AUTH_ENDPOINT = "google_auth_endpoint";
    public static final String GOOGLE_TOKEN_ENDPOINT = "google_token_endpoint";
    public static final String GOOGLE_CARDDAV = "google_carddav";

    private final SharedPreferences prefs;

    public SettingsManager(Context context) {
        // Any context given here opens the same private file.
        prefs = context.getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        // apply() writes to disk in the background; reads through prefs see the new value at once.
        prefs.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    /** Shows the hints that the user had hidden again. */
    public void resetHints() {
        // Both keys go in one edit, so a single apply covers them.
        prefs.edit().remove(HINT_BATTERY_DONT_SHOW).remove(HINT_AUTOSTART_DONT_SHOW).apply();
    }

    /** The value of a boolean setting, updated while observed. */
    public LiveData<Boolean> getBooleanLive(String key, boolean def) {
        return new LiveData<Boolean>() {
            // held here because SharedPreferences keeps its listeners only weakly
            private final SharedPreferences.OnSharedPreferenceChangeListener listener = (p, changed) -> {
                // A null key arrives when the whole file is cleared; the value is re-read then as
                // well.
                if (changed == null || changed.equals(key))
                    setValue(getBoolean(key, def));
            };

            @Override
            protected void onActive() {
                prefs.registerOnSharedPreferenceChangeListener(listener);
                // Pushes the current value on activation, because changes made while inactive were
                // not heard.
                setValue(getBoolean(key, def));
            }

            @Override
            protected void onInactive() {
                // The listener is registered only while the LiveData has active observers.
                prefs.unregisterOnSharedPreferenceChangeListener(listener);
            }
        };
    }
}
