/*
 * Builds SaveWeatherTextForecastsUseCase objects from three dependencies read from stored c_2
 * sources. Set up the factory once, through the constructor or either create overload. After that,
 * each get() call fetches the two DAOs and the BrinefenDatabaseUseCase and passes them, in that
 * order, to newInstance, which calls the use case constructor.
 */
package com.brinefen.mobile.weather.core.data.domain;

import Va.c_2;
import Va.d_2;

import Xa.a_2;

import com.brinefen.mobile.shared.weather.core.database.dao.ForecastLongForWeatherTextDao;
import com.brinefen.mobile.shared.weather.core.database.dao.WeatherTextForecastDao;
import com.brinefen.mobile.shared.weather.core.database.domain.BrinefenDatabaseUseCase;

/**
 * Factory for SaveWeatherTextForecastsUseCase. It holds two DAO providers plus a
 * BrinefenDatabaseUseCase provider.
 */
public final class SaveWeatherTextForecastsUseCase_Factory implements c_2<SaveWeatherTextForecastsUseCase> {
  private final c_2<ForecastLongForWeatherTextDao> forecastLongForWeatherTextDaoProvider;

  private final c_2<WeatherTextForecastDao> weatherTextForecastDaoProvider;

  private final c_2<BrinefenDatabaseUseCase> brinefenDatabaseUseCaseProvider;

  /**
   * Keeps the three sources unchanged and unchecked; a null one is only noticed when get()
   * dereferences it.
   */
  public SaveWeatherTextForecastsUseCase_Factory(
      c_2<ForecastLongForWeatherTextDao> forecastLongForWeatherTextDaoProvider,
      c_2<WeatherTextForecastDao> weatherTextForecastDaoProvider,
      c_2<BrinefenDatabaseUseCase> brinefenDatabaseUseCaseProvider) {
    this.forecastLongForWeatherTextDaoProvider = forecastLongForWeatherTextDaoProvider;
    this.weatherTextForecastDaoProvider = weatherTextForecastDaoProvider;
    this.brinefenDatabaseUseCaseProvider = brinefenDatabaseUseCaseProvider;
  }

  public static SaveWeatherTextForecastsUseCase_Factory create(
      c_2<ForecastLongForWeatherTextDao> forecastLongForWeatherTextDaoProvider,
      c_2<WeatherTextForecastDao> weatherTextForecastDaoProvider,
      c_2<BrinefenDatabaseUseCase> brinefenDatabaseUseCaseProvider) {
    return new SaveWeatherTextForecastsUseCase_Factory(forecastLongForWeatherTextDaoProvider, weatherTextForecastDaoProvider, brinefenDatabaseUseCaseProvider);
  }

  /**
   * Converts each a_2 argument with d_2.a, keeping the parameter order, so the resulting factory
   * behaves like one built from c_2 sources.
   */
  public static SaveWeatherTextForecastsUseCase_Factory create(
      a_2<ForecastLongForWeatherTextDao> forecastLongForWeatherTextDaoProvider,
      a_2<WeatherTextForecastDao> weatherTextForecastDaoProvider,
      a_2<BrinefenDatabaseUseCase> brinefenDatabaseUseCaseProvider) {
    return new SaveWeatherTextForecastsUseCase_Factory(d_2.a(forecastLongForWeatherTextDaoProvider), d_2.a(weatherTextForecastDaoProvider), d_2.a(brinefenDatabaseUseCaseProvider));
  }

  /**
   * Passes the arguments straight through in the order forecast DAO, text forecast DAO, database
   * use case; get() supplies them in that same order.
   */
  public static SaveWeatherTextForecastsUseCase newInstance(
      ForecastLongForWeatherTextDao forecastLongForWeatherTextDao,
      WeatherTextForecastDao weatherTextForecastDao, BrinefenDatabaseUseCase brinefenDatabaseUseCase) {
    return new SaveWeatherTextForecastsUseCase(forecastLongForWeatherTextDao, weatherTextForecastDao, brinefenDatabaseUseCase);
  }

  @Override
  public SaveWeatherTextForecastsUseCase get() {
    // The three sources are queried left to right on each call, and a new use case is built every
    // time.
    return newInstance(forecastLongForWeatherTextDaoProvider.get(), weatherTextForecastDaoProvider.get(), brinefenDatabaseUseCaseProvider.get());
  }
}
