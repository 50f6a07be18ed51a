/*
 * Fills the loginDataManager field of an existing LoginFragment: injectMembers pulls a
 * LoginDataManager from the stored provider and passes it to the static injectLoginDataManager,
 * which sets the field.
 */
package com.eltetor.passwordmemo.ui.fragment;

import com.eltetor.passwordmemo.domain.login.LoginDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginDataManager> loginDataManagerProvider;

  public LoginFragment_MembersInjector(Provider<LoginDataManager> loginDataManagerProvider) {
    this.loginDataManagerProvider = loginDataManagerProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginDataManager> loginDataManagerProvider) {
    return new LoginFragment_MembersInjector(loginDataManagerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Each injection call asks the provider again; a second call overwrites the field.
    injectLoginDataManager(instance, loginDataManagerProvider.get());
  }

  public static void injectLoginDataManager(LoginFragment instance,
      LoginDataManager loginDataManager) {
    // Direct field write; loginDataManager must stay non-private.
    instance.loginDataManager = loginDataManager;
  }
}
