/*
 * Picks the first screen. While the intro has pages to show, it starts the intro; otherwise it
 * chooses by the number of accounts between the login, a single account's screen and a chooser
 * dialog. Each path ends with finish(), either once the next screen is started or when the chooser
 * is cancelled.
 */
package com.prilemex.peoplesyncclient.ui;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.settings.Accounts;
import com.prilemex.peoplesyncclient.ui.account.AccountActivity;
import com.prilemex.peoplesyncclient.ui.intro.IntroActivity;
import com.prilemex.peoplesyncclient.ui.setup.LoginActivity;

/**
 * The app's start: the intro while a page of it has something to show, else the main screen.
 */
public class LauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (IntroActivity.pagesToShow(this).length > 0) {
            startActivity(new Intent(this, IntroActivity.class));
            // Finishing keeps the launcher out of the back stack.
            finish();
        } else
            openMainScreen(this);
    }

    /**
     * Opens the login when there's no account, else the account screen (a chooser first when there are
     * several accounts), and finishes the activity.
     */
    public static void openMainScreen(Activity activity) {
        Account[] accounts = Accounts.all(activity);
        if (accounts.length == 0) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
        } else if (accounts.length == 1) {
            openAccount(activity, accounts[0]);
        } else {
            // Names are in the same order as accounts, so the dialog's item index picks the
            // matching account.
            String[] names = new String[accounts.length];
            for (int i = 0; i < accounts.length; i++)
                names[i] = accounts[i].name;
            // The activity stays open until a choice or a cancel: picking an item opens that
            // account and finishes, while cancelling only finishes.
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.intro_choose_account)
                    .setItems(names, (dialog, which) -> openAccount(activity, accounts[which]))
                    .setOnCancelListener(dialog -> activity.finish())
                    .show();
        }
    }

    private static void openAccount(Activity activity, Account account) {
        // The account travels as a Parcelable extra under AccountActivity's key.
        activity.startActivity(new Intent(activity, AccountActivity.class)
                .putExtra(AccountActivity.EXTRA_ACCOUNT, account));
        activity.finish();
    }
}
