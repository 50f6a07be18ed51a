/*
 * Fills the loginDataManager field of an existing GroupListFragment: injectMembers pulls a
 * LoginDataManager from the stored provider and passes it to the static injectLoginDataManager,
 * which assigns the field directly.
 */
package com.eltetor.passwordmemo.ui.fragment;

import com.eltetor.passwordmemo.domain.login.LoginDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupListFragment_MembersInjector implements MembersInjector<GroupListFragment> {
  private final Provider<LoginDataManager> loginDataManagerProvider;

  public GroupListFragment_MembersInjector(
      Provider<LoginDataManager> loginDataManagerProvider) {
    this.loginDataManagerProvider = loginDataManagerProvider;
  }

  public static MembersInjector<GroupListFragment> create(
      Provider<LoginDataManager> loginDataManagerProvider) {
    return new GroupListFragment_MembersInjector(loginDataManagerProvider);
  }

  @Override
  public void injectMembers(GroupListFragment instance) {
    // The provider is asked once per injection call, so injecting the same fragment twice
    // overwrites the field with whatever the provider returns then.
    injectLoginDataManager(instance, loginDataManagerProvider.get());
  }

  public static void injectLoginDataManager(GroupListFragment instance,
      LoginDataManager loginDataManager) {
    instance.loginDataManager = loginDataManager;
  }
}
