/*
 * Creates LoginViewModel objects for Dagger from two providers, one for a PasswordMemoRepository
 * and one for a LoginDataManager. Each get() asks both providers for a value, repository first,
 * and hands them to newInstance, which calls the constructor. The constructor and create() only
 * store the providers, so nothing is resolved until get() runs.
 */
package com.eltetor.passwordmemo.ui.viewmodel;

import com.eltetor.passwordmemo.data.PasswordMemoRepository;
import com.eltetor.passwordmemo.domain.login.LoginDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<PasswordMemoRepository> repositoryProvider;

  private final Provider<LoginDataManager> loginDataManagerProvider;

  public LoginViewModel_Factory(Provider<PasswordMemoRepository> repositoryProvider,
      Provider<LoginDataManager> loginDataManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loginDataManagerProvider = loginDataManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(repositoryProvider.get(), loginDataManagerProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<PasswordMemoRepository> repositoryProvider,
      Provider<LoginDataManager> loginDataManagerProvider) {
    return new LoginViewModel_Factory(repositoryProvider, loginDataManagerProvider);
  }

  // The parameters follow the LoginViewModel constructor order, and their types differ, so passing
  // them swapped would not compile.
  public static LoginViewModel newInstance(PasswordMemoRepository repository,
      LoginDataManager loginDataManager) {
    return new LoginViewModel(repository, loginDataManager);
  }
}
