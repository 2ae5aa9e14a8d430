/*
 * Builds CurrentLocationWeatherRepositoryImpl for Dagger. create keeps three providers: one for
 * the device location source, one for the use case that updates current-location weather, and one
 * for a coroutine scope. Each get() resolves all three and passes them to newInstance, which calls
 * the constructor in that same argument order.
 */
package com.brinefen.shared.weather.impl.common.data.location;

import com.brinefen.shared.weather.impl.common.data.domain.UpdateCurrentLocationWeatherUseCase;

import kotlinx.coroutines.CoroutineScope;

import weather.model.LocationProvider;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CurrentLocationWeatherRepositoryImpl_Factory implements Provider<CurrentLocationWeatherRepositoryImpl> {
  private final Provider<LocationProvider> deviceLocationProvider;

  private final Provider<UpdateCurrentLocationWeatherUseCase> updateCurrentLocationWeatherUseCaseProvider;

  private final Provider<CoroutineScope> ioScopeProvider;

  // Private, so create is the only way to obtain a factory.
  private CurrentLocationWeatherRepositoryImpl_Factory(
      Provider<LocationProvider> deviceLocationProvider,
      Provider<UpdateCurrentLocationWeatherUseCase> updateCurrentLocationWeatherUseCaseProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    this.deviceLocationProvider = deviceLocationProvider;
    this.updateCurrentLocationWeatherUseCaseProvider = updateCurrentLocationWeatherUseCaseProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public CurrentLocationWeatherRepositoryImpl get() {
    // Every call constructs a new repository object. Its three dependencies are whatever the
    // providers return, and these may be shared instances depending on their bindings.
    return newInstance(deviceLocationProvider.get(), updateCurrentLocationWeatherUseCaseProvider.get(), ioScopeProvider.get());
  }

  public static CurrentLocationWeatherRepositoryImpl_Factory create(
      Provider<LocationProvider> deviceLocationProvider,
      Provider<UpdateCurrentLocationWeatherUseCase> updateCurrentLocationWeatherUseCaseProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    return new CurrentLocationWeatherRepositoryImpl_Factory(deviceLocationProvider, updateCurrentLocationWeatherUseCaseProvider, ioScopeProvider);
  }

  // Builds the repository from ready values, bypassing the providers entirely. get() routes
  // through here too, so the parameter order must match the constructor.
  public static CurrentLocationWeatherRepositoryImpl newInstance(
      LocationProvider deviceLocationProvider,
      UpdateCurrentLocationWeatherUseCase updateCurrentLocationWeatherUseCase, CoroutineScope ioScope) {
    return new CurrentLocationWeatherRepositoryImpl(deviceLocationProvider, updateCurrentLocationWeatherUseCase, ioScope);
  }
}
