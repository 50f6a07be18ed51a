/*
 * Builds LoginDataManager objects: get pulls an Application from the stored provider and passes it
 * to newInstance, which calls the LoginDataManager constructor.
 */
package com.eltetor.passwordmemo.domain.login;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginDataManager_Factory implements Factory<LoginDataManager> {
  private final Provider<Application> applicationProvider;

  public LoginDataManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginDataManager get() {
    // Each call constructs a new LoginDataManager; nothing is cached in this factory.
    return newInstance(applicationProvider.get());
  }

  public static LoginDataManager_Factory create(Provider<Application> applicationProvider) {
    return new LoginDataManager_Factory(applicationProvider);
  }

  /**
   * Lets callers build the manager directly when an Application is already available.
   */
  public static LoginDataManager newInstance(Application application) {
    return new LoginDataManager(application);
  }
}
