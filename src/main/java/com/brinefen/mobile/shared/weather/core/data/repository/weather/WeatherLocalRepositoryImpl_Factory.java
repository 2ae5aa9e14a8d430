/*
 * Builds WeatherLocalRepositoryImpl, which takes a WeatherDataSource, a WeatherDao and three
 * use-case types: SaveWeatherUseCase, MigrateFavoritesWithLegacyIdUseCase and
 * SaveWeatherDataUseCase. A factory made by create keeps one Provider for each of the five
 * dependencies. get asks every provider for its value and hands the results to newInstance, which
 * calls the repository constructor directly. The factory itself keeps no repository, so every get
 * call constructs a new WeatherLocalRepositoryImpl.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.weather;

import com.brinefen.mobile.shared.weather.core.data.domain.MigrateFavoritesWithLegacyIdUseCase;
import com.brinefen.mobile.shared.weather.core.data.domain.SaveWeatherUseCase;
import com.brinefen.mobile.shared.weather.core.data.domain.legacy.SaveWeatherDataUseCase;
import com.brinefen.mobile.shared.weather.core.database.dao.WeatherDao;

import df.WeatherDataSource;

import tq.Provider;

public final class WeatherLocalRepositoryImpl_Factory implements Provider<WeatherLocalRepositoryImpl> {
  private final Provider<WeatherDataSource> wetterDataSourceProvider;

  private final Provider<WeatherDao> weatherDaoProvider;

  private final Provider<SaveWeatherUseCase> saveWeatherUseCaseProvider;

  private final Provider<MigrateFavoritesWithLegacyIdUseCase> migrateFavoritesWithLegacyIdUseCaseProvider;

  private final Provider<SaveWeatherDataUseCase> saveWeatherDataUseCaseProvider;

  /**
   * Private, so code outside this class can only obtain a factory through create; the five
   * providers are stored as given, without null checks.
   */
  private WeatherLocalRepositoryImpl_Factory(Provider<WeatherDataSource> wetterDataSourceProvider,
      Provider<WeatherDao> weatherDaoProvider,
      Provider<SaveWeatherUseCase> saveWeatherUseCaseProvider,
      Provider<MigrateFavoritesWithLegacyIdUseCase> migrateFavoritesWithLegacyIdUseCaseProvider,
      Provider<SaveWeatherDataUseCase> saveWeatherDataUseCaseProvider) {
    this.wetterDataSourceProvider = wetterDataSourceProvider;
    this.weatherDaoProvider = weatherDaoProvider;
    this.saveWeatherUseCaseProvider = saveWeatherUseCaseProvider;
    this.migrateFavoritesWithLegacyIdUseCaseProvider = migrateFavoritesWithLegacyIdUseCaseProvider;
    this.saveWeatherDataUseCaseProvider = saveWeatherDataUseCaseProvider;
  }

  @Override
  public WeatherLocalRepositoryImpl get() {
    // The five provider lookups run in argument order, starting with the data source and ending
    // with SaveWeatherDataUseCase, so a provider that throws stops the remaining lookups and no
    // repository is created.
    return newInstance(wetterDataSourceProvider.get(), weatherDaoProvider.get(), saveWeatherUseCaseProvider.get(), migrateFavoritesWithLegacyIdUseCaseProvider.get(), saveWeatherDataUseCaseProvider.get());
  }

  public static WeatherLocalRepositoryImpl_Factory create(
      Provider<WeatherDataSource> wetterDataSourceProvider,
      Provider<WeatherDao> weatherDaoProvider,
      Provider<SaveWeatherUseCase> saveWeatherUseCaseProvider,
      Provider<MigrateFavoritesWithLegacyIdUseCase> migrateFavoritesWithLegacyIdUseCaseProvider,
      Provider<SaveWeatherDataUseCase> saveWeatherDataUseCaseProvider) {
    return new WeatherLocalRepositoryImpl_Factory(wetterDataSourceProvider, weatherDaoProvider, saveWeatherUseCaseProvider, migrateFavoritesWithLegacyIdUseCaseProvider, saveWeatherDataUseCaseProvider);
  }

  /**
   * Parameter order mirrors the repository constructor exactly; adding a dependency to
   * WeatherLocalRepositoryImpl means extending this method, create, the private constructor, the
   * fields and get together.
   */
  public static WeatherLocalRepositoryImpl newInstance(WeatherDataSource wetterDataSource,
      WeatherDao weatherDao, SaveWeatherUseCase saveWeatherUseCase,
      MigrateFavoritesWithLegacyIdUseCase migrateFavoritesWithLegacyIdUseCase,
      SaveWeatherDataUseCase saveWeatherDataUseCase) {
    return new WeatherLocalRepositoryImpl(wetterDataSource, weatherDao, saveWeatherUseCase, migrateFavoritesWithLegacyIdUseCase, saveWeatherDataUseCase);
  }
}
