/*
 * Implements LicenseDataStore by forwarding every read and write to the holder's DataStore, so
 * callers depend only on the interface.
 */
package app.license

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

internal class LicenseDataStoreImpl(
    holder: LicenseDataStoreHolder
) : LicenseDataStore {

    /**
     * with(holder) brings the Context.datastore extension into scope, and the store is looked up
     * once, at construction.
     */
    private val delegate: DataStore<Preferences> = with(holder) { holder.context.datastore }

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
        delegate.updateData(transform)

    override val data: Flow<Preferences>
        get() = delegate.data
}
