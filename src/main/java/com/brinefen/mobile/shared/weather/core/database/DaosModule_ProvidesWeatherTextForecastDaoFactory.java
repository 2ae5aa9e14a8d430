/*
 * Supplies a WeatherTextForecastDao on demand: get() reads a BrinefenDatabase from the stored
 * provider and hands it to DaosModule.INSTANCE, and providesWeatherTextForecastDao does the same
 * for a database the caller already has. Nothing is cached, so each get() goes back to DaosModule.
 * The a_2 overload of create passes its provider through d_2.a, and the c_2 overload uses its
 * provider directly.
 */
package com.brinefen.mobile.shared.weather.core.database;

import N7.z_2;

import Va.c_2;
import Va.d_2;

import Xa.a_2;

import com.brinefen.mobile.shared.weather.core.database.dao.WeatherTextForecastDao;

public final class DaosModule_ProvidesWeatherTextForecastDaoFactory
    implements c_2
{
    private final c_2<BrinefenDatabase> databaseProvider;

    public DaosModule_ProvidesWeatherTextForecastDaoFactory(c_2<BrinefenDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static DaosModule_ProvidesWeatherTextForecastDaoFactory create(c_2<BrinefenDatabase> databaseProvider) {
        return new DaosModule_ProvidesWeatherTextForecastDaoFactory(databaseProvider);
    }

    public static DaosModule_ProvidesWeatherTextForecastDaoFactory create(a_2<BrinefenDatabase> databaseProvider) {
        return new DaosModule_ProvidesWeatherTextForecastDaoFactory(d_2.a(databaseProvider));
    }

    public static WeatherTextForecastDao providesWeatherTextForecastDao(BrinefenDatabase database) {
        WeatherTextForecastDao dao = DaosModule.INSTANCE.providesWeatherTextForecastDao(database);
        z_2.c(dao);
        return dao;
    }

    @Override
    public WeatherTextForecastDao get() {
        return providesWeatherTextForecastDao(databaseProvider.get());
    }
}
