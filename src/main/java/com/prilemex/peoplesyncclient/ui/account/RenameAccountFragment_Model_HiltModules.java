/*
 * Groups the two Hilt modules for RenameAccountFragment.Model: BindsModule maps the Model to
 * ViewModel, and KeyModule supplies the class's binary name as its key.
 */
package com.prilemex.peoplesyncclient.ui.account;

import androidx.lifecycle.ViewModel;

public final class RenameAccountFragment_Model_HiltModules {
  private RenameAccountFragment_Model_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(RenameAccountFragment.Model input);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // The $ form matches the nested class's binary name, as Class.getName returns it.
      return "com.prilemex.peoplesyncclient.ui.account.RenameAccountFragment$Model";
    }
  }
}
