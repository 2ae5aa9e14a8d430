/*
 * Builds the BrinefenDatabase file named DATABASE_NAME with Room, registering MIGRATION_1_2.
 */
package com.brinefen.mobile.weather.core.database

import android.content.Context
import androidx.room.Room

object DatabaseModule {

    fun providesBrinefenDatabase(
        context: Context,
    ): BrinefenDatabase {
        return Room.databaseBuilder(
            context,
            BrinefenDatabase::class.java,
            BrinefenDatabase.DATABASE_NAME,
        )
            .apply {
                // Without this migration, opening a version 1 file fails instead of upgrading in
                // place.
                MIGRATION_1_2.let {
                    this.addMigrations(it)
                }
            }
            .build()
    }
}
