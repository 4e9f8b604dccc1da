/*
 * Declares the one method a component uses to inject a RenameAccountFragment's members.
 */
package com.prilemex.peoplesyncclient.ui.account;

public interface RenameAccountFragment_GeneratedInjector {
  void injectRenameAccountFragment(RenameAccountFragment renameAccountFragment);
}
