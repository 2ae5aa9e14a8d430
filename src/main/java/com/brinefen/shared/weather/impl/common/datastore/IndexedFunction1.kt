/*
 * Casts the argument and picks a result by selector: 0 passes a CorruptionException to the legacy
 * corruption handler, 1 calls create(null) on the factory, and 2 wraps a Float in BaselineShift. A
 * mismatched argument type throws ClassCastException.
 */
package com.brinefen.shared.weather.impl.common.datastore

import androidx.compose.ui.text.style.BaselineShift
import androidx.datastore.core.CorruptionException
import app.paywall.WeatherRadarViewModel2

internal class IndexedFunction1(val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (selector) {
            0 -> {
                val path = p0 as CorruptionException
                return DataStoreModule.legacyDatastoreCorruptionHandler(path)
            }

            1 -> {
                val factory = p0 as WeatherRadarViewModel2.Factory
                return factory.create(null)
            }

            2 -> {
                val t = p0 as Float
                return BaselineShift(t)
            }

            else -> {
                // Any other selector needs a Char, giving true only for 'T' or 't'.
                val firstCharacterUppercased = p0 as Char
                return (firstCharacterUppercased == 'T' ||
                        firstCharacterUppercased == 't')
            }
        }
    }
}
