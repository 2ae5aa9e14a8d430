/*
 * Stores the licences as one JSON string under the "licenses" preference key. A read decodes that
 * string into LicenseEntity items and converts each to a License; a write runs SetLicensesLambda
 * inside a DataStore edit.
 */
package billing2

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.license.LicenseDataStore
import app.license.LicenseEntity
import app.license.toLicenseStatus
import app.purchase.License
import billing.api.LicenseRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Keeps the licences as a JSON list of LicenseEntity in the licence data store.
 */
class LicenseRepositoryImpl(private val dataStore: LicenseDataStore) : LicenseRepository {
    /**
     * ignoreUnknownKeys lets stored entries carry fields that LicenseEntity lacks without failing
     * the decode.
     */
    val json = Json { ignoreUnknownKeys = true }

    override fun licenses(): Flow<List<License>> = dataStore.data.map { preferences ->
        val stored = preferences[LICENSES_KEY] ?: return@map emptyList()
        json.decodeFromString(ListSerializer(LicenseEntity.serializer()), stored).map { it.toLicenseStatus() }
    }

    override suspend fun saveLicenses(licenses: List<License>) {
        val write = SetLicensesLambda(this, licenses)
        // edit applies the change as one atomic write and suspends until it is stored; licenses
        // then emits the new list.
        dataStore.edit { write(it) }
    }

    companion object {
        val LICENSES_KEY = stringPreferencesKey("licenses")
    }
}
