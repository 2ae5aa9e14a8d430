/*
 * Builds SaveWeatherUseCase objects from eight dependency providers: two DAOs for weather and
 * weather locations, five save use cases (forecast current, long and short, weather stations,
 * webcams) and BrinefenDatabaseUseCase. create() stores the providers in a new factory. get()
 * resolves all eight on every call and hands the results to newInstance(), which calls the
 * constructor with the parameters in the same order. Each of the five save use cases has its own
 * factory in this package.
 */
package com.brinefen.mobile.shared.weather.core.data.domain;

import com.brinefen.mobile.shared.weather.core.database.dao.WeatherDao;
import com.brinefen.mobile.shared.weather.core.database.dao.WeatherLocationDao;
import com.brinefen.mobile.shared.weather.core.database.domain.BrinefenDatabaseUseCase;

import tq.Provider;

public final class SaveWeatherUseCase_Factory implements Provider<SaveWeatherUseCase> {
  /**
   * Eight final provider fields follow, one per constructor parameter of SaveWeatherUseCase, held
   * for the factory's lifetime and never replaced.
   */
  private final Provider<WeatherDao> weatherDaoProvider;

  private final Provider<WeatherLocationDao> weatherLocationDaoProvider;

  private final Provider<SaveForecastCurrentUseCase> saveForecastCurrentUseCaseProvider;

  private final Provider<SaveForecastLongUseCase> saveForecastLongUseCaseProvider;

  private final Provider<SaveForecastShortUseCase> saveForecastShortUseCaseProvider;

  private final Provider<SaveWeatherStationsUseCase> saveWeatherStationsUseCaseProvider;

  private final Provider<SaveWebcamsUseCase> saveWebcamsUseCaseProvider;

  private final Provider<BrinefenDatabaseUseCase> brinefenDatabaseUseCaseProvider;

  /**
   * All eight parameter types differ, so a reordering between this constructor, create() and
   * newInstance() shows up as a compile error rather than a miswired object.
   */
  private SaveWeatherUseCase_Factory(Provider<WeatherDao> weatherDaoProvider,
      Provider<WeatherLocationDao> weatherLocationDaoProvider,
      Provider<SaveForecastCurrentUseCase> saveForecastCurrentUseCaseProvider,
      Provider<SaveForecastLongUseCase> saveForecastLongUseCaseProvider,
      Provider<SaveForecastShortUseCase> saveForecastShortUseCaseProvider,
      Provider<SaveWeatherStationsUseCase> saveWeatherStationsUseCaseProvider,
      Provider<SaveWebcamsUseCase> saveWebcamsUseCaseProvider,
      Provider<BrinefenDatabaseUseCase> brinefenDatabaseUseCaseProvider) {
    this.weatherDaoProvider = weatherDaoProvider;
    this.weatherLocationDaoProvider = weatherLocationDaoProvider;
    this.saveForecastCurrentUseCaseProvider = saveForecastCurrentUseCaseProvider;
    this.saveForecastLongUseCaseProvider = saveForecastLongUseCaseProvider;
    this.saveForecastShortUseCaseProvider = saveForecastShortUseCaseProvider;
    this.saveWeatherStationsUseCaseProvider = saveWeatherStationsUseCaseProvider;
    this.saveWebcamsUseCaseProvider = saveWebcamsUseCaseProvider;
    this.brinefenDatabaseUseCaseProvider = brinefenDatabaseUseCaseProvider;
  }

  @Override
  public SaveWeatherUseCase get() {
    // Each get() resolves all eight providers left to right, in the order listed, before the use
    // case is constructed; a provider that throws stops construction, and the later providers are
    // not asked.
    return newInstance(weatherDaoProvider.get(), weatherLocationDaoProvider.get(), saveForecastCurrentUseCaseProvider.get(), saveForecastLongUseCaseProvider.get(), saveForecastShortUseCaseProvider.get(), saveWeatherStationsUseCaseProvider.get(), saveWebcamsUseCaseProvider.get(), brinefenDatabaseUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the dependency-free factories, which share a single
   * instance.
   */
  public static SaveWeatherUseCase_Factory create(Provider<WeatherDao> weatherDaoProvider,
      Provider<WeatherLocationDao> weatherLocationDaoProvider,
      Provider<SaveForecastCurrentUseCase> saveForecastCurrentUseCaseProvider,
      Provider<SaveForecastLongUseCase> saveForecastLongUseCaseProvider,
      Provider<SaveForecastShortUseCase> saveForecastShortUseCaseProvider,
      Provider<SaveWeatherStationsUseCase> saveWeatherStationsUseCaseProvider,
      Provider<SaveWebcamsUseCase> saveWebcamsUseCaseProvider,
      Provider<BrinefenDatabaseUseCase> brinefenDatabaseUseCaseProvider) {
    return new SaveWeatherUseCase_Factory(weatherDaoProvider, weatherLocationDaoProvider, saveForecastCurrentUseCaseProvider, saveForecastLongUseCaseProvider, saveForecastShortUseCaseProvider, saveWeatherStationsUseCaseProvider, saveWebcamsUseCaseProvider, brinefenDatabaseUseCaseProvider);
  }

  /**
   * Takes resolved instances, so callers that already hold the dependencies can build the use case
   * without any providers.
   */
  public static SaveWeatherUseCase newInstance(WeatherDao weatherDao,
      WeatherLocationDao weatherLocationDao,
      SaveForecastCurrentUseCase saveForecastCurrentUseCase,
      SaveForecastLongUseCase saveForecastLongUseCase,
      SaveForecastShortUseCase saveForecastShortUseCase,
      SaveWeatherStationsUseCase saveWeatherStationsUseCase,
      SaveWebcamsUseCase saveWebcamsUseCase, BrinefenDatabaseUseCase brinefenDatabaseUseCase) {
    return new SaveWeatherUseCase(weatherDao, weatherLocationDao, saveForecastCurrentUseCase, saveForecastLongUseCase, saveForecastShortUseCase, saveWeatherStationsUseCase, saveWebcamsUseCase, brinefenDatabaseUseCase);
  }
}
