/*
 * Declares the single entry point that injects dependencies into a SettingsFragment.
 */
package com.prilemex.peoplesyncclient.ui;

public interface AppSettingsActivity_SettingsFragment_GeneratedInjector {
  void injectAppSettingsActivity_SettingsFragment(
      AppSettingsActivity.SettingsFragment settingsFragment);
}
