/*
 * Functional interface that hands a BillingInitializer to caller-supplied code.
 */
package billing2

import com.brinefen.shared.billing.impl.BillingInitializer

fun interface BillingInitializerCallback {
    fun initialize(initializer: BillingInitializer)
}
