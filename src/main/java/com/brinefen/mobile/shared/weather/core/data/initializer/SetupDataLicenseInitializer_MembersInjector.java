/*
 * Fills three fields of an existing SetupDataLicenseInitializer from three c_2 sources that are
 * held from construction onward. create builds the injector. injectMembers then calls get() on
 * each source and passes each value to a static setter, which assigns the matching field directly.
 * The static setters can also be called alone with values obtained some other way.
 */
package com.brinefen.mobile.shared.weather.core.data.initializer;

import scope.IoScope;

import pro.ProStatus;

import com.brinefen.mobile.shared.weather.core.data.repository.weather.WeatherRepository;

import iq.a_2;

import tq.c_2;

public final class SetupDataLicenseInitializer_MembersInjector implements a_2<SetupDataLicenseInitializer> {
  /**
   * The sources are stored rather than their values, so every injectMembers call runs get() again
   * on each of them.
   */
  private final c_2<IoScope> ioScopeProvider;

  private final c_2<ProStatus> proStatusProvider;

  private final c_2<WeatherRepository> weatherRepositoryProvider;

  private SetupDataLicenseInitializer_MembersInjector(c_2<IoScope> ioScopeProvider,
      c_2<ProStatus> proStatusProvider, c_2<WeatherRepository> weatherRepositoryProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.proStatusProvider = proStatusProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  /**
   * The constructor is private, so this is the only way to build an injector; it stores the three
   * sources without calling get() on any of them.
   */
  public static a_2<SetupDataLicenseInitializer> create(
      c_2<IoScope> ioScopeProvider, c_2<ProStatus> proStatusProvider,
      c_2<WeatherRepository> weatherRepositoryProvider) {
    return new SetupDataLicenseInitializer_MembersInjector(ioScopeProvider, proStatusProvider, weatherRepositoryProvider);
  }

  @Override
  public void injectMembers(SetupDataLicenseInitializer instance) {
    // Fields are set in the order ioScope, proStatusProvider, weatherRepository; if one get()
    // throws, the fields after it stay unset.
    injectIoScope(instance, ioScopeProvider.get());
    injectProStatusProvider(instance, proStatusProvider.get());
    injectWeatherRepository(instance, weatherRepositoryProvider.get());
  }

  public static void injectIoScope(SetupDataLicenseInitializer instance, IoScope ioScope) {
    instance.ioScope = ioScope;
  }

  public static void injectProStatusProvider(SetupDataLicenseInitializer instance,
      ProStatus proStatusProvider) {
    // The ProStatus value goes into a field named proStatusProvider on the instance.
    instance.proStatusProvider = proStatusProvider;
  }

  public static void injectWeatherRepository(SetupDataLicenseInitializer instance,
      WeatherRepository weatherRepository) {
    instance.weatherRepository = weatherRepository;
  }
}
