/*
 * Fills an AnalyticsProviderInitializer's fields; as a fun interface, a lambda can implement it.
 */
package yc

import com.brinefen.shared.analytics.impl.initializer.AnalyticsProviderInitializer

/**
 * Lets the analytics startup initializer get its fields from the application's components.
 */
fun interface EntryPoint {
    fun inject(initializer: AnalyticsProviderInitializer)
}
