/*
 * Declares the radar Room database as one accessor per DAO (incas, precipitation and temperature
 * maps and colors); a concrete subclass supplies each DAO instance.
 */
package com.brinefen.mobile.shared.core.radar_database

import androidx.room.RoomDatabase
import ed.IncaDao
import ed.IncaPrecipitationColorDao
import ed.IncaPrecipitationMapDao
import ed.IncaTemperatureColorDao
import ed.IncaTemperatureMapDao

public abstract class RadarDatabase : RoomDatabase() {
    public abstract fun incaDao(): IncaDao
    public abstract fun incaPrecipitationColorDao(): IncaPrecipitationColorDao
    public abstract fun incaPrecipitationMapDao(): IncaPrecipitationMapDao
    public abstract fun incaTemperatureColorDao(): IncaTemperatureColorDao
    public abstract fun incaTemperatureMapDao(): IncaTemperatureMapDao
}
