package datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.datastore.EnumPreferenceItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The enum stored by name under the item's key; a missing or unknown name gives the item's
 * default.
 */
fun <E : Enum<E>> DataStore<Preferences>.getEnumPreferenceFlow(item: EnumPreferenceItem<E>): Flow<E> =
    data.map { preferences ->
        preferences[item.key]
            ?.let { name -> item.enumClass.enumConstants?.firstOrNull { it.name == name } }
            ?: item.defaultValue
    }
