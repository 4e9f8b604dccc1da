/*
 * Declares how a component injects members into SettingsActivity.AccountSettingsFragment
 * instances.
 */
package com.prilemex.peoplesyncclient.ui.account;

public interface SettingsActivity_AccountSettingsFragment_GeneratedInjector {
  void injectSettingsActivity_AccountSettingsFragment(
      SettingsActivity.AccountSettingsFragment accountSettingsFragment);
}
