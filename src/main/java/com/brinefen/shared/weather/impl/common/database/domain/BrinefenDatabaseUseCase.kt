/*
 * Lets callers run a suspending block inside one Room database transaction.
 */
package com.brinefen.shared.weather.impl.common.database.domain

import androidx.room.withTransaction

import com.brinefen.shared.weather.impl.common.database.BrinefenDatabase

class BrinefenDatabaseUseCase(private val database: BrinefenDatabase) {
    /**
     * If block throws, Room rolls back the transaction and rethrows.
     */
    suspend fun <R> withTransaction(block: suspend () -> R): R {
        return database.withTransaction(block)
    }
}
