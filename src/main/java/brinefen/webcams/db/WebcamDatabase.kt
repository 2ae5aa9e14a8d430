/*
 * Provides a single, lazily opened Room database for webcams and their weather-location mappings.
 * getDatabase builds it on the first call and hands back the cached object afterwards. Room's
 * generated code supplies the two DAO getters.
 */
package brinefen.webcams.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import webcamdao.WebcamDao
import webcamdao.WebcamMappingDao
import webcammodel.Webcam
import webcammodel.WebcamMapping

@Database(
    entities = [
        Webcam::class,
        WebcamMapping::class,
    ],
    version = 1,
)
/**
 * Room database holding webcams and their mappings to weather locations, stored in the file
 * "brinefen_webcams".
 */
abstract class WebcamDatabase : RoomDatabase() {
    abstract fun webcamDao(): WebcamDao
    abstract fun webcamMappingDao(): WebcamMappingDao

    companion object {
        /**
         * Volatile makes a write from inside the lock visible to threads taking the unlocked fast
         * path.
         */
        @Volatile
        private var INSTANCE: WebcamDatabase? = null

        fun getDatabase(context: Context): WebcamDatabase {
            // No lock is taken once the instance has been created.
            val tempInstance = INSTANCE
            if (tempInstance != null)
                return tempInstance
            synchronized(this) {
                // Re-read under the lock so that threads racing past the first check do not each
                // build a database on the same file.
                INSTANCE?.let { return it }
                // applicationContext prevents the long-lived singleton from retaining an activity
                // or other short-lived context.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    WebcamDatabase::class.java,
                    "brinefen_webcams",
                )
                    .e()
                    .build()
                INSTANCE = instance
                return instance
            }
        }
    }
}
