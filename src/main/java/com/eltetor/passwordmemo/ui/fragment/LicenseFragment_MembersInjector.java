/*
 * Fills the loginDataManager field of an existing LicenseFragment: injectMembers gets a
 * LoginDataManager from the stored provider and passes it to the static injectLoginDataManager,
 * which assigns it.
 */
package com.eltetor.passwordmemo.ui.fragment;

import com.eltetor.passwordmemo.domain.login.LoginDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicenseFragment_MembersInjector implements MembersInjector<LicenseFragment> {
  private final Provider<LoginDataManager> loginDataManagerProvider;

  public LicenseFragment_MembersInjector(Provider<LoginDataManager> loginDataManagerProvider) {
    this.loginDataManagerProvider = loginDataManagerProvider;
  }

  public static MembersInjector<LicenseFragment> create(
      Provider<LoginDataManager> loginDataManagerProvider) {
    return new LicenseFragment_MembersInjector(loginDataManagerProvider);
  }

  @Override
  public void injectMembers(LicenseFragment instance) {
    // The provider is consulted on every injection call, not at construction.
    injectLoginDataManager(instance, loginDataManagerProvider.get());
  }

  public static void injectLoginDataManager(LicenseFragment instance,
      LoginDataManager loginDataManager) {
    // Writes the field directly, so it cannot be private.
    instance.loginDataManager = loginDataManager;
  }
}
