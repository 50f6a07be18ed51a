/*
 * Creates PasswordListViewModel objects for Dagger. Each get() takes a PasswordMemoRepository from
 * the stored provider and passes it to newInstance, which calls the constructor. The repository is
 * resolved again on every request.
 */
package com.eltetor.passwordmemo.ui.viewmodel;

import com.eltetor.passwordmemo.data.PasswordMemoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PasswordListViewModel_Factory implements Factory<PasswordListViewModel> {
  private final Provider<PasswordMemoRepository> repositoryProvider;

  public PasswordListViewModel_Factory(Provider<PasswordMemoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PasswordListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  // This static entry point only wraps the provider; the repository is not fetched until get() is
  // called.
  public static PasswordListViewModel_Factory create(
      Provider<PasswordMemoRepository> repositoryProvider) {
    return new PasswordListViewModel_Factory(repositoryProvider);
  }

  public static PasswordListViewModel newInstance(PasswordMemoRepository repository) {
    return new PasswordListViewModel(repository);
  }
}
