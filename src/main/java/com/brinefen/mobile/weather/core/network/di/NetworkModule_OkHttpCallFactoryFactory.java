/*
 * Adapts NetworkModule's okHttpCallFactory to injection: get() pulls the app version name, build
 * release string, coroutine dispatcher, preferences source, license repository and retry use case
 * from their providers. It passes them in that order to the module, whose result is checked before
 * being handed out. Nothing is cached, so each get() asks the module again.
 */
package com.brinefen.mobile.weather.core.network.di;

import checks.Preconditions;

import license.LicenseRepository;

import injection.Factory;

import inject.Provider;

import preferences.PreferencesDataSource;

import coroutines.CoroutineDispatcher;

import http.Call;

import retry.NetworkRequestRetryUseCase;

public final class NetworkModule_OkHttpCallFactoryFactory implements Factory<Call.Factory> {
  /**
   * Two String providers sit side by side, so only the argument position tells the app version
   * name from the build release; swapping them in create() would compile and pass the wrong
   * values.
   */
  private final Provider<String> appVersionNameProvider;

  private final Provider<String> buildVersionReleaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<LicenseRepository> licenseRepositoryProvider;

  private final Provider<NetworkRequestRetryUseCase> networkRequestRetryUseCaseProvider;

  public NetworkModule_OkHttpCallFactoryFactory(Provider<String> appVersionNameProvider,
      Provider<String> buildVersionReleaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<LicenseRepository> licenseRepositoryProvider,
      Provider<NetworkRequestRetryUseCase> networkRequestRetryUseCaseProvider) {
    this.appVersionNameProvider = appVersionNameProvider;
    this.buildVersionReleaseProvider = buildVersionReleaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.licenseRepositoryProvider = licenseRepositoryProvider;
    this.networkRequestRetryUseCaseProvider = networkRequestRetryUseCaseProvider;
  }

  @Override
  public Call.Factory get() {
    // Each provider is resolved here in declaration order, which is also the parameter order
    // okHttpCallFactory expects.
    return okHttpCallFactory(appVersionNameProvider.get(), buildVersionReleaseProvider.get(), dispatcherProvider.get(), preferencesDataSourceProvider.get(), licenseRepositoryProvider.get(), networkRequestRetryUseCaseProvider.get());
  }

  public static NetworkModule_OkHttpCallFactoryFactory create(
      Provider<String> appVersionNameProvider, Provider<String> buildVersionReleaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<LicenseRepository> licenseRepositoryProvider,
      Provider<NetworkRequestRetryUseCase> networkRequestRetryUseCaseProvider) {
    return new NetworkModule_OkHttpCallFactoryFactory(appVersionNameProvider, buildVersionReleaseProvider, dispatcherProvider, preferencesDataSourceProvider, licenseRepositoryProvider, networkRequestRetryUseCaseProvider);
  }

  public static Call.Factory okHttpCallFactory(String appVersionName, String buildVersionRelease,
      CoroutineDispatcher dispatcher, PreferencesDataSource preferencesDataSource,
      LicenseRepository licenseRepository, NetworkRequestRetryUseCase networkRequestRetryUseCase) {
    Call.Factory callFactory = NetworkModule.INSTANCE.okHttpCallFactory(appVersionName, buildVersionRelease, dispatcher, preferencesDataSource, licenseRepository, networkRequestRetryUseCase);
    // Checks the module's return value before it reaches any caller, whether it came through get()
    // or a direct static call.
    Preconditions.checkNotNullFromProvides(callFactory);
    return callFactory;
  }
}
