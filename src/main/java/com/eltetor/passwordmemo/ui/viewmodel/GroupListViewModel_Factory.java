/*
 * Creates GroupListViewModel objects for Dagger. Each get() asks the stored provider for a
 * PasswordMemoRepository and passes it to newInstance, which calls the constructor. The repository
 * is therefore looked up on every request, not when the factory is built.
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
public final class GroupListViewModel_Factory implements Factory<GroupListViewModel> {
  // This provider is read only inside get(). Whether two view models share one repository depends
  // on that provider's scope.
  private final Provider<PasswordMemoRepository> repositoryProvider;

  public GroupListViewModel_Factory(Provider<PasswordMemoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static GroupListViewModel_Factory create(
      Provider<PasswordMemoRepository> repositoryProvider) {
    return new GroupListViewModel_Factory(repositoryProvider);
  }

  public static GroupListViewModel newInstance(PasswordMemoRepository repository) {
    return new GroupListViewModel(repository);
  }
}
