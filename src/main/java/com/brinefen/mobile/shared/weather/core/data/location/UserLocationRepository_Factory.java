/*
 * Builds UserLocationRepository objects from three c_2 sources: a Context, an f0_2 value and an
 * UpdateCurrentLocationWeatherUseCase. create only stores the sources. Each get() call asks every
 * source for a value and passes the three values to newInstance, which calls the constructor.
 * newInstance can also be called directly when the three values are already at hand.
 */
package com.brinefen.mobile.shared.weather.core.data.location;

import android.content.Context;

import com.brinefen.mobile.shared.weather.core.data.domain.UpdateCurrentLocationWeatherUseCase;

import lu.f0_2;

import tq.c_2;

public final class UserLocationRepository_Factory implements c_2<UserLocationRepository> {
  private final c_2<Context> contextProvider;

  /**
   * Typed as f0_2, and its value is passed as the constructor's ioScope argument.
   */
  private final c_2<f0_2> ioScopeProvider;

  private final c_2<UpdateCurrentLocationWeatherUseCase> updateCurrentLocationWeatherUseCaseProvider;

  private UserLocationRepository_Factory(c_2<Context> contextProvider,
      c_2<f0_2> ioScopeProvider,
      c_2<UpdateCurrentLocationWeatherUseCase> updateCurrentLocationWeatherUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.updateCurrentLocationWeatherUseCaseProvider = updateCurrentLocationWeatherUseCaseProvider;
  }

  @Override
  public UserLocationRepository get() {
    // Sources are read in field order, context first; each call builds a new repository because
    // newInstance always uses new.
    return newInstance(contextProvider.get(), ioScopeProvider.get(), updateCurrentLocationWeatherUseCaseProvider.get());
  }

  public static UserLocationRepository_Factory create(c_2<Context> contextProvider,
      c_2<f0_2> ioScopeProvider,
      c_2<UpdateCurrentLocationWeatherUseCase> updateCurrentLocationWeatherUseCaseProvider) {
    return new UserLocationRepository_Factory(contextProvider, ioScopeProvider, updateCurrentLocationWeatherUseCaseProvider);
  }

  public static UserLocationRepository newInstance(Context context, f0_2 ioScope,
      UpdateCurrentLocationWeatherUseCase updateCurrentLocationWeatherUseCase) {
    return new UserLocationRepository(context, ioScope, updateCurrentLocationWeatherUseCase);
  }
}
