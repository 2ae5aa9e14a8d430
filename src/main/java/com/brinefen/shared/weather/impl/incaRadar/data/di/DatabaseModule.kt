/*
 * Builds the Room database behind the radar DAOs.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.di

import android.content.Context
import androidx.room.Room
import com.brinefen.shared.weather.impl.incaRadar.data.db.RadarDatabase

public object DatabaseModule {
    public fun providesRadarDatabase(context: Context): RadarDatabase {
        // The file name is fixed, and a schema change with no migration drops and recreates the
        // tables, so cached radar data is lost.
        return Room.databaseBuilder(context, RadarDatabase::class.java, "brinefen-radar-database")
            .fallbackToDestructiveMigration()
            .build()
    }
}
