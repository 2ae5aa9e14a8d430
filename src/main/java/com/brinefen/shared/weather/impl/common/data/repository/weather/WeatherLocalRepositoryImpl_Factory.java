/*
 * Builds WeatherLocalRepositoryImpl objects on request from five providers: the WetterDataSource,
 * the WeatherDao, the SaveWeatherUseCase, the MigrateFavoritesWithLegacyIdUseCase and the legacy
 * SaveWeatherDataUseCase. get() resolves each of them once per call and forwards the values, in
 * that order, to newInstance, which invokes the repository constructor. create is the static entry
 * point that wraps the providers.
 */
package com.brinefen.shared.weather.impl.common.data.repository.weather;

import dagger.internal.Provider;

import com.brinefen.shared.weather.domain.common.datastore.WetterDataSource;
import com.brinefen.shared.weather.impl.common.data.domain.MigrateFavoritesWithLegacyIdUseCase;
import com.brinefen.shared.weather.impl.common.data.domain.SaveWeatherUseCase;
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveWeatherDataUseCase;
import com.brinefen.shared.weather.impl.common.database.dao.WeatherDao;


public final class WeatherLocalRepositoryImpl_Factory implements Provider {
  private final Provider<WetterDataSource> wetterDataSourceProvider;

  private final Provider<WeatherDao> weatherDaoProvider;

  private final Provider<SaveWeatherUseCase> saveWeatherUseCaseProvider;

  private final Provider<MigrateFavoritesWithLegacyIdUseCase> migrateFavoritesWithLegacyIdUseCaseProvider;

  private final Provider<SaveWeatherDataUseCase> saveWeatherDataUseCaseProvider;

  /**
   * Kept private so instances come only from create; the five providers are stored as given,
   * without null checks.
   */
  private WeatherLocalRepositoryImpl_Factory(Provider<WetterDataSource> wetterDataSourceProvider,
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

  /**
   * The class implements the raw Provider type, so only callers holding this factory type see the
   * concrete WeatherLocalRepositoryImpl return type.
   */
  @Override
  public WeatherLocalRepositoryImpl get() {
    // Each call asks all five providers again and builds a fresh repository. Any sharing of the
    // DAO or the use cases comes from how those providers are scoped, not from this factory.
    return newInstance(wetterDataSourceProvider.get(), weatherDaoProvider.get(), saveWeatherUseCaseProvider.get(), migrateFavoritesWithLegacyIdUseCaseProvider.get(), saveWeatherDataUseCaseProvider.get());
  }

  public static WeatherLocalRepositoryImpl_Factory create(
      Provider<WetterDataSource> wetterDataSourceProvider,
      Provider<WeatherDao> weatherDaoProvider,
      Provider<SaveWeatherUseCase> saveWeatherUseCaseProvider,
      Provider<MigrateFavoritesWithLegacyIdUseCase> migrateFavoritesWithLegacyIdUseCaseProvider,
      Provider<SaveWeatherDataUseCase> saveWeatherDataUseCaseProvider) {
    return new WeatherLocalRepositoryImpl_Factory(wetterDataSourceProvider, weatherDaoProvider, saveWeatherUseCaseProvider, migrateFavoritesWithLegacyIdUseCaseProvider, saveWeatherDataUseCaseProvider);
  }

  /**
   * A static path that skips the providers and passes the five values straight to the constructor,
   * in the same order get() uses.
   */
  public static WeatherLocalRepositoryImpl newInstance(WetterDataSource wetterDataSource,
      WeatherDao weatherDao, SaveWeatherUseCase saveWeatherUseCase,
      MigrateFavoritesWithLegacyIdUseCase migrateFavoritesWithLegacyIdUseCase,
      SaveWeatherDataUseCase saveWeatherDataUseCase) {
    return new WeatherLocalRepositoryImpl(wetterDataSource, weatherDao, saveWeatherUseCase, migrateFavoritesWithLegacyIdUseCase, saveWeatherDataUseCase);
  }
}
