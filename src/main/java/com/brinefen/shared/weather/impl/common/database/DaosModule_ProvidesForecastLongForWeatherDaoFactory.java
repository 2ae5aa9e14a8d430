/*
 * Produces a ForecastLongForWeatherDao for injection: each get() asks databaseProvider for a
 * BrinefenDatabase, passes it to DaosModule.INSTANCE, and returns the non-null DAO it gets back.
 */
package com.brinefen.shared.weather.impl.common.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.ForecastLongForWeatherDao;


public final class DaosModule_ProvidesForecastLongForWeatherDaoFactory implements Factory<ForecastLongForWeatherDao> {
  private final Provider<BrinefenDatabase> databaseProvider;

  private DaosModule_ProvidesForecastLongForWeatherDaoFactory(
      Provider<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ForecastLongForWeatherDao get() {
    // Nothing is cached here; whether repeated calls return the same DAO depends on the provider
    // and the module.
    return providesForecastLongForWeatherDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesForecastLongForWeatherDaoFactory create(
      Provider<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesForecastLongForWeatherDaoFactory(databaseProvider);
  }

  public static ForecastLongForWeatherDao providesForecastLongForWeatherDao(
      BrinefenDatabase database) {
    ForecastLongForWeatherDao dao = DaosModule.INSTANCE.providesForecastLongForWeatherDao(database);
    // Rejects a null DAO from the module by throwing NullPointerException.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
