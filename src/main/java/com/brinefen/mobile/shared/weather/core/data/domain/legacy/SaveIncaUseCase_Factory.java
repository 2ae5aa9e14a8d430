/*
 * Assembles a SaveIncaUseCase from five DAO sources: an IncaDao, map DAOs for precipitation and
 * temperature, and colour-table DAOs for precipitation and temperature. get() fetches one value
 * from each source and passes them to newInstance, which forwards them to the constructor in the
 * same order. The factory holds only these five final references, set once in the constructor, and
 * keeps no built instance.
 */
package com.brinefen.mobile.shared.weather.core.data.domain.legacy;

import Kb.c_2;

import com.brinefen.mobile.shared.weather.core.database.dao.IncaDao;
import com.brinefen.mobile.shared.weather.core.database.dao.IncaPrecipitationColorTableDao;
import com.brinefen.mobile.shared.weather.core.database.dao.IncaPrecipitationMapDao;
import com.brinefen.mobile.shared.weather.core.database.dao.IncaTemperatureColorTableDao;
import com.brinefen.mobile.shared.weather.core.database.dao.IncaTemperatureMapDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveIncaUseCase_Factory implements c_2 {
  private final c_2<IncaDao> incaDaoProvider;

  private final c_2<IncaPrecipitationMapDao> incaPrecipitationMapDaoProvider;

  private final c_2<IncaTemperatureMapDao> incaTemperatureMapDaoProvider;

  private final c_2<IncaPrecipitationColorTableDao> incaPrecipitationColorTableDaoProvider;

  private final c_2<IncaTemperatureColorTableDao> incaTemperatureColorTableDaoProvider;

  // Parameter order here matches create and newInstance, with the two map DAOs before the two
  // colour-table DAOs. Each parameter has a distinct type, so swapping two arguments fails to
  // compile rather than wiring the wrong DAO.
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
    // The five get() calls run left to right, so any failure in an earlier source happens before
    // the later sources are asked. Every call yields a new SaveIncaUseCase.
    return newInstance(incaDaoProvider.get(), incaPrecipitationMapDaoProvider.get(), incaTemperatureMapDaoProvider.get(), incaPrecipitationColorTableDaoProvider.get(), incaTemperatureColorTableDaoProvider.get());
  }

  public static SaveIncaUseCase_Factory create(c_2<IncaDao> incaDaoProvider,
      c_2<IncaPrecipitationMapDao> incaPrecipitationMapDaoProvider,
      c_2<IncaTemperatureMapDao> incaTemperatureMapDaoProvider,
      c_2<IncaPrecipitationColorTableDao> incaPrecipitationColorTableDaoProvider,
      c_2<IncaTemperatureColorTableDao> incaTemperatureColorTableDaoProvider) {
    return new SaveIncaUseCase_Factory(incaDaoProvider, incaPrecipitationMapDaoProvider, incaTemperatureMapDaoProvider, incaPrecipitationColorTableDaoProvider, incaTemperatureColorTableDaoProvider);
  }

  public static SaveIncaUseCase newInstance(IncaDao incaDao,
      IncaPrecipitationMapDao incaPrecipitationMapDao,
      IncaTemperatureMapDao incaTemperatureMapDao,
      IncaPrecipitationColorTableDao incaPrecipitationColorTableDao,
      IncaTemperatureColorTableDao incaTemperatureColorTableDao) {
    return new SaveIncaUseCase(incaDao, incaPrecipitationMapDao, incaTemperatureMapDao, incaPrecipitationColorTableDao, incaTemperatureColorTableDao);
  }
}
