/*
 * Hands the PasswordListViewModel key string to Dagger through one shared factory object. Both
 * get() and the static provide() call KeyModule.provide() and pass the result through a not-null
 * check.
 */
package com.eltetor.passwordmemo.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PasswordListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PasswordListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Callers can get the key here without the factory object. checkNotNullFromProvides rejects a
  // null result from KeyModule.provide().
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PasswordListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PasswordListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
