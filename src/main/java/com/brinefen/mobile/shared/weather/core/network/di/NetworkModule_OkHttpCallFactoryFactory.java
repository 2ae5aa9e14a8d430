/*
 * Supplies an OkHttp Call.Factory by resolving nine dependencies from stored providers and handing
 * them to NetworkModule.INSTANCE.okHttpCallFactory. get resolves every provider and passes the
 * values by position to the static okHttpCallFactory, which does the delegation and rejects a null
 * result.
 */
package com.brinefen.mobile.shared.weather.core.network.di;

import ck.GeneralPreferences;

import cl.LicenseRepository;

import ct.Checks;

import ek.NetworkRequestRetryUseCase;

import fk.AuthTokenInterceptor;
import fk.HmacSigningInterceptor;

import gu.CoroutineDispatcher;

import ju.Flow;

import mv.Call;

import oq.Provider;

public final class NetworkModule_OkHttpCallFactoryFactory implements Provider {
  /**
   * Two Provider<String> fields sit side by side, so swapping the app version name and build
   * release arguments would still compile; the order in create, the constructor, get and
   * okHttpCallFactory must match.
   */
  private final Provider<String> appVersionNameProvider;

  private final Provider<String> buildVersionReleaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<GeneralPreferences> generalPreferencesProvider;

  private final Provider<LicenseRepository> licenseRepositoryProvider;

  private final Provider<NetworkRequestRetryUseCase> networkRequestRetryUseCaseProvider;

  private final Provider<HmacSigningInterceptor> hmacSigningInterceptorProvider;

  private final Provider<AuthTokenInterceptor> authTokenInterceptorProvider;

  /**
   * Provides a Flow rather than a string, and the flow object is passed on as is, with no value
   * collected from it here.
   */
  private final Provider<Flow<String>> clientUuidFlowProvider;

  private NetworkModule_OkHttpCallFactoryFactory(Provider<String> appVersionNameProvider,
      Provider<String> buildVersionReleaseProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<LicenseRepository> licenseRepositoryProvider,
      Provider<NetworkRequestRetryUseCase> networkRequestRetryUseCaseProvider,
      Provider<HmacSigningInterceptor> hmacSigningInterceptorProvider,
      Provider<AuthTokenInterceptor> authTokenInterceptorProvider,
      Provider<Flow<String>> clientUuidFlowProvider) {
    this.appVersionNameProvider = appVersionNameProvider;
    this.buildVersionReleaseProvider = buildVersionReleaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.generalPreferencesProvider = generalPreferencesProvider;
    this.licenseRepositoryProvider = licenseRepositoryProvider;
    this.networkRequestRetryUseCaseProvider = networkRequestRetryUseCaseProvider;
    this.hmacSigningInterceptorProvider = hmacSigningInterceptorProvider;
    this.authTokenInterceptorProvider = authTokenInterceptorProvider;
    this.clientUuidFlowProvider = clientUuidFlowProvider;
  }

  @Override
  public Call.Factory get() {
    // Every call resolves all nine providers anew and builds a separate Call.Factory; no instance
    // is kept in this class.
    return okHttpCallFactory(appVersionNameProvider.get(), buildVersionReleaseProvider.get(), dispatcherProvider.get(), generalPreferencesProvider.get(), licenseRepositoryProvider.get(), networkRequestRetryUseCaseProvider.get(), hmacSigningInterceptorProvider.get(), authTokenInterceptorProvider.get(), clientUuidFlowProvider.get());
  }

  /**
   * The only way to construct this factory, since the constructor is private; providers are only
   * stored here, so nothing is resolved until get.
   */
  public static NetworkModule_OkHttpCallFactoryFactory create(Provider<String> appVersionNameProvider,
      Provider<String> buildVersionReleaseProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<LicenseRepository> licenseRepositoryProvider,
      Provider<NetworkRequestRetryUseCase> networkRequestRetryUseCaseProvider,
      Provider<HmacSigningInterceptor> hmacSigningInterceptorProvider,
      Provider<AuthTokenInterceptor> authTokenInterceptorProvider,
      Provider<Flow<String>> clientUuidFlowProvider) {
    return new NetworkModule_OkHttpCallFactoryFactory(appVersionNameProvider, buildVersionReleaseProvider, dispatcherProvider, generalPreferencesProvider, licenseRepositoryProvider, networkRequestRetryUseCaseProvider, hmacSigningInterceptorProvider, authTokenInterceptorProvider, clientUuidFlowProvider);
  }

  /**
   * Static so that already resolved values can be wired without providers; beyond delegating, it
   * only adds the null check.
   */
  public static Call.Factory okHttpCallFactory(String appVersionName, String buildVersionRelease,
      CoroutineDispatcher dispatcher, GeneralPreferences generalPreferences,
      LicenseRepository licenseRepository, NetworkRequestRetryUseCase networkRequestRetryUseCase,
      HmacSigningInterceptor hmacSigningInterceptor, AuthTokenInterceptor authTokenInterceptor,
      Flow<String> clientUuidFlow) {
    // Arguments are forwarded in the parameter order; how the interceptors, retry use case and
    // preferences are combined is decided by the module method, not here.
    Call.Factory callFactory = NetworkModule.INSTANCE.okHttpCallFactory(appVersionName, buildVersionRelease, dispatcher, generalPreferences, licenseRepository, networkRequestRetryUseCase, hmacSigningInterceptor, authTokenInterceptor, clientUuidFlow);
    // The module must never provide null
    Checks.checkNotNullFromProvides(callFactory);
    return callFactory;
  }
}
