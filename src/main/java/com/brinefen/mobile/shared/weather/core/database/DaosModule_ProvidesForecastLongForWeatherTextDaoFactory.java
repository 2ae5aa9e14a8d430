/*
 * Supplies ForecastLongForWeatherTextDao objects: get() reads a BrinefenDatabase from the stored
 * provider and passes it to DaosModule.INSTANCE. The static providesForecastLongForWeatherTextDao
 * does the same for a caller that already holds a database. The a_2 overload of create first
 * passes its provider through d_2.a, and the c_2 overload stores its provider as given.
 */
package com.brinefen.mobile.shared.weather.core.database;

import N7.z_2;

import Va.c_2;
import Va.d_2;

import Xa.a_2;

import com.brinefen.mobile.shared.weather.core.database.dao.ForecastLongForWeatherTextDao;

public final class DaosModule_ProvidesForecastLongForWeatherTextDaoFactory
    implements c_2
{
    private final c_2<BrinefenDatabase> databaseProvider;

    public DaosModule_ProvidesForecastLongForWeatherTextDaoFactory(c_2<BrinefenDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static DaosModule_ProvidesForecastLongForWeatherTextDaoFactory create(c_2<BrinefenDatabase> databaseProvider) {
        return new DaosModule_ProvidesForecastLongForWeatherTextDaoFactory(databaseProvider);
    }

    public static DaosModule_ProvidesForecastLongForWeatherTextDaoFactory create(a_2<BrinefenDatabase> databaseProvider) {
        return new DaosModule_ProvidesForecastLongForWeatherTextDaoFactory(d_2.a(databaseProvider));
    }

    public static ForecastLongForWeatherTextDao providesForecastLongForWeatherTextDao(
        BrinefenDatabase database) {
        // The DAO comes straight from DaosModule and is not cached here, so each get() asks
        // DaosModule again.
        ForecastLongForWeatherTextDao dao = DaosModule.INSTANCE.providesForecastLongForWeatherTextDao(database);
        z_2.c(dao);
        return dao;
    }

    @Override
    public ForecastLongForWeatherTextDao get() {
        // The provider is read on every call rather than once in the constructor.
        return providesForecastLongForWeatherTextDao(databaseProvider.get());
    }
}
