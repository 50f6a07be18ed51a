/*
 * Supplies a PasswordDao: get obtains a PasswordMemoRoomDatabase from the stored provider and
 * passes it to the static providePasswordDao, which delegates to PasswordMemoModule.INSTANCE.
 */
package com.eltetor.passwordmemo.di;

import com.eltetor.passwordmemo.data.PasswordDao;
import com.eltetor.passwordmemo.data.PasswordMemoRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasswordMemoModule_ProvidePasswordDaoFactory implements Factory<PasswordDao> {
  private final Provider<PasswordMemoRoomDatabase> dbProvider;

  public PasswordMemoModule_ProvidePasswordDaoFactory(
      Provider<PasswordMemoRoomDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PasswordDao get() {
    return providePasswordDao(dbProvider.get());
  }

  /**
   * Equivalent to the constructor; the database provider is kept and not called until get runs.
   */
  public static PasswordMemoModule_ProvidePasswordDaoFactory create(
      Provider<PasswordMemoRoomDatabase> dbProvider) {
    return new PasswordMemoModule_ProvidePasswordDaoFactory(dbProvider);
  }

  /**
   * Callable directly when a database is already at hand; a null DAO from the module raises a
   * NullPointerException.
   */
  public static PasswordDao providePasswordDao(PasswordMemoRoomDatabase db) {
    return Preconditions.checkNotNullFromProvides(PasswordMemoModule.INSTANCE.providePasswordDao(db));
  }
}
