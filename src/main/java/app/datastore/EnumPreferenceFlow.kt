/*
 * Maps each emission of the store to an enum value by exact, case-sensitive name match; a renamed
 * constant falls back to the default.
 */
package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The stored enum of an EnumPreferenceItem (kept under its constant's name): the item's default
 * while nothing is stored, or when the stored name matches no constant of the enum.
 */
fun <E : Enum<E>> DataStore<Preferences>.getEnumPreferenceFlow(item: EnumPreferenceItem<E>): Flow<E> =
    data.map { preferences ->
        val name = preferences[item.key]
        // A missing key gives a null name, which matches no constant.
        item.enumClass.enumConstants?.firstOrNull { it.name == name } ?: item.defaultValue
    }
