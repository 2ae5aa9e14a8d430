/*
 * Builds PrecipitationRepositoryImpl from a provider of the PrecipitationLocalRepository interface
 * rather than a concrete class, so the repository gets whatever implementation the provider
 * yields. Construction only stores the provider. Each get() fetches the dependency and passes it
 * to newInstance.
 */
package com.brinefen.mobile.weather.core.data.repository.precipitation;

import di.InstanceProvider;
import di.ProviderHelper;

import injection.InjectProvider;

public final class PrecipitationRepositoryImpl_Factory implements InstanceProvider<PrecipitationRepositoryImpl> {
  private final InstanceProvider<PrecipitationLocalRepository> precipitationLocalRepositoryProvider;

  public PrecipitationRepositoryImpl_Factory(
      InstanceProvider<PrecipitationLocalRepository> precipitationLocalRepositoryProvider) {
    this.precipitationLocalRepositoryProvider = precipitationLocalRepositoryProvider;
  }

  @Override
  public PrecipitationRepositoryImpl get() {
    // Each call yields a new repository; whether they share one local repository depends only on
    // the provider.
    return newInstance(precipitationLocalRepositoryProvider.get());
  }

  public static PrecipitationRepositoryImpl_Factory create(
      InstanceProvider<PrecipitationLocalRepository> precipitationLocalRepositoryProvider) {
    return new PrecipitationRepositoryImpl_Factory(precipitationLocalRepositoryProvider);
  }

  public static PrecipitationRepositoryImpl_Factory create(
      InjectProvider<PrecipitationLocalRepository> precipitationLocalRepositoryProvider) {
    return new PrecipitationRepositoryImpl_Factory(ProviderHelper.asDaggerProvider(precipitationLocalRepositoryProvider));
  }

  public static PrecipitationRepositoryImpl newInstance(
      PrecipitationLocalRepository precipitationLocalRepository) {
    return new PrecipitationRepositoryImpl(precipitationLocalRepository);
  }
}
