/*
 * Supplies the OkHttpClient by delegating to NetworkModule.INSTANCE.provideHttpClient. get() takes
 * a CoroutineDispatcher, a NetworkRequestRetryUseCase, a SigningInterceptor and a
 * HeadersInterceptor from the four providers, in that order, and hands them to the static
 * provideHttpClient. That method calls the module and passes the result through a null check
 * before returning it. The constructor is private, so factories come only from create, which
 * stores the four providers unchanged.
 */
package com.brinefen.shared.weather.impl.common.network.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.cancellation.NetworkRequestRetryUseCase;

import app.coroutine3.HeadersInterceptor;

import app.coroutine3.SigningInterceptor;

import okhttp3.OkHttpClient;


import dagger.internal.Preconditions;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<NetworkRequestRetryUseCase> networkRequestRetryUseCaseProvider;

  private final Provider<SigningInterceptor> authSigningInterceptorProvider;

  private final Provider<HeadersInterceptor> deviceInfoInterceptorProvider;

  private NetworkModule_ProvideHttpClientFactory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NetworkRequestRetryUseCase> networkRequestRetryUseCaseProvider,
      Provider<SigningInterceptor> authSigningInterceptorProvider,
      Provider<HeadersInterceptor> deviceInfoInterceptorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.networkRequestRetryUseCaseProvider = networkRequestRetryUseCaseProvider;
    this.authSigningInterceptorProvider = authSigningInterceptorProvider;
    this.deviceInfoInterceptorProvider = deviceInfoInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // This class keeps no client of its own: every get() reads all four providers again and calls
    // the module again, so whether one client is shared depends on what wraps this factory.
    return provideHttpClient(dispatcherProvider.get(), networkRequestRetryUseCaseProvider.get(), authSigningInterceptorProvider.get(), deviceInfoInterceptorProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NetworkRequestRetryUseCase> networkRequestRetryUseCaseProvider,
      Provider<SigningInterceptor> authSigningInterceptorProvider,
      Provider<HeadersInterceptor> deviceInfoInterceptorProvider) {
    return new NetworkModule_ProvideHttpClientFactory(dispatcherProvider, networkRequestRetryUseCaseProvider, authSigningInterceptorProvider, deviceInfoInterceptorProvider);
  }

  /**
   * Static, so a caller holding the four dependencies can build a client without providers; the
   * null check below also runs on this path.
   */
  public static OkHttpClient provideHttpClient(CoroutineDispatcher dispatcher,
      NetworkRequestRetryUseCase networkRequestRetryUseCase, SigningInterceptor authSigningInterceptor,
      HeadersInterceptor deviceInfoInterceptor) {
    OkHttpClient httpClient = NetworkModule.INSTANCE.provideHttpClient(dispatcher, networkRequestRetryUseCase, authSigningInterceptor, deviceInfoInterceptor);
    // A null result from the module is rejected before it is handed out.
    Preconditions.checkNotNullFromProvides(httpClient);
    return httpClient;
  }
}
