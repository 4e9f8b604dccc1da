/*
 * Builds CreateAddressBookActivity.Model instances from an Account given at run time and an
 * AppDatabase, which is fetched from its provider on each get call. No Application is involved
 * here. create wraps the single provider, and newInstance builds a Model directly from plain
 * values.
 */
package com.prilemex.peoplesyncclient.ui.account;

import android.accounts.Account;

import com.prilemex.peoplesyncclient.db.AppDatabase;

import javax.inject.Provider;

public final class CreateAddressBookActivity_Model_Factory {
  private final Provider<AppDatabase> dbProvider;

  public CreateAddressBookActivity_Model_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public CreateAddressBookActivity.Model get(Account account) {
    return newInstance(dbProvider.get(), account);
  }

  public static CreateAddressBookActivity_Model_Factory create(
      Provider<AppDatabase> dbProvider) {
    return new CreateAddressBookActivity_Model_Factory(dbProvider);
  }

  public static CreateAddressBookActivity.Model newInstance(AppDatabase db, Account account) {
    return new CreateAddressBookActivity.Model(db, account);
  }
}
