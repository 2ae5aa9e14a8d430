/*
 * Builds WeatherLocalRepositoryImpl from five dependencies: SunMoonDao, a WeatherDataSource from
 * the datasource package, WeatherDao, WeatherLocationDao and SaveWeatherDataUseCase. The five
 * providers are stored in that fixed order and read only in get(), which hands their values to
 * newInstance in the same order. The InjectProvider create overload wraps each of the five before
 * delegating to the constructor, so both entry points produce the same kind of factory. Adding or
 * reordering a dependency means changing the fields, constructor, both create overloads, get() and
 * newInstance together.
 */
package com.brinefen.mobile.weather.core.data.repository.weather;

import datasource.WeatherDataSource;

import di.InstanceProvider;
import di.ProviderHelper;

import injection.InjectProvider;

import com.brinefen.mobile.shared.weather.core.database.dao.SunMoonDao;
import com.brinefen.mobile.shared.weather.core.database.dao.WeatherDao;
import com.brinefen.mobile.shared.weather.core.database.dao.WeatherLocationDao;
import com.brinefen.mobile.weather.core.data.domain.SaveWeatherDataUseCase;

public final class WeatherLocalRepositoryImpl_Factory implements InstanceProvider<WeatherLocalRepositoryImpl> {
  private final InstanceProvider<SunMoonDao> sunMoonDaoProvider;

  /**
   * The field is spelled wetter here, while the create and newInstance parameters say
   * weatherDataSource; it is the second argument everywhere.
   */
  private final InstanceProvider<WeatherDataSource> wetterDataSourceProvider;

  private final InstanceProvider<WeatherDao> weatherDaoProvider;

  private final InstanceProvider<WeatherLocationDao> weatherLocationDaoProvider;

  /**
   * This is the only dependency that is neither a DAO nor a data source, and get() consults its
   * provider last.
   */
  private final InstanceProvider<SaveWeatherDataUseCase> saveWeatherDataUseCaseProvider;

  public WeatherLocalRepositoryImpl_Factory(InstanceProvider<SunMoonDao> sunMoonDaoProvider,
      InstanceProvider<WeatherDataSource> wetterDataSourceProvider,
      InstanceProvider<WeatherDao> weatherDaoProvider,
      InstanceProvider<WeatherLocationDao> weatherLocationDaoProvider,
      InstanceProvider<SaveWeatherDataUseCase> saveWeatherDataUseCaseProvider) {
    this.sunMoonDaoProvider = sunMoonDaoProvider;
    this.wetterDataSourceProvider = wetterDataSourceProvider;
    this.weatherDaoProvider = weatherDaoProvider;
    this.weatherLocationDaoProvider = weatherLocationDaoProvider;
    this.saveWeatherDataUseCaseProvider = saveWeatherDataUseCaseProvider;
  }

  @Override
  public WeatherLocalRepositoryImpl get() {
    // Each get() makes five provider calls, evaluated left to right, and yields a new repository.
    // Any provider that throws stops construction before newInstance runs.
    return newInstance(sunMoonDaoProvider.get(), wetterDataSourceProvider.get(), weatherDaoProvider.get(), weatherLocationDaoProvider.get(), saveWeatherDataUseCaseProvider.get());
  }

  public static WeatherLocalRepositoryImpl_Factory create(
      InstanceProvider<SunMoonDao> sunMoonDaoProvider, InstanceProvider<WeatherDataSource> weatherDataSourceProvider,
      InstanceProvider<WeatherDao> weatherDaoProvider,
      InstanceProvider<WeatherLocationDao> weatherLocationDaoProvider,
      InstanceProvider<SaveWeatherDataUseCase> saveWeatherDataUseCaseProvider) {
    return new WeatherLocalRepositoryImpl_Factory(sunMoonDaoProvider, weatherDataSourceProvider, weatherDaoProvider, weatherLocationDaoProvider, saveWeatherDataUseCaseProvider);
  }

  public static WeatherLocalRepositoryImpl_Factory create(
      InjectProvider<SunMoonDao> sunMoonDaoProvider,
      InjectProvider<WeatherDataSource> weatherDataSourceProvider,
      InjectProvider<WeatherDao> weatherDaoProvider,
      InjectProvider<WeatherLocationDao> weatherLocationDaoProvider,
      InjectProvider<SaveWeatherDataUseCase> saveWeatherDataUseCaseProvider) {
    // Wrapping happens in constructor order; since all five types differ, a misplaced argument
    // fails to compile rather than being passed silently.
    return new WeatherLocalRepositoryImpl_Factory(ProviderHelper.asDaggerProvider(sunMoonDaoProvider), ProviderHelper.asDaggerProvider(weatherDataSourceProvider), ProviderHelper.asDaggerProvider(weatherDaoProvider), ProviderHelper.asDaggerProvider(weatherLocationDaoProvider), ProviderHelper.asDaggerProvider(saveWeatherDataUseCaseProvider));
  }

  public static WeatherLocalRepositoryImpl newInstance(SunMoonDao sunMoonDao,
      WeatherDataSource weatherDataSource, WeatherDao weatherDao,
      WeatherLocationDao weatherLocationDao, SaveWeatherDataUseCase saveWeatherDataUseCase) {
    return new WeatherLocalRepositoryImpl(sunMoonDao, weatherDataSource, weatherDao, weatherLocationDao, saveWeatherDataUseCase);
  }
}
