/*
 * Builds IsWeatherDataRefreshAllowedUseCase objects from a provider of PreferencesDataSource. The
 * instance method get fetches that dependency through the provider only when it is called. The
 * static create and newInstance methods let callers build a factory or a use case directly.
 */
package com.brinefen.mobile.weather.core.data.domain;

import ak.Provider;

import u8.PreferencesDataSource;

import yj.Factory;

public final class IsWeatherDataRefreshAllowedUseCase_Factory implements Factory<IsWeatherDataRefreshAllowedUseCase> {
  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public IsWeatherDataRefreshAllowedUseCase_Factory(
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  @Override
  public IsWeatherDataRefreshAllowedUseCase get() {
    // The provider is read on every call, not at construction, and each call returns a new use
    // case object.
    return newInstance(preferencesDataSourceProvider.get());
  }

  public static IsWeatherDataRefreshAllowedUseCase_Factory create(
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new IsWeatherDataRefreshAllowedUseCase_Factory(preferencesDataSourceProvider);
  }

  public static IsWeatherDataRefreshAllowedUseCase newInstance(
      PreferencesDataSource preferencesDataSource) {
    return new IsWeatherDataRefreshAllowedUseCase(preferencesDataSource);
  }
}
