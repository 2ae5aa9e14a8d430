/*
 * Builds UpdateSetupDataIfRequiredUseCase objects, pairing an IsSetupDataUpdateRequiredUseCase
 * with a WeatherRepository. Both come from stored c_2 sources, which get() reads on each call
 * before handing the values to newInstance.
 */
package com.brinefen.mobile.weather.core.data.domain;

import Va.c_2;
import Va.d_2;

import Xa.a_2;

import com.brinefen.mobile.weather.core.data.repository.weather.WeatherRepository;

public final class UpdateSetupDataIfRequiredUseCase_Factory implements c_2<UpdateSetupDataIfRequiredUseCase> {
  private final c_2<IsSetupDataUpdateRequiredUseCase> isSetupDataUpdateRequiredUseCaseProvider;

  private final c_2<WeatherRepository> weatherRepositoryProvider;

  /**
   * Stores the two sources without checks; they stay fixed for the life of the factory.
   */
  public UpdateSetupDataIfRequiredUseCase_Factory(
      c_2<IsSetupDataUpdateRequiredUseCase> isSetupDataUpdateRequiredUseCaseProvider,
      c_2<WeatherRepository> weatherRepositoryProvider) {
    this.isSetupDataUpdateRequiredUseCaseProvider = isSetupDataUpdateRequiredUseCaseProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  public static UpdateSetupDataIfRequiredUseCase_Factory create(
      c_2<IsSetupDataUpdateRequiredUseCase> isSetupDataUpdateRequiredUseCaseProvider,
      c_2<WeatherRepository> weatherRepositoryProvider) {
    return new UpdateSetupDataIfRequiredUseCase_Factory(isSetupDataUpdateRequiredUseCaseProvider, weatherRepositoryProvider);
  }

  /**
   * Each a_2 argument is converted with d_2.a so it can be stored in the c_2 fields; the order of
   * the two is kept.
   */
  public static UpdateSetupDataIfRequiredUseCase_Factory create(
      a_2<IsSetupDataUpdateRequiredUseCase> isSetupDataUpdateRequiredUseCaseProvider,
      a_2<WeatherRepository> weatherRepositoryProvider) {
    return new UpdateSetupDataIfRequiredUseCase_Factory(d_2.a(isSetupDataUpdateRequiredUseCaseProvider), d_2.a(weatherRepositoryProvider));
  }

  /**
   * Builds the use case directly from ready instances, with no factory needed.
   */
  public static UpdateSetupDataIfRequiredUseCase newInstance(
      IsSetupDataUpdateRequiredUseCase isSetupDataUpdateRequiredUseCase,
      WeatherRepository weatherRepository) {
    return new UpdateSetupDataIfRequiredUseCase(isSetupDataUpdateRequiredUseCase, weatherRepository);
  }

  @Override
  public UpdateSetupDataIfRequiredUseCase get() {
    // Reads the check use case source first and the repository source second; the result is a new
    // instance on each call.
    return newInstance(isSetupDataUpdateRequiredUseCaseProvider.get(), weatherRepositoryProvider.get());
  }
}
