/*
 * A single-method functional interface that is given an AppsFlyerInitializer.
 */
package app.attribution

import com.brinefen.shared.analytics.impl.production.initializer.AppsFlyerInitializer

fun interface AppsFlyerInitCallback {
    fun initialize(initializer: AppsFlyerInitializer)
}
