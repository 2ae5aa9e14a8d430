/*
 * Supplies PrecipitationRepositoryImpl, whose only dependency is the local precipitation
 * repository interface. get() resolves that interface through the stored provider and hands it to
 * newInstance.
 */
package com.brinefen.shared.weather.impl.common.data.repository.precipitation;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrecipitationRepositoryImpl_Factory implements Provider<PrecipitationRepositoryImpl> {
  private final Provider<PrecipitationLocalRepository> precipitationLocalRepositoryProvider;

  private PrecipitationRepositoryImpl_Factory(
      Provider<PrecipitationLocalRepository> precipitationLocalRepositoryProvider) {
    this.precipitationLocalRepositoryProvider = precipitationLocalRepositoryProvider;
  }

  @Override
  public PrecipitationRepositoryImpl get() {
    // The provider is typed by the PrecipitationLocalRepository interface, so the binding decides
    // which implementation arrives, not this factory. It is resolved again on every call.
    return newInstance(precipitationLocalRepositoryProvider.get());
  }

  public static PrecipitationRepositoryImpl_Factory create(
      Provider<PrecipitationLocalRepository> precipitationLocalRepositoryProvider) {
    return new PrecipitationRepositoryImpl_Factory(precipitationLocalRepositoryProvider);
  }

  public static PrecipitationRepositoryImpl newInstance(
      PrecipitationLocalRepository precipitationLocalRepository) {
    return new PrecipitationRepositoryImpl(precipitationLocalRepository);
  }
}
