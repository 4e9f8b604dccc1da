/*
 * Groups two holders for AccountDetailsFragment.Model: BindsModule declares binds, exposing the
 * Model as a ViewModel, and KeyModule returns the Model's binary class name as a string key.
 */
package com.prilemex.peoplesyncclient.ui.setup;

import androidx.lifecycle.ViewModel;

public final class AccountDetailsFragment_Model_HiltModules {
  private AccountDetailsFragment_Model_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccountDetailsFragment.Model vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.prilemex.peoplesyncclient.ui.setup.AccountDetailsFragment$Model";
    }
  }
}
