// Robolectric's ShadowAccountManager has no renameAccount (the real one calls a system service that Robolectric
// doesn't have). This shadow adds it as Android (API 21+) does it: the account gets the new name and keeps its
// password and user data; the callback runs on the handler's (or the main) looper. Register it with
// @Config(shadows = AccountManagerRenameShadow.class) or in robolectric.properties (shadows=...).
package com.prilemex.peoplesyncclient.device;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

@Implements(AccountManager.class)
public class AccountManagerRenameShadow extends ShadowAccountManager {

  @Implementation
  protected AccountManagerFuture<Account> renameAccount(Account account, String newName,
      AccountManagerCallback<Account> callback, Handler handler) {
    Account renamed = new Account(newName, account.type);
    Map<Account, Map<String, String>> userData = ReflectionHelpers.getField(this, "userData");
    Map<String, String> data = userData.get(account);
    String password = getPassword(account);
    removeAccountExplicitly(account);
    addAccountExplicitly(renamed, password, null);
    if (data != null) {
      userData.put(renamed, data);
    }
    setPreviousAccountName(renamed, account.name);

    // This future is done at once and cancel always returns false; the future of Android's
    // AccountManager completes only when the account service answers.
    AccountManagerFuture<Account> future = new AccountManagerFuture<Account>() {
      @Override public boolean cancel(boolean mayInterruptIfRunning) { return false; }
      @Override public boolean isCancelled() { return false; }
      @Override public boolean isDone() { return true; }
      @Override public Account getResult() { return renamed; }
      @Override public Account getResult(long timeout, TimeUnit unit) { return renamed; }
    };
    if (callback != null) {
      new Handler(handler != null ? handler.getLooper() : Looper.getMainLooper()).post(() -> callback.run(future));
    }
    return future;
  }
}
