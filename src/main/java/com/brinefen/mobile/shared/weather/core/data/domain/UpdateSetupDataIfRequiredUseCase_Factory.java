/*
 * Builds UpdateSetupDataIfRequiredUseCase objects from a WeatherRepository provider and a StateDao
 * provider. Each get() resolves both, repository first, and passes them to newInstance(), which
 * calls the constructor. Nothing is cached, so every call yields a new use case.
 */
package com.brinefen.mobile.shared.weather.core.data.domain;

import com.brinefen.mobile.shared.weather.core.data.repository.weather.WeatherRepository;
import com.brinefen.mobile.shared.weather.core.database.dao.StateDao;

import tq.Provider;

public final class UpdateSetupDataIfRequiredUseCase_Factory implements Provider<UpdateSetupDataIfRequiredUseCase> {
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private final Provider<StateDao> stateDaoProvider;

  /**
   * The constructor is private, so factories are obtained only through create(), which returns a
   * new one on each call.
   */
  private UpdateSetupDataIfRequiredUseCase_Factory(
      Provider<WeatherRepository> weatherRepositoryProvider, Provider<StateDao> stateDaoProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.stateDaoProvider = stateDaoProvider;
  }

  @Override
  public UpdateSetupDataIfRequiredUseCase get() {
    return newInstance(weatherRepositoryProvider.get(), stateDaoProvider.get());
  }

  public static UpdateSetupDataIfRequiredUseCase_Factory create(
      Provider<WeatherRepository> weatherRepositoryProvider, Provider<StateDao> stateDaoProvider) {
    return new UpdateSetupDataIfRequiredUseCase_Factory(weatherRepositoryProvider, stateDaoProvider);
  }

  /**
   * Takes ready instances in the same order as the constructor, for callers that bypass the
   * providers.
   */
  public static UpdateSetupDataIfRequiredUseCase newInstance(WeatherRepository weatherRepository,
      StateDao stateDao) {
    return new UpdateSetupDataIfRequiredUseCase(weatherRepository, stateDao);
  }
}
