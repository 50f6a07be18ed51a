/*
 * Supplies a PasswordMemoRoomDatabase: get pulls a Context from the stored provider and passes it
 * to the static provideDatabase, which asks PasswordMemoModule.INSTANCE for the database and
 * rejects a null result.
 */
package com.eltetor.passwordmemo.di;

import android.content.Context;

import com.eltetor.passwordmemo.data.PasswordMemoRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasswordMemoModule_ProvideDatabaseFactory implements Factory<PasswordMemoRoomDatabase> {
  private final Provider<Context> contextProvider;

  public PasswordMemoModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PasswordMemoRoomDatabase get() {
    // The Context is requested from the provider at call time, not when the factory is built.
    return provideDatabase(contextProvider.get());
  }

  public static PasswordMemoModule_ProvideDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new PasswordMemoModule_ProvideDatabaseFactory(contextProvider);
  }

  /**
   * A null database from the module method ends in a NullPointerException, so callers never
   * receive null.
   */
  public static PasswordMemoRoomDatabase provideDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(PasswordMemoModule.INSTANCE.provideDatabase(context));
  }
}
