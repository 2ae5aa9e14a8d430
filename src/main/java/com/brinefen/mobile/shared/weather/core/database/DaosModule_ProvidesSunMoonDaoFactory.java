/*
 * Supplies a SunMoonDao by reading a BrinefenDatabase from the stored provider on each get() and
 * passing it to DaosModule.INSTANCE, with nothing cached here. The static providesSunMoonDao
 * serves callers that already hold a database. The a_2 create overload routes its provider through
 * d_2.a before storing it.
 */
package com.brinefen.mobile.shared.weather.core.database;

import N7.z_2;

import Va.c_2;
import Va.d_2;

import Xa.a_2;

import com.brinefen.mobile.shared.weather.core.database.dao.SunMoonDao;

public final class DaosModule_ProvidesSunMoonDaoFactory implements c_2 {
  private final c_2<BrinefenDatabase> databaseProvider;

  public DaosModule_ProvidesSunMoonDaoFactory(c_2<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static DaosModule_ProvidesSunMoonDaoFactory create(c_2<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesSunMoonDaoFactory(databaseProvider);
  }

  public static DaosModule_ProvidesSunMoonDaoFactory create(a_2<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesSunMoonDaoFactory(d_2.a(databaseProvider));
  }

  public static SunMoonDao providesSunMoonDao(BrinefenDatabase database) {
    // Whether repeated calls share one DAO is decided by DaosModule, not by this factory.
    SunMoonDao dao = DaosModule.INSTANCE.providesSunMoonDao(database);
    z_2.c(dao);
    return dao;
  }

  @Override
  public SunMoonDao get() {
    return providesSunMoonDao(databaseProvider.get());
  }
}
