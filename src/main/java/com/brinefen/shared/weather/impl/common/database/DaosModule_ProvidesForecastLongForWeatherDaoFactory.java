package com.brinefen.shared.weather.impl.common.database;

import com.brinefen.shared.weather.impl.common.database.dao.ForecastLongForWeatherDao;

import cb.NullChecks;
import zr.Provider;

/**
 * Supplies a ForecastLongForWeatherDao; every get() fetches the database from databaseProvider
 * anew, so sharing depends on that provider's scope.
 */
public final class DaosModule_ProvidesForecastLongForWeatherDaoFactory implements Provider<ForecastLongForWeatherDao> {
  private final Provider<BrinefenDatabase> databaseProvider;

  private DaosModule_ProvidesForecastLongForWeatherDaoFactory(
      Provider<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ForecastLongForWeatherDao get() {
    return providesForecastLongForWeatherDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesForecastLongForWeatherDaoFactory create(
      Provider<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesForecastLongForWeatherDaoFactory(databaseProvider);
  }

  /**
   * Rejects a null DAO from the module so the error appears at injection time, not at first query.
   */
  public static ForecastLongForWeatherDao providesForecastLongForWeatherDao(
      BrinefenDatabase database) {
    ForecastLongForWeatherDao dao = DaosModule.INSTANCE.providesForecastLongForWeatherDao(database);
    NullChecks.checkNotNull(dao);
    return dao;
  }
}
