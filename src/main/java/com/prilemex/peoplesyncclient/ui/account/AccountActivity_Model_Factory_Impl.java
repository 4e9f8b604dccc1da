/*
 * Adapts AccountActivity_Model_Factory to the AccountActivity.Model.Factory interface, so code can
 * ask for a Model by Account. create forwards the account to the delegate's get, which fetches the
 * injected values each time. Both static methods wrap a new adapter in an InstanceFactory whose
 * get keeps returning that one adapter. One types it as Dagger's internal Provider, the other as
 * javax.inject.Provider.
 */
package com.prilemex.peoplesyncclient.ui.account;

import android.accounts.Account;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class AccountActivity_Model_Factory_Impl implements AccountActivity.Model.Factory {
  private final AccountActivity_Model_Factory delegateFactory;

  public AccountActivity_Model_Factory_Impl(AccountActivity_Model_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountActivity.Model create(Account account) {
    return delegateFactory.get(account);
  }

  public static Provider<AccountActivity.Model.Factory> createFactoryProvider(
      AccountActivity_Model_Factory delegateFactory) {
    return InstanceFactory.create(new AccountActivity_Model_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<AccountActivity.Model.Factory> create(
      AccountActivity_Model_Factory delegateFactory) {
    return InstanceFactory.create(new AccountActivity_Model_Factory_Impl(delegateFactory));
  }
}
