/*
 * Declares the one hook for injecting dependencies into an AccountDetailsFragment.
 */
package com.prilemex.peoplesyncclient.ui.setup;

public interface AccountDetailsFragment_GeneratedInjector {
  void injectAccountDetailsFragment(AccountDetailsFragment accountDetailsFragment);
}
