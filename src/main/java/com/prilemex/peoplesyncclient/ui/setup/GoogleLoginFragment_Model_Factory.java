/*
 * Creates GoogleLoginFragment.Model objects from a provider of the Application and a provider of
 * the AppAuth AuthorizationService. The constructor or create stores both providers. get resolves
 * them on each call and passes them to newInstance, which invokes the Model constructor.
 */
package com.prilemex.peoplesyncclient.ui.setup;

import android.app.Application;

import dagger.internal.Provider;

import net.openid.appauth.AuthorizationService;

public final class GoogleLoginFragment_Model_Factory implements Provider<GoogleLoginFragment.Model> {
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<AuthorizationService> authServiceProvider;

  public GoogleLoginFragment_Model_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AuthorizationService> authServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public GoogleLoginFragment.Model get() {
    // Each call yields a new Model; whether Models share an AuthorizationService depends on what
    // the provider returns.
    return newInstance(applicationProvider.get(), authServiceProvider.get());
  }

  public static GoogleLoginFragment_Model_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AuthorizationService> authServiceProvider) {
    return new GoogleLoginFragment_Model_Factory(applicationProvider, authServiceProvider);
  }

  public static GoogleLoginFragment.Model newInstance(Application application,
      AuthorizationService authService) {
    return new GoogleLoginFragment.Model(application, authService);
  }
}
