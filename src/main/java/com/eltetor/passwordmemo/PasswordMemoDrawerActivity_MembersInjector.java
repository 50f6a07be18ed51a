/*
 * Assigns the drawer activity's LoginDataManager field in one of two ways: per instance through
 * injectMembers with a stored provider, or directly through the static injectLoginDataManager that
 * ActivityCImpl calls.
 */
package com.eltetor.passwordmemo;

import com.eltetor.passwordmemo.domain.login.LoginDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordMemoDrawerActivity_MembersInjector implements MembersInjector<PasswordMemoDrawerActivity> {
  private final Provider<LoginDataManager> loginDataManagerProvider;

  public PasswordMemoDrawerActivity_MembersInjector(
      Provider<LoginDataManager> loginDataManagerProvider) {
    this.loginDataManagerProvider = loginDataManagerProvider;
  }

  public static MembersInjector<PasswordMemoDrawerActivity> create(
      Provider<LoginDataManager> loginDataManagerProvider) {
    return new PasswordMemoDrawerActivity_MembersInjector(loginDataManagerProvider);
  }

  @Override
  public void injectMembers(PasswordMemoDrawerActivity instance) {
    // Calls get on each injection, so every instance receives whatever the provider yields at that
    // moment.
    injectLoginDataManager(instance, loginDataManagerProvider.get());
  }

  public static void injectLoginDataManager(PasswordMemoDrawerActivity instance,
      LoginDataManager loginDataManager) {
    instance.loginDataManager = loginDataManager;
  }
}
