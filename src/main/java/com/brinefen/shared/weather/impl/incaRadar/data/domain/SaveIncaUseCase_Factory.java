/*
 * Builds SaveIncaUseCase objects for Dagger from five DAO providers: one general INCA DAO, the
 * precipitation and temperature map DAOs, and the precipitation and temperature color table DAOs.
 * create() stores the providers and calls none of them. Each get() then pulls one value from every
 * provider and passes them to newInstance() in that fixed order. newInstance() calls the use case
 * constructor directly.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.domain;

import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaDao;
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaPrecipitationColorTableDao;
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaPrecipitationMapDao;
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaTemperatureColorTableDao;
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaTemperatureMapDao;

import dagger.internal.Provider;

/**
 * Implements the raw Provider type, so the SaveIncaUseCase type is visible only through the
 * covariant return of get() on this class.
 */
public final class SaveIncaUseCase_Factory implements Provider {
  private final Provider<IncaDao> incaDaoProvider;

  private final Provider<IncaPrecipitationMapDao> incaPrecipitationMapDaoProvider;

  private final Provider<IncaTemperatureMapDao> incaTemperatureMapDaoProvider;

  private final Provider<IncaPrecipitationColorTableDao> incaPrecipitationColorTableDaoProvider;

  private final Provider<IncaTemperatureColorTableDao> incaTemperatureColorTableDaoProvider;

  /**
   * Private, so instances come only from create(); the providers are held as given and are not
   * asked for values until get() runs.
   */
  private SaveIncaUseCase_Factory(Provider<IncaDao> incaDaoProvider,
      Provider<IncaPrecipitationMapDao> incaPrecipitationMapDaoProvider,
      Provider<IncaTemperatureMapDao> incaTemperatureMapDaoProvider,
      Provider<IncaPrecipitationColorTableDao> incaPrecipitationColorTableDaoProvider,
      Provider<IncaTemperatureColorTableDao> incaTemperatureColorTableDaoProvider) {
    this.incaDaoProvider = incaDaoProvider;
    this.incaPrecipitationMapDaoProvider = incaPrecipitationMapDaoProvider;
    this.incaTemperatureMapDaoProvider = incaTemperatureMapDaoProvider;
    this.incaPrecipitationColorTableDaoProvider = incaPrecipitationColorTableDaoProvider;
    this.incaTemperatureColorTableDaoProvider = incaTemperatureColorTableDaoProvider;
  }

  @Override
  public SaveIncaUseCase get() {
    // The five get() calls run left to right on every call, and no DAO is cached here; whether the
    // same DAO instance comes back depends on how each provider is scoped.
    return newInstance(incaDaoProvider.get(), incaPrecipitationMapDaoProvider.get(), incaTemperatureMapDaoProvider.get(), incaPrecipitationColorTableDaoProvider.get(), incaTemperatureColorTableDaoProvider.get());
  }

  public static SaveIncaUseCase_Factory create(Provider<IncaDao> incaDaoProvider,
      Provider<IncaPrecipitationMapDao> incaPrecipitationMapDaoProvider,
      Provider<IncaTemperatureMapDao> incaTemperatureMapDaoProvider,
      Provider<IncaPrecipitationColorTableDao> incaPrecipitationColorTableDaoProvider,
      Provider<IncaTemperatureColorTableDao> incaTemperatureColorTableDaoProvider) {
    return new SaveIncaUseCase_Factory(incaDaoProvider, incaPrecipitationMapDaoProvider, incaTemperatureMapDaoProvider, incaPrecipitationColorTableDaoProvider, incaTemperatureColorTableDaoProvider);
  }

  /**
   * Static path that takes ready DAOs instead of providers; get() goes through it, so both paths
   * build the use case the same way.
   */
  public static SaveIncaUseCase newInstance(IncaDao incaDao,
      IncaPrecipitationMapDao incaPrecipitationMapDao,
      IncaTemperatureMapDao incaTemperatureMapDao,
      IncaPrecipitationColorTableDao incaPrecipitationColorTableDao,
      IncaTemperatureColorTableDao incaTemperatureColorTableDao) {
    return new SaveIncaUseCase(incaDao, incaPrecipitationMapDao, incaTemperatureMapDao, incaPrecipitationColorTableDao, incaTemperatureColorTableDao);
  }
}
