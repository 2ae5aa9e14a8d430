/*
 * Builds PrecipitationRepositoryImpl around one PrecipitationLocalRepository source. get reads the
 * source on every call and newInstance constructs the object.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.precipitation;

import tq.c_2;

public final class PrecipitationRepositoryImpl_Factory implements c_2<PrecipitationRepositoryImpl> {
  /**
   * Typed as PrecipitationLocalRepository rather than PrecipitationLocalRepositoryImpl, so the
   * value comes from whatever this source supplies.
   */
  private final c_2<PrecipitationLocalRepository> precipitationLocalRepositoryProvider;

  private PrecipitationRepositoryImpl_Factory(
      c_2<PrecipitationLocalRepository> precipitationLocalRepositoryProvider) {
    this.precipitationLocalRepositoryProvider = precipitationLocalRepositoryProvider;
  }

  @Override
  public PrecipitationRepositoryImpl get() {
    return newInstance(precipitationLocalRepositoryProvider.get());
  }

  public static PrecipitationRepositoryImpl_Factory create(
      c_2<PrecipitationLocalRepository> precipitationLocalRepositoryProvider) {
    return new PrecipitationRepositoryImpl_Factory(precipitationLocalRepositoryProvider);
  }

  public static PrecipitationRepositoryImpl newInstance(
      PrecipitationLocalRepository precipitationLocalRepository) {
    return new PrecipitationRepositoryImpl(precipitationLocalRepository);
  }
}
