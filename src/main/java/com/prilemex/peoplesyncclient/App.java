package com.prilemex.peoplesyncclient;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application: holds the hand-written dependency-injection component that Hilt's activity and
 * view-model managers reach through GeneratedComponentManager.
 */
public class App extends Application implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked creation below hands other threads a fully built component,
   * never a half-constructed one.
   */
  private volatile AppComponent component;

  @Override
  public Object generatedComponent() {
    // Created on first use: content providers and receivers may ask before onCreate.
    if (component == null) {
      // Locking on the App keeps two early callers from building two components.
      synchronized (this) {
        if (component == null) {
          component = new AppComponent(this);
        }
      }
    }
    return component;
  }
}
