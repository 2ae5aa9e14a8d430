/*
 * Supplies WeatherTextLocalRepositoryImpl backed by a WeatherTextDao. create wraps a DAO provider,
 * get draws a DAO from it, and newInstance calls the constructor, so code that already holds a DAO
 * can skip the provider.
 */
package com.brinefen.shared.weather.impl.common.data.repository.weatherTexts;

import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.WeatherTextDao;


public final class WeatherTextLocalRepositoryImpl_Factory implements dagger.internal.Factory {
  private final Provider<WeatherTextDao> weatherTextDaoProvider;

  private WeatherTextLocalRepositoryImpl_Factory(Provider<WeatherTextDao> weatherTextDaoProvider) {
    this.weatherTextDaoProvider = weatherTextDaoProvider;
  }

  @Override
  public WeatherTextLocalRepositoryImpl get() {
    // The DAO is fetched at each get call, not in create, so building the factory never touches
    // the DAO provider.
    return newInstance(weatherTextDaoProvider.get());
  }

  public static WeatherTextLocalRepositoryImpl_Factory create(
      Provider<WeatherTextDao> weatherTextDaoProvider) {
    return new WeatherTextLocalRepositoryImpl_Factory(weatherTextDaoProvider);
  }

  public static WeatherTextLocalRepositoryImpl newInstance(WeatherTextDao weatherTextDao) {
    return new WeatherTextLocalRepositoryImpl(weatherTextDao);
  }
}
