/*
 * Builds a MigrateSharedPreferencesUseCase from an application Context and a WetterDataSourceImpl.
 * get() reads one value from each stored provider and passes both to newInstance, which calls the
 * constructor.
 */
package com.brinefen.shared.weather.impl.common.datastore.settingsMigration;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl;


public final class MigrateSharedPreferencesUseCase_Factory implements Factory<MigrateSharedPreferencesUseCase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<WetterDataSourceImpl> wetterDataSourceProvider;

  /**
   * The constructor is private, so create is the only way to get a factory.
   */
  private MigrateSharedPreferencesUseCase_Factory(Provider<Context> applicationContextProvider,
      Provider<WetterDataSourceImpl> wetterDataSourceProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.wetterDataSourceProvider = wetterDataSourceProvider;
  }

  @Override
  public MigrateSharedPreferencesUseCase get() {
    // Both providers are read again on every call and newInstance always calls the constructor, so
    // each get() returns a new use case.
    return newInstance(applicationContextProvider.get(), wetterDataSourceProvider.get());
  }

  public static MigrateSharedPreferencesUseCase_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<WetterDataSourceImpl> wetterDataSourceProvider) {
    return new MigrateSharedPreferencesUseCase_Factory(applicationContextProvider, wetterDataSourceProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build the use case without any
   * providers.
   */
  public static MigrateSharedPreferencesUseCase newInstance(Context applicationContext,
      WetterDataSourceImpl wetterDataSource) {
    return new MigrateSharedPreferencesUseCase(applicationContext, wetterDataSource);
  }
}
