/*
 * Declares the one hook for injecting dependencies into a GoogleLoginFragment.
 */
package com.prilemex.peoplesyncclient.ui.setup;

public interface GoogleLoginFragment_GeneratedInjector {
  void injectGoogleLoginFragment(GoogleLoginFragment googleLoginFragment);
}
