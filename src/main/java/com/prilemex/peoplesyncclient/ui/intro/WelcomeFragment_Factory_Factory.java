/*
 * Provides WelcomeFragment.Factory objects, which need no dependencies. create returns one shared
 * provider kept in InstanceHolder, while get and newInstance construct a new Factory on every
 * call.
 */
package com.prilemex.peoplesyncclient.ui.intro;

import dagger.internal.Provider;

public final class WelcomeFragment_Factory_Factory implements Provider<WelcomeFragment.Factory> {
  @Override
  public WelcomeFragment.Factory get() {
    return newInstance();
  }

  public static WelcomeFragment_Factory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WelcomeFragment.Factory newInstance() {
    return new WelcomeFragment.Factory();
  }

  public static final class InstanceHolder {
    private static final WelcomeFragment_Factory_Factory INSTANCE = new WelcomeFragment_Factory_Factory();

    private InstanceHolder() {
    }
  }
}
