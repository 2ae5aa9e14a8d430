/*
 * Declares the app's Room database with four DAO accessors and hands out one shared instance built
 * from the application context.
 */
package brinefen.weather.app_persistence.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import t2.BrandingDao
import t2.FavoriteDao
import t2.NotificationDao
import t2.StatusDao

abstract class AppPersistenceDatabase : RoomDatabase() {
    abstract fun getFavoriteDao(): FavoriteDao
    abstract fun getStatusDao(): StatusDao
    abstract fun getNotificationDao(): NotificationDao
    abstract fun getBrandingDao(): BrandingDao

    companion object {
        @Volatile
        private var INSTANCE: AppPersistenceDatabase? = null

        fun getDatabase(context: Context): AppPersistenceDatabase {
            // Double-checked locking: the volatile read skips the lock once the database is built,
            // and the re-check inside the lock stops two racing threads from each building one.
            return INSTANCE ?: synchronized(AppPersistenceDatabase) {
                INSTANCE?.let { return it }
                val instance: AppPersistenceDatabase = Room
                    .databaseBuilder(
                        context.applicationContext,
                        AppPersistenceDatabase::class.java,
                        "brinefen_persistence"
                    )
                    .e()
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
