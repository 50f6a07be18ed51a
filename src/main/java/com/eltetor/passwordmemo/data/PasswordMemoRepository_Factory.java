/*
 * Builds PasswordMemoRepository instances for Dagger from two DAO providers: create wraps the
 * providers in a factory, get asks each provider for a DAO at call time, and both paths end in
 * newInstance, the plain constructor call.
 */
package com.eltetor.passwordmemo.data;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PasswordMemoRepository_Factory implements Factory<PasswordMemoRepository> {
  private final Provider<PasswordDao> passwordDaoProvider;

  private final Provider<GroupDao> groupDaoProvider;

  public PasswordMemoRepository_Factory(Provider<PasswordDao> passwordDaoProvider,
      Provider<GroupDao> groupDaoProvider) {
    this.passwordDaoProvider = passwordDaoProvider;
    this.groupDaoProvider = groupDaoProvider;
  }

  @Override
  public PasswordMemoRepository get() {
    // A new repository per call; the DAOs it wraps are as shared as their providers make them.
    return newInstance(passwordDaoProvider.get(), groupDaoProvider.get());
  }

  // Stores the providers without calling them; no DAO is requested until get runs.
  public static PasswordMemoRepository_Factory create(Provider<PasswordDao> passwordDaoProvider,
      Provider<GroupDao> groupDaoProvider) {
    return new PasswordMemoRepository_Factory(passwordDaoProvider, groupDaoProvider);
  }

  // Skips the providers, for callers that already hold both DAOs.
  public static PasswordMemoRepository newInstance(PasswordDao passwordDao, GroupDao groupDao) {
    return new PasswordMemoRepository(passwordDao, groupDao);
  }
}
