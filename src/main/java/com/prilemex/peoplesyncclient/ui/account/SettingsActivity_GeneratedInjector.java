/*
 * Declares how a component injects a SettingsActivity; Hilt_SettingsActivity.inject calls it.
 */
package com.prilemex.peoplesyncclient.ui.account;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
