/*
 * Builds RetrofitWeatherNetwork objects from five providers held since construction: an HTTP call
 * factory, a Json instance, two use cases and an endpoint string. create only wraps the
 * constructor, get resolves every provider and passes the values on, and newInstance is the one
 * place that calls the RetrofitWeatherNetwork constructor.
 */
package com.brinefen.mobile.weather.core.network.retrofit;

import com.brinefen.mobile.weather.core.network.domain.CreateWebcamArchiveImagesDownloadLinkUseCase;

import mk.Factory;

import ok.Provider;

import oo.Json;

import ve.HandleApiUseCase;

import wo.HttpCall;

public final class RetrofitWeatherNetwork_Factory implements Factory<RetrofitWeatherNetwork> {
  private final Provider<HttpCall.Factory> okhttpCallFactoryProvider;

  private final Provider<Json> networkJsonProvider;

  private final Provider<CreateWebcamArchiveImagesDownloadLinkUseCase> createWebcamArchiveImagesDownloadLinkUseCaseProvider;

  private final Provider<HandleApiUseCase> handleApiUseCaseProvider;

  /**
   * The endpoint is a bare String, and whatever value the provider returns is passed through
   * unchanged.
   */
  private final Provider<String> endpointUrlProvider;

  public RetrofitWeatherNetwork_Factory(
      Provider<HttpCall.Factory> okhttpCallFactoryProvider,
      Provider<Json> networkJsonProvider,
      Provider<CreateWebcamArchiveImagesDownloadLinkUseCase> createWebcamArchiveImagesDownloadLinkUseCaseProvider,
      Provider<HandleApiUseCase> handleApiUseCaseProvider,
      Provider<String> endpointUrlProvider) {
    this.okhttpCallFactoryProvider = okhttpCallFactoryProvider;
    this.networkJsonProvider = networkJsonProvider;
    this.createWebcamArchiveImagesDownloadLinkUseCaseProvider = createWebcamArchiveImagesDownloadLinkUseCaseProvider;
    this.handleApiUseCaseProvider = handleApiUseCaseProvider;
    this.endpointUrlProvider = endpointUrlProvider;
  }

  @Override
  public RetrofitWeatherNetwork get() {
    // Each call asks every provider again, left to right in argument order, and builds a new
    // object. This class keeps no instance, so any sharing depends on what the providers return.
    return newInstance(okhttpCallFactoryProvider.get(), networkJsonProvider.get(), createWebcamArchiveImagesDownloadLinkUseCaseProvider.get(), handleApiUseCaseProvider.get(), endpointUrlProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get is called, so a failing provider
   * surfaces then, not here.
   */
  public static RetrofitWeatherNetwork_Factory create(
      Provider<HttpCall.Factory> okhttpCallFactoryProvider,
      Provider<Json> networkJsonProvider,
      Provider<CreateWebcamArchiveImagesDownloadLinkUseCase> createWebcamArchiveImagesDownloadLinkUseCaseProvider,
      Provider<HandleApiUseCase> handleApiUseCaseProvider,
      Provider<String> endpointUrlProvider) {
    return new RetrofitWeatherNetwork_Factory(okhttpCallFactoryProvider, networkJsonProvider, createWebcamArchiveImagesDownloadLinkUseCaseProvider, handleApiUseCaseProvider, endpointUrlProvider);
  }

  /**
   * Arguments are passed one to one in the RetrofitWeatherNetwork constructor's order, so both
   * must change together.
   */
  public static RetrofitWeatherNetwork newInstance(HttpCall.Factory okhttpCallFactory,
      Json networkJson, CreateWebcamArchiveImagesDownloadLinkUseCase createWebcamArchiveImagesDownloadLinkUseCase,
      HandleApiUseCase handleApiUseCase, String endpointUrl) {
    return new RetrofitWeatherNetwork(okhttpCallFactory, networkJson, createWebcamArchiveImagesDownloadLinkUseCase, handleApiUseCase, endpointUrl);
  }
}
