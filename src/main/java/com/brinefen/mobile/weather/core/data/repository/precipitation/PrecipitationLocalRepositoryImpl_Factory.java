/*
 * Builds PrecipitationLocalRepositoryImpl objects from a provider of PrecipitationForecastDao. The
 * constructor and both create overloads only store that provider. Each get() call fetches the DAO
 * from it and hands it to newInstance, the one place the repository constructor is called.
 */
package com.brinefen.mobile.weather.core.data.repository.precipitation;

import di.InstanceProvider;
import di.ProviderHelper;

import injection.InjectProvider;

import com.brinefen.mobile.shared.weather.core.database.dao.PrecipitationForecastDao;

public final class PrecipitationLocalRepositoryImpl_Factory implements InstanceProvider<PrecipitationLocalRepositoryImpl> {
  /**
   * Kept unresolved so that building the factory never touches the DAO; each get() asks the
   * provider again.
   */
  private final InstanceProvider<PrecipitationForecastDao> precipitationForecastDaoProvider;

  public PrecipitationLocalRepositoryImpl_Factory(
      InstanceProvider<PrecipitationForecastDao> precipitationForecastDaoProvider) {
    this.precipitationForecastDaoProvider = precipitationForecastDaoProvider;
  }

  @Override
  public PrecipitationLocalRepositoryImpl get() {
    return newInstance(precipitationForecastDaoProvider.get());
  }

  public static PrecipitationLocalRepositoryImpl_Factory create(
      InstanceProvider<PrecipitationForecastDao> precipitationForecastDaoProvider) {
    return new PrecipitationLocalRepositoryImpl_Factory(precipitationForecastDaoProvider);
  }

  public static PrecipitationLocalRepositoryImpl_Factory create(
      InjectProvider<PrecipitationForecastDao> precipitationForecastDaoProvider) {
    // The InjectProvider is adapted into an InstanceProvider, so both create overloads end in the
    // same constructor.
    return new PrecipitationLocalRepositoryImpl_Factory(ProviderHelper.asDaggerProvider(precipitationForecastDaoProvider));
  }

  public static PrecipitationLocalRepositoryImpl newInstance(
      PrecipitationForecastDao precipitationForecastDao) {
    return new PrecipitationLocalRepositoryImpl(precipitationForecastDao);
  }
}
