/*
 * Exposes one dataStore value, created once when this object first loads.
 */
package app.weather.injection

import com.brinefen.shared.weather.impl.common.datastore.PreferenceItemDProvider

object DataStoreProvider {
    val dataStore =
        h1.b5_2(
            PreferenceItemDProvider(1),
        )
}
