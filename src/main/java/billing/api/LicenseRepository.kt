/*
 * Splits reading the licences, as a flow, from replacing them all in one suspend call.
 */
package billing.api

import app.purchase.License
import kotlinx.coroutines.flow.Flow

/**
 * The stored licences: the ones the last purchase query found.
 */
interface LicenseRepository {
    fun licenses(): Flow<List<License>>

    /**
     * Replaces every stored licence with the given ones.
     */
    suspend fun saveLicenses(licenses: List<License>)
}
