/*
 * Builds the one BrinefenDatabase for the application graph. @Singleton makes Dagger create it
 * once and reuse it, and the application Context keeps the database from holding on to an
 * activity.
 */
package com.brinefen.shared.weather.impl.common.database

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    @Provides
    @Singleton
    fun providesBrinefenDatabase(
        @ApplicationContext context: Context,
    ) = Room
        .databaseBuilder(
            context = context,
            klass = BrinefenDatabase::class.java,
            name = BrinefenDatabase.DATABASE_NAME,
        )
        .apply {
            // A device holding a schema newer than 6 has every table dropped and recreated,
            // instead of failing to open.
            fallbackToDestructiveMigrationOnDowngrade(dropAllTables = true)
            // Databases at version 1 or 2 are recreated instead of migrated
            fallbackToDestructiveMigrationFrom(1, 2)
        }
        .build()
}
