/*
 * Tells whether a forecast region's referenceId names a country or a state.
 */
package com.brinefen.shared.weather.domain.common.datastore

enum class ReferenceType {
    COUNTRY,
    STATE
}
