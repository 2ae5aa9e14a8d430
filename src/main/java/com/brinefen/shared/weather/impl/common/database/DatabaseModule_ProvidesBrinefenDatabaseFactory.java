package com.brinefen.shared.weather.impl.common.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;


/**
 * Builds the BrinefenDatabase from a Context; each get() calls the module again, so a single shared
 * database depends on how this provider is scoped.
 */
public final class DatabaseModule_ProvidesBrinefenDatabaseFactory implements Factory<BrinefenDatabase> {
  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvidesBrinefenDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrinefenDatabase get() {
    return providesBrinefenDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvidesBrinefenDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesBrinefenDatabaseFactory(contextProvider);
  }

  /**
   * Fails immediately if the module returns no database, instead of every DAO factory failing
   * later.
   */
  public static BrinefenDatabase providesBrinefenDatabase(Context context) {
    BrinefenDatabase database = DatabaseModule.INSTANCE.providesBrinefenDatabase(context);
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
