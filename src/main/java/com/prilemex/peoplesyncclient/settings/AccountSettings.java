/*
 * Reads and writes one account's settings as string user data in the platform AccountManager, with
 * the password held as the account's own password. Values are kept as text: the sync interval as a
 * decimal number, the Wi-Fi-only flag as "1" or "0", the SSIDs joined by commas and the group
 * method as its enum name. Each getter parses the text back and falls back to a default when the
 * key is absent. initialize fills a new account with its credentials and with defaults from the
 * app-wide SettingsManager. setSyncInterval also adds or removes the platform's periodic contacts
 * sync, so the stored value and the scheduler agree.
 */
package com.prilemex.peoplesyncclient.settings;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.prilemex.peoplesyncclient.network.Credentials;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Settings of one account, kept in its AccountManager user data (the password as the account's
 * password).
 */
public class AccountSettings {

    /**
     * Sentinel for no automatic sync; getSyncInterval also returns it when no interval is stored
     * at all.
     */
    public static final long SYNC_INTERVAL_MANUALLY = -1;

    /**
     * User-data keys; renaming one makes the values already stored under the old key unreadable in
     * existing accounts.
     */
    private static final String KEY_USERNAME = "user_name";
    private static final String KEY_CERTIFICATE_ALIAS = "certificate_alias";
    private static final String KEY_AUTH_STATE = "auth_state";
    private static final String KEY_SYNC_INTERVAL = "sync_interval";
    private static final String KEY_WIFI_ONLY = "wifi_only";
    private static final String KEY_WIFI_ONLY_SSIDS = "wifi_only_ssids";
    private static final String KEY_GROUP_METHOD = "contact_group_method";

    private final AccountManager accountManager;
    private final Account account;

    /**
     * Holds no values itself: every getter asks AccountManager again, so separate instances for
     * the same account see each other's writes.
     */
    public AccountSettings(Context context, Account account) {
        this.accountManager = AccountManager.get(context);
        this.account = account;
    }

    /** Stores the credentials and the app's defaults in a newly created account. */
    public static void initialize(Context context, Account account, Credentials credentials, SettingsManager settings) {
        AccountSettings accountSettings = new AccountSettings(context, account);
        accountSettings.setCredentials(credentials);
        // valueOf throws IllegalArgumentException if the stored app default is not the name of a
        // GroupMethod constant.
        accountSettings.setGroupMethod(GroupMethod.valueOf(settings.getString(
                SettingsManager.DEFAULT_CONTACT_GROUP_METHOD, GroupMethod.GROUP_VCARDS.name())));
        accountSettings.setSyncWifiOnly(false);
        // setSyncInterval also marks the account syncable for contacts and schedules or removes
        // its periodic sync, so this step is more than storing a number.
        accountSettings.setSyncInterval(settings.getLong(
                SettingsManager.DEFAULT_SYNC_INTERVAL, SettingsManager.DEFAULT_SYNC_INTERVAL_VALUE));
    }

    public Credentials getCredentials() {
        return new Credentials(
                accountManager.getUserData(account, KEY_USERNAME),
                accountManager.getPassword(account),
                accountManager.getUserData(account, KEY_CERTIFICATE_ALIAS),
                accountManager.getUserData(account, KEY_AUTH_STATE));
    }

    public void setCredentials(Credentials credentials) {
        accountManager.setUserData(account, KEY_USERNAME, credentials.username);
        // The password goes through setPassword instead of user data, matching how getCredentials
        // reads it back.
        accountManager.setPassword(account, credentials.password);
        accountManager.setUserData(account, KEY_CERTIFICATE_ALIAS, credentials.certificateAlias);
        accountManager.setUserData(account, KEY_AUTH_STATE, credentials.authState);
    }

    /** Seconds between automatic syncs, or {@link #SYNC_INTERVAL_MANUALLY}. */
    public long getSyncInterval() {
        String value = accountManager.getUserData(account, KEY_SYNC_INTERVAL);
        // Long.parseLong throws NumberFormatException for text that is not a number; no value, as
        // in an account not yet initialized, means manual sync.
        return value != null ? Long.parseLong(value) : SYNC_INTERVAL_MANUALLY;
    }

    /** Stores the interval and sets (or, for manual sync, removes) the platform's periodic contacts sync. */
    public void setSyncInterval(long seconds) {
        accountManager.setUserData(account, KEY_SYNC_INTERVAL, String.valueOf(seconds));
        String authority = ContactsContract.AUTHORITY;
        // Marked syncable in both branches; the manual case only turns off automatic and periodic
        // syncs.
        ContentResolver.setIsSyncable(account, authority, 1);
        if (seconds == SYNC_INTERVAL_MANUALLY) {
            ContentResolver.setSyncAutomatically(account, authority, false);
            // The empty Bundle matches the extras given to addPeriodicSync, since the platform
            // identifies a periodic sync by account, authority and extras.
            ContentResolver.removePeriodicSync(account, authority, new Bundle());
        } else {
            ContentResolver.setSyncAutomatically(account, authority, true);
            // E.g. the app default of 4 * 3600 schedules a contacts sync every 14400 seconds.
            ContentResolver.addPeriodicSync(account, authority, new Bundle(), seconds);
        }
    }

    public boolean getSyncWifiOnly() {
        // Anything other than "1", including no stored value, reads as false.
        return "1".equals(accountManager.getUserData(account, KEY_WIFI_ONLY));
    }

    public void setSyncWifiOnly(boolean wifiOnly) {
        accountManager.setUserData(account, KEY_WIFI_ONLY, wifiOnly ? "1" : "0");
    }

    /** The Wi-Fi names that sync is limited to; empty for any. */
    public List<String> getSyncWifiOnlySSIDs() {
        String value = accountManager.getUserData(account, KEY_WIFI_ONLY_SSIDS);
        // A fresh mutable list is returned on each call; e.g. "home,office" gives [home, office],
        // and no value gives an empty list.
        return TextUtils.isEmpty(value) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(value.split(",")));
    }

    public void setSyncWifiOnlySSIDs(List<String> ssids) {
        // A null or empty list is stored as null, which the getter reads back as an empty list.
        accountManager.setUserData(account, KEY_WIFI_ONLY_SSIDS,
                ssids == null || ssids.isEmpty() ? null : TextUtils.join(",", ssids));
    }

    public GroupMethod getGroupMethod() {
        String value = accountManager.getUserData(account, KEY_GROUP_METHOD);
        // No stored value falls back to group vCards, the same default that initialize uses.
        return value != null ? GroupMethod.valueOf(value) : GroupMethod.GROUP_VCARDS;
    }

    public void setGroupMethod(GroupMethod method) {
        accountManager.setUserData(account, KEY_GROUP_METHOD, method.name());
    }
}
