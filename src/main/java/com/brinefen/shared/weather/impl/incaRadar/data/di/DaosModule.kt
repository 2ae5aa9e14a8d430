/*
 * Exposes each DAO of a RadarDatabase through its own function, so code holding one database
 * instance can get any of the five radar DAOs from it.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.di

import com.brinefen.shared.weather.impl.incaRadar.data.db.RadarDatabase
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaDao
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaPrecipitationColorTableDao
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaPrecipitationMapDao
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaTemperatureColorTableDao
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaTemperatureMapDao

/**
 * Each function only forwards to the matching accessor on the given database and keeps no state,
 * so the DAO comes from whichever database instance is passed in.
 */
public object DaosModule {
    public fun providesIncaDao(database: RadarDatabase): IncaDao = database.incaDao()

    public fun providesIncaPrecipitationColorTableDao(
        database: RadarDatabase
    ): IncaPrecipitationColorTableDao = database.incaPrecipitationColorTableDao()

    public fun providesIncaPrecipitationMapDao(database: RadarDatabase): IncaPrecipitationMapDao =
        database.incaPrecipitationMapDao()

    public fun providesIncaTemperatureColorTableDao(
        database: RadarDatabase,
    ): IncaTemperatureColorTableDao = database.incaTemperatureColorTableDao()

    public fun providesIncaTemperatureMapDao(database: RadarDatabase): IncaTemperatureMapDao =
        database.incaTemperatureMapDao()
}
