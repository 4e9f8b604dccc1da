/*
 * Provides PermissionsIntroFragment.Factory objects, which need no dependencies. create hands out
 * a single shared provider from InstanceHolder, while get and newInstance build a new Factory on
 * every call, so only the provider is shared.
 */
package com.prilemex.peoplesyncclient.ui.intro;

import dagger.internal.Provider;

public final class PermissionsIntroFragment_Factory_Factory implements Provider<PermissionsIntroFragment.Factory> {
  @Override
  public PermissionsIntroFragment.Factory get() {
    return newInstance();
  }

  public static PermissionsIntroFragment_Factory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionsIntroFragment.Factory newInstance() {
    return new PermissionsIntroFragment.Factory();
  }

  public static final class InstanceHolder {
    private static final PermissionsIntroFragment_Factory_Factory INSTANCE = new PermissionsIntroFragment_Factory_Factory();

    private InstanceHolder() {
    }
  }
}
