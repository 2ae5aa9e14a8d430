/*
 * Builds RetrofitWeatherNetwork from five inputs: a base URL string, an HttpClient, a Json
 * instance, a CreateWebcamArchiveImagesDownloadLinkUseCase and a HandleApiUseCase. create()
 * captures one provider for each input. get() reads all five and passes them, in constructor
 * order, to newInstance, which calls the RetrofitWeatherNetwork constructor directly with no
 * NullChecks step. Every get() therefore yields a new network object, even when the providers hand
 * back shared parts.
 */
package com.brinefen.mobile.shared.weather.core.network.retrofit;

import com.brinefen.mobile.shared.weather.core.network.domain.CreateWebcamArchiveImagesDownloadLinkUseCase;

import dw.HttpClient;

import hv.Json;

import mk.HandleApiUseCase;

import tq.Provider;

public final class RetrofitWeatherNetwork_Factory implements Provider<RetrofitWeatherNetwork> {
  /**
   * Typed only as String, so the right URL is chosen by whoever builds this factory, not by the
   * type.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<Json> networkJsonProvider;

  private final Provider<CreateWebcamArchiveImagesDownloadLinkUseCase> createWebcamArchiveImagesDownloadLinkUseCaseProvider;

  private final Provider<HandleApiUseCase> handleApiUseCaseProvider;

  private RetrofitWeatherNetwork_Factory(Provider<String> baseUrlProvider,
      Provider<HttpClient> httpClientProvider, Provider<Json> networkJsonProvider,
      Provider<CreateWebcamArchiveImagesDownloadLinkUseCase> createWebcamArchiveImagesDownloadLinkUseCaseProvider,
      Provider<HandleApiUseCase> handleApiUseCaseProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.httpClientProvider = httpClientProvider;
    this.networkJsonProvider = networkJsonProvider;
    this.createWebcamArchiveImagesDownloadLinkUseCaseProvider = createWebcamArchiveImagesDownloadLinkUseCaseProvider;
    this.handleApiUseCaseProvider = handleApiUseCaseProvider;
  }

  @Override
  public RetrofitWeatherNetwork get() {
    // Arguments are evaluated left to right, so the base URL is read first and the
    // HandleApiUseCase last.
    return newInstance(baseUrlProvider.get(), httpClientProvider.get(), networkJsonProvider.get(), createWebcamArchiveImagesDownloadLinkUseCaseProvider.get(), handleApiUseCaseProvider.get());
  }

  public static RetrofitWeatherNetwork_Factory create(Provider<String> baseUrlProvider,
      Provider<HttpClient> httpClientProvider, Provider<Json> networkJsonProvider,
      Provider<CreateWebcamArchiveImagesDownloadLinkUseCase> createWebcamArchiveImagesDownloadLinkUseCaseProvider,
      Provider<HandleApiUseCase> handleApiUseCaseProvider) {
    return new RetrofitWeatherNetwork_Factory(baseUrlProvider, httpClientProvider, networkJsonProvider, createWebcamArchiveImagesDownloadLinkUseCaseProvider, handleApiUseCaseProvider);
  }

  /**
   * Takes already-built parts, letting callers bypass the providers entirely.
   */
  public static RetrofitWeatherNetwork newInstance(String baseUrl, HttpClient httpClient,
      Json networkJson,
      CreateWebcamArchiveImagesDownloadLinkUseCase createWebcamArchiveImagesDownloadLinkUseCase,
      HandleApiUseCase handleApiUseCase) {
    return new RetrofitWeatherNetwork(baseUrl, httpClient, networkJson, createWebcamArchiveImagesDownloadLinkUseCase, handleApiUseCase);
  }
}
