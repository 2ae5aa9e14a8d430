/*
 * Supplies MigrateFavoritesUseCase instances for injection, building each one from a Context and a
 * PreferencesDataSource fetched from their providers on demand.
 */
package com.brinefen.mobile.weather.core.database.legacyDatabase;

import android.content.Context;

import injection.Factory;

import inject.Provider;

import preferences.PreferencesDataSource;

public final class MigrateFavoritesUseCase_Factory implements Factory<MigrateFavoritesUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public MigrateFavoritesUseCase_Factory(Provider<Context> contextProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  @Override
  public MigrateFavoritesUseCase get() {
    // Both providers are queried on every call, context first, and a new use case is constructed
    // each time; whether the two dependencies are shared across instances depends on how those
    // providers are scoped.
    return newInstance(contextProvider.get(), preferencesDataSourceProvider.get());
  }

  public static MigrateFavoritesUseCase_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new MigrateFavoritesUseCase_Factory(contextProvider, preferencesDataSourceProvider);
  }

  public static MigrateFavoritesUseCase newInstance(Context context,
      PreferencesDataSource preferencesDataSource) {
    return new MigrateFavoritesUseCase(context, preferencesDataSource);
  }
}
