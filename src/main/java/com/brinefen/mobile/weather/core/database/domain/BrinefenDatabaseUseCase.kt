/*
 * Lets callers run several DAO suspend calls as one Room transaction on BrinefenDatabase,
 * committing or rolling back together.
 */
package com.brinefen.mobile.weather.core.database.domain

import androidx.room.withTransaction
import com.brinefen.mobile.weather.core.database.BrinefenDatabase

class BrinefenDatabaseUseCase(
    private val database: BrinefenDatabase,
) {
    suspend fun <R> withTransaction(block: suspend () -> R): R =
        database.withTransaction(block)
}
