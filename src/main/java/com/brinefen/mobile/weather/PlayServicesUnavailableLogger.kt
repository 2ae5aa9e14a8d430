/*
 * No-argument function object that logs a warning that Google Play Services are unavailable.
 */
package com.brinefen.mobile.weather

import timber.log.Timber

internal object PlayServicesUnavailableLogger : () -> Unit {
    override fun invoke() {
        Timber.tag("MainActivityViewModel").w("[MainActivityViewModel][setup] Google Play Services are unavailable")
    }
}
