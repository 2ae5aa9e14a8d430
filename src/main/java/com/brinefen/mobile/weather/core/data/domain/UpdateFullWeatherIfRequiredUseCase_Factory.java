/*
 * Builds UpdateFullWeatherIfRequiredUseCase objects, which need both a UserRepository and a
 * WeatherRepository. Each dependency comes from its own provider, and get pulls both before
 * passing them to the use case constructor.
 */
package com.brinefen.mobile.weather.core.data.domain;

import ak.Provider;

import com.brinefen.mobile.weather.core.data.repository.user.UserRepository;
import com.brinefen.mobile.weather.core.data.repository.weather.WeatherRepository;

import yj.Factory;

public final class UpdateFullWeatherIfRequiredUseCase_Factory implements Factory<UpdateFullWeatherIfRequiredUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public UpdateFullWeatherIfRequiredUseCase_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public UpdateFullWeatherIfRequiredUseCase get() {
    // Both providers are queried on each get call, the user repository first, and a new use case
    // is created every time.
    return newInstance(userRepositoryProvider.get(), weatherRepositoryProvider.get());
  }

  public static UpdateFullWeatherIfRequiredUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new UpdateFullWeatherIfRequiredUseCase_Factory(userRepositoryProvider, weatherRepositoryProvider);
  }

  /**
   * Argument order matches the use case constructor: user repository, then weather repository.
   * Because the two types differ, swapping them fails to compile rather than silently miswiring.
   */
  public static UpdateFullWeatherIfRequiredUseCase newInstance(UserRepository userRepository,
      WeatherRepository weatherRepository) {
    return new UpdateFullWeatherIfRequiredUseCase(userRepository, weatherRepository);
  }
}
