/*
 * Fills three fields of an already constructed SetupDataLicenseInitializer from Dagger providers.
 * create stores the providers, and injectMembers then pulls one value from each in the order
 * scope, diagnostics flows, repository. Each value goes to a static inject method that writes the
 * field directly. Those static methods can also be called on their own to set a single field
 * without any provider.
 */
package com.brinefen.shared.weather.impl.common.data.initializer;

import com.brinefen.shared.weather.domain.common.repository.weather.WeatherRepository;

import dagger.MembersInjector;

import weather.model.MapScope;

import app.diagnostics2.DiagnosticsFlows;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetupDataLicenseInitializer_MembersInjector implements MembersInjector<SetupDataLicenseInitializer> {
  private final Provider<MapScope> ioScopeProvider;

  private final Provider<DiagnosticsFlows> proStatusProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private SetupDataLicenseInitializer_MembersInjector(Provider<MapScope> ioScopeProvider,
      Provider<DiagnosticsFlows> proStatusProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.proStatusProvider = proStatusProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public void injectMembers(SetupDataLicenseInitializer instance) {
    // Each get() runs again on every injectMembers call, so injecting twice asks each provider
    // again. Whether that yields the same object depends on how the provider is bound.
    injectIoScope(instance, ioScopeProvider.get());
    injectProStatusProvider(instance, proStatusProvider.get());
    injectWeatherRepository(instance, weatherRepositoryProvider.get());
  }

  public static MembersInjector<SetupDataLicenseInitializer> create(
      Provider<MapScope> ioScopeProvider, Provider<DiagnosticsFlows> proStatusProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new SetupDataLicenseInitializer_MembersInjector(ioScopeProvider, proStatusProvider, weatherRepositoryProvider);
  }

  public static void injectIoScope(SetupDataLicenseInitializer instance, MapScope ioScope) {
    // These are plain field writes, so the target fields must stay visible to this package.
    // Renaming any of them or making it private breaks this class.
    instance.ioScope = ioScope;
  }

  public static void injectProStatusProvider(SetupDataLicenseInitializer instance,
      DiagnosticsFlows proStatusProvider) {
    instance.proStatusProvider = proStatusProvider;
  }

  public static void injectWeatherRepository(SetupDataLicenseInitializer instance,
      WeatherRepository weatherRepository) {
    instance.weatherRepository = weatherRepository;
  }
}
