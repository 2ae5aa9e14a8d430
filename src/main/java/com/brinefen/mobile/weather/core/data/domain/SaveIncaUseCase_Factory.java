/*
 * Assembles SaveIncaUseCase from five DAOs: the general IncaDao plus map and color table DAOs for
 * precipitation and for temperature. The factory stores one c_2 source per DAO. In get() it asks
 * each source in turn and forwards all five results to newInstance, which calls the use case
 * constructor. Both create overloads, the constructor and newInstance take the five in one fixed
 * order. All five types differ, so mixing up any two is a type error rather than a silent wiring
 * bug.
 */
package com.brinefen.mobile.weather.core.data.domain;

import Va.c_2;
import Va.d_2;

import Xa.a_2;

import com.brinefen.mobile.shared.weather.core.database.dao.IncaDao;
import com.brinefen.mobile.shared.weather.core.database.dao.IncaPrecipitationColorTableDao;
import com.brinefen.mobile.shared.weather.core.database.dao.IncaPrecipitationMapDao;
import com.brinefen.mobile.shared.weather.core.database.dao.IncaTemperatureColorTableDao;
import com.brinefen.mobile.shared.weather.core.database.dao.IncaTemperatureMapDao;

public final class SaveIncaUseCase_Factory implements c_2<SaveIncaUseCase> {
  /**
   * These are the sources for the five DAOs. None is read until get() runs, and each get() reads
   * every one of them once.
   */
  private final c_2<IncaDao> incaDaoProvider;

  private final c_2<IncaPrecipitationMapDao> incaPrecipitationMapDaoProvider;

  private final c_2<IncaTemperatureMapDao> incaTemperatureMapDaoProvider;

  private final c_2<IncaPrecipitationColorTableDao> incaPrecipitationColorTableDaoProvider;

  private final c_2<IncaTemperatureColorTableDao> incaTemperatureColorTableDaoProvider;

  /**
   * Only stores the five sources. The parameter order is IncaDao, precipitation map, temperature
   * map, precipitation color table, temperature color table.
   */
  public SaveIncaUseCase_Factory(c_2<IncaDao> incaDaoProvider,
      c_2<IncaPrecipitationMapDao> incaPrecipitationMapDaoProvider,
      c_2<IncaTemperatureMapDao> incaTemperatureMapDaoProvider,
      c_2<IncaPrecipitationColorTableDao> incaPrecipitationColorTableDaoProvider,
      c_2<IncaTemperatureColorTableDao> incaTemperatureColorTableDaoProvider) {
    this.incaDaoProvider = incaDaoProvider;
    this.incaPrecipitationMapDaoProvider = incaPrecipitationMapDaoProvider;
    this.incaTemperatureMapDaoProvider = incaTemperatureMapDaoProvider;
    this.incaPrecipitationColorTableDaoProvider = incaPrecipitationColorTableDaoProvider;
    this.incaTemperatureColorTableDaoProvider = incaTemperatureColorTableDaoProvider;
  }

  @Override
  public SaveIncaUseCase get() {
    // Java evaluates arguments left to right, so the five providers are called in that order. If
    // one throws, the ones after it are not asked and no use case is built.
    return newInstance(incaDaoProvider.get(), incaPrecipitationMapDaoProvider.get(), incaTemperatureMapDaoProvider.get(), incaPrecipitationColorTableDaoProvider.get(), incaTemperatureColorTableDaoProvider.get());
  }

  public static SaveIncaUseCase_Factory create(c_2<IncaDao> incaDaoProvider,
      c_2<IncaPrecipitationMapDao> incaPrecipitationMapDaoProvider,
      c_2<IncaTemperatureMapDao> incaTemperatureMapDaoProvider,
      c_2<IncaPrecipitationColorTableDao> incaPrecipitationColorTableDaoProvider,
      c_2<IncaTemperatureColorTableDao> incaTemperatureColorTableDaoProvider) {
    return new SaveIncaUseCase_Factory(incaDaoProvider, incaPrecipitationMapDaoProvider, incaTemperatureMapDaoProvider, incaPrecipitationColorTableDaoProvider, incaTemperatureColorTableDaoProvider);
  }

  public static SaveIncaUseCase_Factory create(a_2<IncaDao> incaDaoProvider,
      a_2<IncaPrecipitationMapDao> incaPrecipitationMapDaoProvider,
      a_2<IncaTemperatureMapDao> incaTemperatureMapDaoProvider,
      a_2<IncaPrecipitationColorTableDao> incaPrecipitationColorTableDaoProvider,
      a_2<IncaTemperatureColorTableDao> incaTemperatureColorTableDaoProvider) {
    // Each a_2 goes through d_2.a separately, in the same order, before reaching the constructor.
    return new SaveIncaUseCase_Factory(d_2.a(incaDaoProvider), d_2.a(incaPrecipitationMapDaoProvider), d_2.a(incaTemperatureMapDaoProvider), d_2.a(incaPrecipitationColorTableDaoProvider), d_2.a(incaTemperatureColorTableDaoProvider));
  }

  /**
   * This is the direct entry for callers that already hold the DAOs. It passes them to the
   * SaveIncaUseCase constructor unchanged and in the same order.
   */
  public static SaveIncaUseCase newInstance(IncaDao incaDao,
      IncaPrecipitationMapDao incaPrecipitationMapDao,
      IncaTemperatureMapDao incaTemperatureMapDao,
      IncaPrecipitationColorTableDao incaPrecipitationColorTableDao,
      IncaTemperatureColorTableDao incaTemperatureColorTableDao) {
    return new SaveIncaUseCase(incaDao, incaPrecipitationMapDao, incaTemperatureMapDao, incaPrecipitationColorTableDao, incaTemperatureColorTableDao);
  }
}
