/*
 * Keeps one lazily built Room database for weather station items and their location mappings.
 * Callers go through getDatabase, which opens the database on first use and then returns the
 * cached instance. Room's generated subclass implements the two DAO accessors.
 */
package brinefen.weather_stations.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import stationdao.WeatherStationDao
import stationdao.WeatherStationMappingDao
import stationmodel.WeatherStationItem
import stationmodel.WeatherStationMapping

@Database(
    entities = [
        WeatherStationItem::class,
        WeatherStationMapping::class,
    ],
    version = 1,
)
/**
 * Room database holding weather stations and their mappings to weather locations, stored in the
 * file "brinefen_weather_stations".
 */
abstract class WeatherStationDatabase : RoomDatabase() {
    abstract fun weatherStationDao(): WeatherStationDao
    abstract fun weatherStationMappingDao(): WeatherStationMappingDao

    companion object {
        /**
         * Volatile, so a thread that reads INSTANCE outside the lock sees an instance another
         * thread has fully published.
         */
        @Volatile
        private var INSTANCE: WeatherStationDatabase? = null

        fun getDatabase(context: Context): WeatherStationDatabase {
            // Fast path without locking: once the database exists, every later call returns it
            // here.
            val tempInstance = INSTANCE
            if (tempInstance != null)
                return tempInstance
            synchronized(this) {
                // Checked again inside the lock because another thread may have built the database
                // between the first check and taking the lock. Without this, two instances would
                // open the same file.
                INSTANCE?.let { return it }
                // The application context keeps the cached database from holding a shorter-lived
                // context such as an activity.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    WeatherStationDatabase::class.java,
                    "brinefen_weather_stations",
                )
                    .e()
                    .build()
                INSTANCE = instance
                return instance
            }
        }
    }
}
