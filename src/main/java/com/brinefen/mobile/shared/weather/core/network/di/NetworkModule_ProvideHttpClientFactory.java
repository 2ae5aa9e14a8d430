/*
 * Assembles the HttpClient from four collaborators: a Dispatcher, a NetworkRequestRetryUseCase, an
 * AuthSigningInterceptor and a DeviceInfoInterceptor. The factory stores one provider per
 * collaborator at creation, and each get() pulls a value from every provider and hands all four to
 * the static provideHttpClient. That method delegates to NetworkModule.INSTANCE and passes the
 * client to NullChecks. No client is cached here, so any sharing depends on the surrounding
 * providers.
 */
package com.brinefen.mobile.shared.weather.core.network.di;

import a0.NullChecks;

import dw.HttpClient;

import gl.AuthSigningInterceptor;
import gl.DeviceInfoInterceptor;

import lu.Dispatcher;

import mk.NetworkRequestRetryUseCase;

import tq.Provider;

public final class NetworkModule_ProvideHttpClientFactory implements Provider<HttpClient> {
  /**
   * Only stored here; none of the four providers is asked for a value until get() runs.
   */
  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<NetworkRequestRetryUseCase> networkRequestRetryUseCaseProvider;

  private final Provider<AuthSigningInterceptor> authSigningInterceptorProvider;

  private final Provider<DeviceInfoInterceptor> deviceInfoInterceptorProvider;

  private NetworkModule_ProvideHttpClientFactory(Provider<Dispatcher> dispatcherProvider,
      Provider<NetworkRequestRetryUseCase> networkRequestRetryUseCaseProvider,
      Provider<AuthSigningInterceptor> authSigningInterceptorProvider,
      Provider<DeviceInfoInterceptor> deviceInfoInterceptorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.networkRequestRetryUseCaseProvider = networkRequestRetryUseCaseProvider;
    this.authSigningInterceptorProvider = authSigningInterceptorProvider;
    this.deviceInfoInterceptorProvider = deviceInfoInterceptorProvider;
  }

  @Override
  public HttpClient get() {
    // Java evaluates arguments left to right, so the providers are asked in the order dispatcher,
    // retry use case, auth signing, device info, which matters if any of them has side effects.
    return provideHttpClient(dispatcherProvider.get(), networkRequestRetryUseCaseProvider.get(), authSigningInterceptorProvider.get(), deviceInfoInterceptorProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(
      Provider<Dispatcher> dispatcherProvider,
      Provider<NetworkRequestRetryUseCase> networkRequestRetryUseCaseProvider,
      Provider<AuthSigningInterceptor> authSigningInterceptorProvider,
      Provider<DeviceInfoInterceptor> deviceInfoInterceptorProvider) {
    return new NetworkModule_ProvideHttpClientFactory(dispatcherProvider, networkRequestRetryUseCaseProvider, authSigningInterceptorProvider, deviceInfoInterceptorProvider);
  }

  /**
   * Callable without a factory when the four parts are already built.
   */
  public static HttpClient provideHttpClient(Dispatcher dispatcher,
      NetworkRequestRetryUseCase networkRequestRetryUseCase,
      AuthSigningInterceptor authSigningInterceptor,
      DeviceInfoInterceptor deviceInfoInterceptor) {
    HttpClient httpClient = NetworkModule.INSTANCE.provideHttpClient(dispatcher, networkRequestRetryUseCase, authSigningInterceptor, deviceInfoInterceptor);
    NullChecks.checkNotNullFromProvides(httpClient);
    return httpClient;
  }
}
