/*
 * Supplies a GroupDao: get takes a PasswordMemoRoomDatabase from the stored provider and hands it
 * to the static provideGroupDao, which asks PasswordMemoModule.INSTANCE for the DAO.
 */
package com.eltetor.passwordmemo.di;

import com.eltetor.passwordmemo.data.GroupDao;
import com.eltetor.passwordmemo.data.PasswordMemoRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasswordMemoModule_ProvideGroupDaoFactory implements Factory<GroupDao> {
  private final Provider<PasswordMemoRoomDatabase> dbProvider;

  public PasswordMemoModule_ProvideGroupDaoFactory(
      Provider<PasswordMemoRoomDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public GroupDao get() {
    // The database is fetched from the provider only when get runs, not at construction.
    return provideGroupDao(dbProvider.get());
  }

  public static PasswordMemoModule_ProvideGroupDaoFactory create(
      Provider<PasswordMemoRoomDatabase> dbProvider) {
    return new PasswordMemoModule_ProvideGroupDaoFactory(dbProvider);
  }

  /**
   * A null DAO from the module raises a NullPointerException here instead of reaching the caller.
   */
  public static GroupDao provideGroupDao(PasswordMemoRoomDatabase db) {
    return Preconditions.checkNotNullFromProvides(PasswordMemoModule.INSTANCE.provideGroupDao(db));
  }
}
