/*
 * Supplies UpdateSetupDataIfRequiredUseCaseImpl instances through Dagger's Factory interface,
 * built from a WeatherRepository provider and a StateDao provider. The constructor is private, so
 * create is the entry point. get() resolves both providers on every call and delegates to
 * newInstance, which constructs a fresh use case each time.
 */
package com.brinefen.shared.weather.impl.common.data.domain;

import dagger.internal.Provider;

import com.brinefen.shared.weather.domain.common.repository.weather.WeatherRepository;
import com.brinefen.shared.weather.impl.common.database.dao.StateDao;


public final class UpdateSetupDataIfRequiredUseCaseImpl_Factory implements dagger.internal.Factory {
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private final Provider<StateDao> stateDaoProvider;

  private UpdateSetupDataIfRequiredUseCaseImpl_Factory(
      Provider<WeatherRepository> weatherRepositoryProvider, Provider<StateDao> stateDaoProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.stateDaoProvider = stateDaoProvider;
  }

  @Override
  public UpdateSetupDataIfRequiredUseCaseImpl get() {
    return newInstance(weatherRepositoryProvider.get(), stateDaoProvider.get());
  }

  public static UpdateSetupDataIfRequiredUseCaseImpl_Factory create(
      Provider<WeatherRepository> weatherRepositoryProvider, Provider<StateDao> stateDaoProvider) {
    return new UpdateSetupDataIfRequiredUseCaseImpl_Factory(weatherRepositoryProvider, stateDaoProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand. get() routes through here
   * too, so a constructor change needs editing in one place.
   */
  public static UpdateSetupDataIfRequiredUseCaseImpl newInstance(
      WeatherRepository weatherRepository, StateDao stateDao) {
    return new UpdateSetupDataIfRequiredUseCaseImpl(weatherRepository, stateDao);
  }
}
