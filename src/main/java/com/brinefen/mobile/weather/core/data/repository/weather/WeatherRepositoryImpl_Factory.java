/*
 * Builds WeatherRepositoryImpl from a Scope named for IO work, a WeatherDataSource, the local and
 * remote weather repositories and a SaveSetupDataUseCase. The local and remote repositories are
 * requested through their interfaces, so the providers decide which implementations are used. All
 * five providers are stored at construction and resolved only in get(), in parameter order, and
 * then passed to newInstance. The InjectProvider create overload adapts each argument so that both
 * overloads reach the same constructor.
 */
package com.brinefen.mobile.weather.core.data.repository.weather;

import concurrency.Scope;

import datasource.WeatherDataSource;

import di.InstanceProvider;
import di.ProviderHelper;

import injection.InjectProvider;

import com.brinefen.mobile.weather.core.data.domain.SaveSetupDataUseCase;

public final class WeatherRepositoryImpl_Factory implements InstanceProvider<WeatherRepositoryImpl> {
  /**
   * The scope is supplied like any other dependency; this factory neither creates nor closes it,
   * so its lifetime belongs to whatever backs this provider.
   */
  private final InstanceProvider<Scope> ioScopeProvider;

  /**
   * The wetter spelling again; it matches weatherDataSourceProvider in both create overloads.
   */
  private final InstanceProvider<WeatherDataSource> wetterDataSourceProvider;

  private final InstanceProvider<WeatherLocalRepository> weatherLocalRepositoryProvider;

  private final InstanceProvider<WeatherRemoteRepository> weatherRemoteRepositoryProvider;

  private final InstanceProvider<SaveSetupDataUseCase> saveSetupDataUseCaseProvider;

  public WeatherRepositoryImpl_Factory(InstanceProvider<Scope> ioScopeProvider,
      InstanceProvider<WeatherDataSource> wetterDataSourceProvider,
      InstanceProvider<WeatherLocalRepository> weatherLocalRepositoryProvider,
      InstanceProvider<WeatherRemoteRepository> weatherRemoteRepositoryProvider,
      InstanceProvider<SaveSetupDataUseCase> saveSetupDataUseCaseProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.wetterDataSourceProvider = wetterDataSourceProvider;
    this.weatherLocalRepositoryProvider = weatherLocalRepositoryProvider;
    this.weatherRemoteRepositoryProvider = weatherRemoteRepositoryProvider;
    this.saveSetupDataUseCaseProvider = saveSetupDataUseCaseProvider;
  }

  @Override
  public WeatherRepositoryImpl get() {
    // Each get() resolves all five providers, both repositories included, so a new
    // WeatherRepositoryImpl is built on every call. If any provider throws, the providers after it
    // are not asked.
    return newInstance(ioScopeProvider.get(), wetterDataSourceProvider.get(), weatherLocalRepositoryProvider.get(), weatherRemoteRepositoryProvider.get(), saveSetupDataUseCaseProvider.get());
  }

  public static WeatherRepositoryImpl_Factory create(InstanceProvider<Scope> ioScopeProvider,
      InstanceProvider<WeatherDataSource> weatherDataSourceProvider,
      InstanceProvider<WeatherLocalRepository> weatherLocalRepositoryProvider,
      InstanceProvider<WeatherRemoteRepository> weatherRemoteRepositoryProvider,
      InstanceProvider<SaveSetupDataUseCase> saveSetupDataUseCaseProvider) {
    return new WeatherRepositoryImpl_Factory(ioScopeProvider, weatherDataSourceProvider, weatherLocalRepositoryProvider, weatherRemoteRepositoryProvider, saveSetupDataUseCaseProvider);
  }

  public static WeatherRepositoryImpl_Factory create(
      InjectProvider<Scope> ioScopeProvider,
      InjectProvider<WeatherDataSource> weatherDataSourceProvider,
      InjectProvider<WeatherLocalRepository> weatherLocalRepositoryProvider,
      InjectProvider<WeatherRemoteRepository> weatherRemoteRepositoryProvider,
      InjectProvider<SaveSetupDataUseCase> saveSetupDataUseCaseProvider) {
    return new WeatherRepositoryImpl_Factory(ProviderHelper.asDaggerProvider(ioScopeProvider), ProviderHelper.asDaggerProvider(weatherDataSourceProvider), ProviderHelper.asDaggerProvider(weatherLocalRepositoryProvider), ProviderHelper.asDaggerProvider(weatherRemoteRepositoryProvider), ProviderHelper.asDaggerProvider(saveSetupDataUseCaseProvider));
  }

  public static WeatherRepositoryImpl newInstance(Scope ioScope,
      WeatherDataSource weatherDataSource, WeatherLocalRepository weatherLocalRepository,
      WeatherRemoteRepository weatherRemoteRepository,
      SaveSetupDataUseCase saveSetupDataUseCase) {
    return new WeatherRepositoryImpl(ioScope, weatherDataSource, weatherLocalRepository, weatherRemoteRepository, saveSetupDataUseCase);
  }
}
