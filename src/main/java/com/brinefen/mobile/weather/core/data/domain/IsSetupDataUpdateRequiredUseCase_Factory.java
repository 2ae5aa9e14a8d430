/*
 * Creates IsSetupDataUpdateRequiredUseCase objects backed by a WeatherLocationDao. The DAO source
 * is stored as a c_2 at construction and read once inside each get(). The result goes to
 * newInstance, which callers can also use directly when they already hold a DAO.
 */
package com.brinefen.mobile.weather.core.data.domain;

import Va.c_2;
import Va.d_2;

import Xa.a_2;

import com.brinefen.mobile.shared.weather.core.database.dao.WeatherLocationDao;

public final class IsSetupDataUpdateRequiredUseCase_Factory implements c_2<IsSetupDataUpdateRequiredUseCase> {
  private final c_2<WeatherLocationDao> weatherLocationDaoProvider;

  public IsSetupDataUpdateRequiredUseCase_Factory(
      c_2<WeatherLocationDao> weatherLocationDaoProvider) {
    this.weatherLocationDaoProvider = weatherLocationDaoProvider;
  }

  @Override
  public IsSetupDataUpdateRequiredUseCase get() {
    return newInstance(weatherLocationDaoProvider.get());
  }

  public static IsSetupDataUpdateRequiredUseCase_Factory create(
      c_2<WeatherLocationDao> weatherLocationDaoProvider) {
    return new IsSetupDataUpdateRequiredUseCase_Factory(weatherLocationDaoProvider);
  }

  /**
   * Accepts an a_2 source instead and adapts it with d_2.a before storing it.
   */
  public static IsSetupDataUpdateRequiredUseCase_Factory create(
      a_2<WeatherLocationDao> weatherLocationDaoProvider) {
    return new IsSetupDataUpdateRequiredUseCase_Factory(d_2.a(weatherLocationDaoProvider));
  }

  public static IsSetupDataUpdateRequiredUseCase newInstance(WeatherLocationDao weatherLocationDao) {
    return new IsSetupDataUpdateRequiredUseCase(weatherLocationDao);
  }
}
