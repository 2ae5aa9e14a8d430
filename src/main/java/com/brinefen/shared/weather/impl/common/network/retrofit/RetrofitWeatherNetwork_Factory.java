/*
 * Builds RetrofitWeatherNetwork from five inputs: a base URL String, an OkHttpClient, a Json
 * instance, the webcam archive link use case and a HandleApiUseCase. get() reads each provider
 * once, in constructor parameter order, and forwards the values to newInstance, which calls the
 * constructor. The factory is built only through create and keeps nothing between calls except the
 * five providers.
 */
package com.brinefen.shared.weather.impl.common.network.retrofit;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.network.domain.CreateWebcamArchiveImagesDownloadLinkUseCase;

import app.cancellation.HandleApiUseCase;

import okhttp3.OkHttpClient;


import kotlinx.serialization.json.Json;

public final class RetrofitWeatherNetwork_Factory implements Factory<RetrofitWeatherNetwork> {
  /**
   * The URL is whatever String the graph binds here; this class neither checks nor changes it.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Json> networkJsonProvider;

  private final Provider<CreateWebcamArchiveImagesDownloadLinkUseCase> createWebcamArchiveImagesDownloadLinkUseCaseProvider;

  private final Provider<HandleApiUseCase> handleApiUseCaseProvider;

  private RetrofitWeatherNetwork_Factory(Provider<String> baseUrlProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<Json> networkJsonProvider,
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
    // A new RetrofitWeatherNetwork is built on every call; whether the client and Json behind it
    // are shared is decided by their own providers, not here.
    return newInstance(baseUrlProvider.get(), httpClientProvider.get(), networkJsonProvider.get(), createWebcamArchiveImagesDownloadLinkUseCaseProvider.get(), handleApiUseCaseProvider.get());
  }

  public static RetrofitWeatherNetwork_Factory create(Provider<String> baseUrlProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<Json> networkJsonProvider,
      Provider<CreateWebcamArchiveImagesDownloadLinkUseCase> createWebcamArchiveImagesDownloadLinkUseCaseProvider,
      Provider<HandleApiUseCase> handleApiUseCaseProvider) {
    return new RetrofitWeatherNetwork_Factory(baseUrlProvider, httpClientProvider, networkJsonProvider, createWebcamArchiveImagesDownloadLinkUseCaseProvider, handleApiUseCaseProvider);
  }

  /**
   * Static, so a caller holding all five dependencies can build the network without providers;
   * unlike the module-backed factories, this path runs no null check.
   */
  public static RetrofitWeatherNetwork newInstance(String baseUrl, OkHttpClient httpClient,
      Json networkJson,
      CreateWebcamArchiveImagesDownloadLinkUseCase createWebcamArchiveImagesDownloadLinkUseCase,
      HandleApiUseCase handleApiUseCase) {
    return new RetrofitWeatherNetwork(baseUrl, httpClient, networkJson, createWebcamArchiveImagesDownloadLinkUseCase, handleApiUseCase);
  }
}
