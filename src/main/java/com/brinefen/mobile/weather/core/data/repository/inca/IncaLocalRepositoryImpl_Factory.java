/*
 * Builds IncaLocalRepositoryImpl instances from three sources: an IncaDao, a WeatherLocationDao
 * and an IsVisibleOnIncaAustriaUseCase. On each get, all three sources are read and newInstance
 * constructs a new repository, so no repository is cached here. The factory holds the sources only
 * and does no work until get is called. The create overloads accept the sources either as c_2
 * values, stored as passed, or as a_2 values, each converted by d_2.a.
 */
package com.brinefen.mobile.weather.core.data.repository.inca;

import Va.c_2;
import Va.d_2;

import Xa.a_2;

import com.brinefen.mobile.shared.weather.core.database.dao.IncaDao;
import com.brinefen.mobile.shared.weather.core.database.dao.WeatherLocationDao;
import com.brinefen.mobile.weather.core.data.domain.IsVisibleOnIncaAustriaUseCase;

public final class IncaLocalRepositoryImpl_Factory implements c_2<IncaLocalRepositoryImpl> {
  private final c_2<IncaDao> incaDaoProvider;

  private final c_2<WeatherLocationDao> weatherLocationDaoProvider;

  private final c_2<IsVisibleOnIncaAustriaUseCase> isVisibleOnIncaAustriaUseCaseProvider;

  public IncaLocalRepositoryImpl_Factory(c_2<IncaDao> incaDaoProvider,
      c_2<WeatherLocationDao> weatherLocationDaoProvider,
      c_2<IsVisibleOnIncaAustriaUseCase> isVisibleOnIncaAustriaUseCaseProvider) {
    this.incaDaoProvider = incaDaoProvider;
    this.weatherLocationDaoProvider = weatherLocationDaoProvider;
    this.isVisibleOnIncaAustriaUseCaseProvider = isVisibleOnIncaAustriaUseCaseProvider;
  }

  @Override
  public IncaLocalRepositoryImpl get() {
    // Sources are read in the order INCA DAO, location DAO, use case, and this order matches both
    // newInstance and the repository constructor.
    return newInstance(incaDaoProvider.get(), weatherLocationDaoProvider.get(), isVisibleOnIncaAustriaUseCaseProvider.get());
  }

  public static IncaLocalRepositoryImpl_Factory create(c_2<IncaDao> incaDaoProvider,
      c_2<WeatherLocationDao> weatherLocationDaoProvider,
      c_2<IsVisibleOnIncaAustriaUseCase> isVisibleOnIncaAustriaUseCaseProvider) {
    return new IncaLocalRepositoryImpl_Factory(incaDaoProvider, weatherLocationDaoProvider, isVisibleOnIncaAustriaUseCaseProvider);
  }

  public static IncaLocalRepositoryImpl_Factory create(
      a_2<IncaDao> incaDaoProvider,
      a_2<WeatherLocationDao> weatherLocationDaoProvider,
      a_2<IsVisibleOnIncaAustriaUseCase> isVisibleOnIncaAustriaUseCaseProvider) {
    // Each a_2 argument goes through d_2.a individually before the factory is constructed, so all
    // three stored fields end up as c_2.
    return new IncaLocalRepositoryImpl_Factory(d_2.a(incaDaoProvider), d_2.a(weatherLocationDaoProvider), d_2.a(isVisibleOnIncaAustriaUseCaseProvider));
  }

  public static IncaLocalRepositoryImpl newInstance(IncaDao incaDao,
      WeatherLocationDao weatherLocationDao,
      IsVisibleOnIncaAustriaUseCase isVisibleOnIncaAustriaUseCase) {
    return new IncaLocalRepositoryImpl(incaDao, weatherLocationDao, isVisibleOnIncaAustriaUseCase);
  }
}
