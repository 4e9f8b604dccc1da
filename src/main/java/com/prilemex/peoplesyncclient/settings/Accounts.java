/*
 * Finds the app's accounts in the AccountManager by the account type taken from the app's string
 * resources; exists runs a linear name check over them.
 */
package com.prilemex.peoplesyncclient.settings;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.prilemex.peoplesyncclient.R;

/**
 * The app's accounts in the AccountManager.
 */
public final class Accounts {

    private Accounts() {
    }

    public static String accountType(Context context) {
        return context.getString(R.string.account_type);
    }

    public static Account[] all(Context context) {
        return AccountManager.get(context).getAccountsByType(accountType(context));
    }

    /** Whether an account of the app has this name. */
    public static boolean exists(Context context, String name) {
        // Names are compared exactly, case included; with no accounts the answer is false.
        for (Account account : all(context))
            if (account.name.equals(name))
                return true;
        return false;
    }
}
