/*
 * Constructs WeatherRepositoryImpl from six dependencies: a CoroutineScope passed as ioScope, the
 * local and remote weather repositories, the forecast repository, a WeatherDataSource and a
 * SaveSetupDataUseCase. create captures one Provider per dependency, and get resolves them all
 * when called. newInstance then passes the resolved objects to the repository constructor in a
 * fixed order. Because resolution is deferred to get, creating the factory does not touch any of
 * these dependencies.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.weather;

import com.brinefen.mobile.shared.weather.core.data.domain.legacy.SaveSetupDataUseCase;
import com.brinefen.mobile.shared.weather.core.data.repository.weatherForecasts.WeatherForecastRepository;

import df.WeatherDataSource;

import lu.CoroutineScope;

import tq.Provider;

/**
 * Factory for {@link WeatherRepositoryImpl}.
 */
public final class WeatherRepositoryImpl_Factory implements Provider<WeatherRepositoryImpl> {
  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<WeatherLocalRepository> weatherLocalRepositoryProvider;

  private final Provider<WeatherRemoteRepository> weatherRemoteRepositoryProvider;

  private final Provider<WeatherForecastRepository> weatherForecastRepositoryProvider;

  private final Provider<WeatherDataSource> wetterDataSourceProvider;

  private final Provider<SaveSetupDataUseCase> saveSetupDataUseCaseProvider;

  /**
   * Private, so factories come only from create; each provider is stored unchanged and nothing is
   * resolved here.
   */
  private WeatherRepositoryImpl_Factory(Provider<CoroutineScope> ioScopeProvider,
      Provider<WeatherLocalRepository> weatherLocalRepositoryProvider,
      Provider<WeatherRemoteRepository> weatherRemoteRepositoryProvider,
      Provider<WeatherForecastRepository> weatherForecastRepositoryProvider,
      Provider<WeatherDataSource> wetterDataSourceProvider,
      Provider<SaveSetupDataUseCase> saveSetupDataUseCaseProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.weatherLocalRepositoryProvider = weatherLocalRepositoryProvider;
    this.weatherRemoteRepositoryProvider = weatherRemoteRepositoryProvider;
    this.weatherForecastRepositoryProvider = weatherForecastRepositoryProvider;
    this.wetterDataSourceProvider = wetterDataSourceProvider;
    this.saveSetupDataUseCaseProvider = saveSetupDataUseCaseProvider;
  }

  @Override
  public WeatherRepositoryImpl get() {
    // All six providers are called on every get, in constructor order starting with
    // ioScopeProvider. The local, remote and forecast repositories are taken from their providers
    // rather than built here, so which implementations the new WeatherRepositoryImpl receives
    // depends entirely on the providers passed to create.
    return newInstance(ioScopeProvider.get(), weatherLocalRepositoryProvider.get(), weatherRemoteRepositoryProvider.get(), weatherForecastRepositoryProvider.get(), wetterDataSourceProvider.get(), saveSetupDataUseCaseProvider.get());
  }

  public static WeatherRepositoryImpl_Factory create(Provider<CoroutineScope> ioScopeProvider,
      Provider<WeatherLocalRepository> weatherLocalRepositoryProvider,
      Provider<WeatherRemoteRepository> weatherRemoteRepositoryProvider,
      Provider<WeatherForecastRepository> weatherForecastRepositoryProvider,
      Provider<WeatherDataSource> wetterDataSourceProvider,
      Provider<SaveSetupDataUseCase> saveSetupDataUseCaseProvider) {
    return new WeatherRepositoryImpl_Factory(ioScopeProvider, weatherLocalRepositoryProvider, weatherRemoteRepositoryProvider, weatherForecastRepositoryProvider, wetterDataSourceProvider, saveSetupDataUseCaseProvider);
  }

  /**
   * Parameter order matters: ioScope first, then the local, remote and forecast repositories, then
   * the data source and the setup use case. Keep it identical to the WeatherRepositoryImpl
   * constructor and to the call in get.
   */
  public static WeatherRepositoryImpl newInstance(CoroutineScope ioScope,
      WeatherLocalRepository weatherLocalRepository,
      WeatherRemoteRepository weatherRemoteRepository,
      WeatherForecastRepository weatherForecastRepository, WeatherDataSource wetterDataSource,
      SaveSetupDataUseCase saveSetupDataUseCase) {
    return new WeatherRepositoryImpl(ioScope, weatherLocalRepository, weatherRemoteRepository, weatherForecastRepository, wetterDataSource, saveSetupDataUseCase);
  }
}
