/*
 * Supplies a WeatherTextForecastDao. get reads a BrinefenDatabase from the stored provider and
 * passes it to the static providesWeatherTextForecastDao, which gets the DAO from
 * DaosModule.INSTANCE and passes it through t0_2.d before returning it. The static method can also
 * be called directly with a database already at hand.
 */
package com.brinefen.mobile.weather.core.database;

import b.t0_2;

import com.brinefen.mobile.weather.core.database.dao.WeatherTextForecastDao;

import mk.b_2;

import ok.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaosModule_ProvidesWeatherTextForecastDaoFactory implements b_2<WeatherTextForecastDao> {
  // The provider is stored here and read again on every get call, not once at construction.
  private final a_2<BrinefenDatabase> databaseProvider;

  public DaosModule_ProvidesWeatherTextForecastDaoFactory(a_2<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WeatherTextForecastDao get() {
    return providesWeatherTextForecastDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesWeatherTextForecastDaoFactory create(
      a_2<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesWeatherTextForecastDaoFactory(databaseProvider);
  }

  public static WeatherTextForecastDao providesWeatherTextForecastDao(BrinefenDatabase database) {
    WeatherTextForecastDao dao = DaosModule.INSTANCE.providesWeatherTextForecastDao(database);
    t0_2.d(dao);
    return dao;
  }
}
