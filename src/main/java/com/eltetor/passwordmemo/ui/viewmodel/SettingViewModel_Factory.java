/*
 * Creates SettingViewModel objects for Dagger. Each get() asks the stored provider for a
 * PasswordMemoRepository and passes it to newInstance, which calls the constructor. Because the
 * lookup happens per call, the provider's scope decides whether instances share a repository.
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
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<PasswordMemoRepository> repositoryProvider;

  public SettingViewModel_Factory(Provider<PasswordMemoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingViewModel get() {
    // The provider is read here rather than in the constructor, so building the factory does not
    // create a repository.
    return newInstance(repositoryProvider.get());
  }

  public static SettingViewModel_Factory create(
      Provider<PasswordMemoRepository> repositoryProvider) {
    return new SettingViewModel_Factory(repositoryProvider);
  }

  public static SettingViewModel newInstance(PasswordMemoRepository repository) {
    return new SettingViewModel(repository);
  }
}
