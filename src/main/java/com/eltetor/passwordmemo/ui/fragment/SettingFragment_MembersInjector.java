/*
 * Fills the loginDataManager field of an existing SettingFragment: injectMembers pulls a
 * LoginDataManager from the stored provider and passes it to the static injectLoginDataManager,
 * which sets it.
 */
package com.eltetor.passwordmemo.ui.fragment;

import com.eltetor.passwordmemo.domain.login.LoginDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<LoginDataManager> loginDataManagerProvider;

  public SettingFragment_MembersInjector(Provider<LoginDataManager> loginDataManagerProvider) {
    this.loginDataManagerProvider = loginDataManagerProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<LoginDataManager> loginDataManagerProvider) {
    return new SettingFragment_MembersInjector(loginDataManagerProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // A new provider call happens per injection; a repeated call replaces the field.
    injectLoginDataManager(instance, loginDataManagerProvider.get());
  }

  public static void injectLoginDataManager(SettingFragment instance,
      LoginDataManager loginDataManager) {
    // Direct field write, so loginDataManager cannot be private.
    instance.loginDataManager = loginDataManager;
  }
}
