/*
 * Exposes one accessor per DAO of the radar tables. All five DAOs come from the same database
 * instance, so they share its connections, its transactions and its change notifications.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.db

import androidx.room.RoomDatabase
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaDao
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaPrecipitationColorTableDao
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaPrecipitationMapDao
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaTemperatureColorTableDao
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaTemperatureMapDao

/**
 * The INCA radar store: the per-country record, its precipitation and temperature maps and their
 * color tables. RadarDatabase_Impl supplies the DAOs.
 */
abstract class RadarDatabase : RoomDatabase() {
    /**
     * Repeated calls on one database instance return the same cached DAO.
     */
    abstract fun incaDao(): IncaDao
    abstract fun incaPrecipitationColorTableDao(): IncaPrecipitationColorTableDao
    abstract fun incaPrecipitationMapDao(): IncaPrecipitationMapDao
    abstract fun incaTemperatureColorTableDao(): IncaTemperatureColorTableDao
    abstract fun incaTemperatureMapDao(): IncaTemperatureMapDao
}
