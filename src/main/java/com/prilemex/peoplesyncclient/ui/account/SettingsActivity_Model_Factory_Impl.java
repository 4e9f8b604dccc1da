/*
 * Exposes SettingsActivity_Model_Factory through the SettingsActivity.Model.Factory interface, so
 * code holding only the interface can create a Model for an account.
 */
package com.prilemex.peoplesyncclient.ui.account;

import android.accounts.Account;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SettingsActivity_Model_Factory_Impl implements SettingsActivity.Model.Factory {
  private final SettingsActivity_Model_Factory delegateFactory;

  public SettingsActivity_Model_Factory_Impl(SettingsActivity_Model_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SettingsActivity.Model create(Account account) {
    return delegateFactory.get(account);
  }

  /**
   * Both static methods wrap one new Impl in an InstanceFactory, which returns that instance on
   * every get; they differ only in which Provider type they return.
   */
  public static Provider<SettingsActivity.Model.Factory> createFactoryProvider(
      SettingsActivity_Model_Factory delegateFactory) {
    return InstanceFactory.create(new SettingsActivity_Model_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<SettingsActivity.Model.Factory> create(
      SettingsActivity_Model_Factory delegateFactory) {
    return InstanceFactory.create(new SettingsActivity_Model_Factory_Impl(delegateFactory));
  }
}
