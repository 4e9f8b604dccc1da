/*
 * Provides DefaultLoginCredentialsFragment.Factory objects, which take no dependencies. create
 * always returns the single provider kept in InstanceHolder, and get and newInstance both
 * construct a new Factory each time they are called.
 */
package com.prilemex.peoplesyncclient.ui.setup;

import dagger.internal.Provider;

public final class DefaultLoginCredentialsFragment_Factory_Factory implements Provider<DefaultLoginCredentialsFragment.Factory> {
  @Override
  public DefaultLoginCredentialsFragment.Factory get() {
    return newInstance();
  }

  public static DefaultLoginCredentialsFragment_Factory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultLoginCredentialsFragment.Factory newInstance() {
    return new DefaultLoginCredentialsFragment.Factory();
  }

  public static final class InstanceHolder {
    private static final DefaultLoginCredentialsFragment_Factory_Factory INSTANCE = new DefaultLoginCredentialsFragment_Factory_Factory();

    private InstanceHolder() {
    }
  }
}
