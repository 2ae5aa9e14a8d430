package brinefen.weather_common.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.Dao1
import dao.Dao10
import dao.Dao2
import dao.Dao3
import dao.Dao4
import dao.Dao5
import dao.Dao6
import dao.Dao7
import dao.Dao8
import dao.Dao9

/**
 * Room database of the weather module. Holds a volatile process-wide `instance`.
 */
internal abstract class WeatherDatabase : RoomDatabase() {

    abstract fun getDao1(): Dao1
    abstract fun getDao2(): Dao2
    abstract fun getDao3(): Dao3
    abstract fun getDao4(): Dao4
    abstract fun getDao5(): Dao5
    abstract fun getDao6(): Dao6
    abstract fun getDao7(): Dao7
    abstract fun getDao8(): Dao8
    abstract fun getDao9(): Dao9
    abstract fun getDao10(): Dao10


    companion object {
        /**
         * Volatile so the unsynchronized read in getDatabase sees an instance published by another
         * thread.
         */
        @Volatile
        private var instance: WeatherDatabase? = null

        fun getDatabase(context: Context): WeatherDatabase {
            val database = instance
            if (database != null) return database

            // Under the lock a concurrent caller may already have built an instance; this block
            // returns that instance instead of building another one.
            synchronized(this) {
                instance?.let { return it }
                val newDB = Room.databaseBuilder(
                    context.applicationContext,
                    WeatherDatabase::class.java,
                    "brinefen_weather"
                )
                    .fallbackToDestructiveMigration()
                    .build()

                instance = newDB

                return newDB
            }
        }
    }
}
