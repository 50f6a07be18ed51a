/*
 * Fills the loginDataManager field of an existing InputPasswordFragment: injectMembers obtains a
 * LoginDataManager from the stored provider and hands it to the static injectLoginDataManager,
 * which writes the field.
 */
package com.eltetor.passwordmemo.ui.fragment;

import com.eltetor.passwordmemo.domain.login.LoginDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputPasswordFragment_MembersInjector implements MembersInjector<InputPasswordFragment> {
  private final Provider<LoginDataManager> loginDataManagerProvider;

  public InputPasswordFragment_MembersInjector(
      Provider<LoginDataManager> loginDataManagerProvider) {
    this.loginDataManagerProvider = loginDataManagerProvider;
  }

  public static MembersInjector<InputPasswordFragment> create(
      Provider<LoginDataManager> loginDataManagerProvider) {
    return new InputPasswordFragment_MembersInjector(loginDataManagerProvider);
  }

  @Override
  public void injectMembers(InputPasswordFragment instance) {
    // One provider call per injection; a repeated injection replaces the earlier value.
    injectLoginDataManager(instance, loginDataManagerProvider.get());
  }

  public static void injectLoginDataManager(InputPasswordFragment instance,
      LoginDataManager loginDataManager) {
    // Direct assignment requires loginDataManager to be non-private and visible within this
    // package.
    instance.loginDataManager = loginDataManager;
  }
}
