/*
 * Builds SaveWeatherUseCase objects from six dependencies, each held as a final c_2 source set
 * once at construction. Callers create the factory through the constructor or a create overload
 * and then call get(). get() reads all six sources and forwards their values to newInstance. In
 * this file, newInstance is the only place the use case constructor is called, so a change to that
 * constructor's parameters has to be mirrored in newInstance, get() and the field list.
 */
package com.brinefen.mobile.weather.core.data.domain;

import Va.c_2;
import Va.d_2;

import Xa.a_2;

import com.brinefen.mobile.shared.weather.core.database.dao.ForecastLongForWeatherDao;
import com.brinefen.mobile.shared.weather.core.database.dao.ForecastLongIntervalDao;
import com.brinefen.mobile.shared.weather.core.database.dao.WeatherDao;
import com.brinefen.mobile.shared.weather.core.database.dao.WeatherForecastShortDao;
import com.brinefen.mobile.shared.weather.core.database.dao.WeatherLocationDao;
import com.brinefen.mobile.shared.weather.core.database.domain.BrinefenDatabaseUseCase;

/**
 * Factory for SaveWeatherUseCase, which has five DAO providers plus a BrinefenDatabaseUseCase
 * provider.
 */
public final class SaveWeatherUseCase_Factory implements c_2<SaveWeatherUseCase> {
  /**
   * The five DAO sources and the database use case source are stored in the same order as the
   * constructor parameters, which is also the order get() reads them.
   */
  private final c_2<ForecastLongForWeatherDao> forecastLongForWeatherDaoProvider;

  private final c_2<ForecastLongIntervalDao> forecastLongIntervalDaoProvider;

  private final c_2<WeatherDao> weatherDaoProvider;

  private final c_2<WeatherLocationDao> weatherLocationDaoProvider;

  private final c_2<WeatherForecastShortDao> weatherForecastShortDaoProvider;

  private final c_2<BrinefenDatabaseUseCase> brinefenDatabaseUseCaseProvider;

  /**
   * Assigns the six sources as given; nothing is validated, so a null source fails only later, in
   * get().
   */
  public SaveWeatherUseCase_Factory(c_2<ForecastLongForWeatherDao> forecastLongForWeatherDaoProvider,
      c_2<ForecastLongIntervalDao> forecastLongIntervalDaoProvider,
      c_2<WeatherDao> weatherDaoProvider, c_2<WeatherLocationDao> weatherLocationDaoProvider,
      c_2<WeatherForecastShortDao> weatherForecastShortDaoProvider,
      c_2<BrinefenDatabaseUseCase> brinefenDatabaseUseCaseProvider) {
    this.forecastLongForWeatherDaoProvider = forecastLongForWeatherDaoProvider;
    this.forecastLongIntervalDaoProvider = forecastLongIntervalDaoProvider;
    this.weatherDaoProvider = weatherDaoProvider;
    this.weatherLocationDaoProvider = weatherLocationDaoProvider;
    this.weatherForecastShortDaoProvider = weatherForecastShortDaoProvider;
    this.brinefenDatabaseUseCaseProvider = brinefenDatabaseUseCaseProvider;
  }

  /**
   * A thin wrapper over the constructor; each call gives an independent factory.
   */
  public static SaveWeatherUseCase_Factory create(
      c_2<ForecastLongForWeatherDao> forecastLongForWeatherDaoProvider,
      c_2<ForecastLongIntervalDao> forecastLongIntervalDaoProvider,
      c_2<WeatherDao> weatherDaoProvider, c_2<WeatherLocationDao> weatherLocationDaoProvider,
      c_2<WeatherForecastShortDao> weatherForecastShortDaoProvider,
      c_2<BrinefenDatabaseUseCase> brinefenDatabaseUseCaseProvider) {
    return new SaveWeatherUseCase_Factory(forecastLongForWeatherDaoProvider, forecastLongIntervalDaoProvider, weatherDaoProvider, weatherLocationDaoProvider, weatherForecastShortDaoProvider, brinefenDatabaseUseCaseProvider);
  }

  /**
   * This overload takes a_2 sources: each of the six is converted with d_2.a, in parameter order,
   * and the results go to the constructor.
   */
  public static SaveWeatherUseCase_Factory create(
      a_2<ForecastLongForWeatherDao> forecastLongForWeatherDaoProvider,
      a_2<ForecastLongIntervalDao> forecastLongIntervalDaoProvider,
      a_2<WeatherDao> weatherDaoProvider, a_2<WeatherLocationDao> weatherLocationDaoProvider,
      a_2<WeatherForecastShortDao> weatherForecastShortDaoProvider,
      a_2<BrinefenDatabaseUseCase> brinefenDatabaseUseCaseProvider) {
    return new SaveWeatherUseCase_Factory(d_2.a(forecastLongForWeatherDaoProvider), d_2.a(forecastLongIntervalDaoProvider), d_2.a(weatherDaoProvider), d_2.a(weatherLocationDaoProvider), d_2.a(weatherForecastShortDaoProvider), d_2.a(brinefenDatabaseUseCaseProvider));
  }

  /**
   * Can be called without a factory when all six dependencies are already at hand; it forwards
   * them to the use case constructor unchanged.
   */
  public static SaveWeatherUseCase newInstance(
      ForecastLongForWeatherDao forecastLongForWeatherDao,
      ForecastLongIntervalDao forecastLongIntervalDao, WeatherDao weatherDao,
      WeatherLocationDao weatherLocationDao, WeatherForecastShortDao weatherForecastShortDao,
      BrinefenDatabaseUseCase brinefenDatabaseUseCase) {
    return new SaveWeatherUseCase(forecastLongForWeatherDao, forecastLongIntervalDao, weatherDao, weatherLocationDao, weatherForecastShortDao, brinefenDatabaseUseCase);
  }

  @Override
  public SaveWeatherUseCase get() {
    // Six source reads happen on every call, in argument order from
    // forecastLongForWeatherDaoProvider to brinefenDatabaseUseCaseProvider, and a new
    // SaveWeatherUseCase is returned each time.
    return newInstance(forecastLongForWeatherDaoProvider.get(), forecastLongIntervalDaoProvider.get(), weatherDaoProvider.get(), weatherLocationDaoProvider.get(), weatherForecastShortDaoProvider.get(), brinefenDatabaseUseCaseProvider.get());
  }
}
