/*
 * Fills the loginDataManager field of an existing ReferencePasswordFragment: injectMembers takes a
 * LoginDataManager from the stored provider and passes it to the static injectLoginDataManager,
 * which writes the field directly.
 */
package com.eltetor.passwordmemo.ui.fragment;

import com.eltetor.passwordmemo.domain.login.LoginDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferencePasswordFragment_MembersInjector implements MembersInjector<ReferencePasswordFragment> {
  private final Provider<LoginDataManager> loginDataManagerProvider;

  public ReferencePasswordFragment_MembersInjector(
      Provider<LoginDataManager> loginDataManagerProvider) {
    this.loginDataManagerProvider = loginDataManagerProvider;
  }

  public static MembersInjector<ReferencePasswordFragment> create(
      Provider<LoginDataManager> loginDataManagerProvider) {
    return new ReferencePasswordFragment_MembersInjector(loginDataManagerProvider);
  }

  @Override
  public void injectMembers(ReferencePasswordFragment instance) {
    // The provider is asked on each injection call, so injecting twice overwrites the field.
    injectLoginDataManager(instance, loginDataManagerProvider.get());
  }

  public static void injectLoginDataManager(ReferencePasswordFragment instance,
      LoginDataManager loginDataManager) {
    // Direct assignment requires loginDataManager to be non-private and visible in this package.
    instance.loginDataManager = loginDataManager;
  }
}
