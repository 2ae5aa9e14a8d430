/*
 * Returns an IncaPrecipitationMapDao for the database taken from the stored source. get()
 * delegates to the static providesIncaPrecipitationMapDao, which asks DaosModule.INSTANCE for the
 * DAO and runs it through D_2.g before returning it.
 */
package com.brinefen.mobile.shared.weather.core.database;

import A6.D_2;

import Kb.c_2;

import com.brinefen.mobile.shared.weather.core.database.dao.IncaPrecipitationMapDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaosModule_ProvidesIncaPrecipitationMapDaoFactory implements c_2 {
  private final c_2<BrinefenDatabase> databaseProvider;

  public DaosModule_ProvidesIncaPrecipitationMapDaoFactory(
      c_2<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IncaPrecipitationMapDao get() {
    // Because get() fetches the database on every call and keeps no result, repeated calls go back
    // to DaosModule.INSTANCE each time.
    return providesIncaPrecipitationMapDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesIncaPrecipitationMapDaoFactory create(
      c_2<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesIncaPrecipitationMapDaoFactory(databaseProvider);
  }

  public static IncaPrecipitationMapDao providesIncaPrecipitationMapDao(BrinefenDatabase database) {
    IncaPrecipitationMapDao dao = DaosModule.INSTANCE.providesIncaPrecipitationMapDao(database);
    // fails if the module returned null
    D_2.g(dao);
    return dao;
  }
}
